/*
 * Shows a dialog listing market places fetched from the network, lets the user tick one and, on
 * OK, reports the choice to a listener the caller sets. The initially checked position travels
 * through the arguments from newInstance to onCreate, then into the adapter that onCreateDialog
 * builds before starting the request. Results come back as bus events: onLoaded fills the adapter
 * and onLoading switches between list, spinner and retry button. The retry button reruns the same
 * request.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.MarketPlaceAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.MarketPlace;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.market_price.MarketPlaceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.MarketPlaceSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketPlaceDialogFragment extends BaseDialogFragment {

    public static final String ARG_LAST_CHECKED_POSITION = "ARG_LAST_CHECKED_POSITION";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    MarketPlaceAdapter adapter;
    /**
     * Position handed to the adapter as the checked row, overwritten on each item click and passed
     * back to the listener on OK; starts at 0.
     */
    int lastCheckedPositon = 0;
    List<MarketPlace> filterCropList = new ArrayList<>();

    public static MarketPlaceDialogFragment newInstance(int lastCheckedPosition) {
        MarketPlaceDialogFragment f = new MarketPlaceDialogFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_LAST_CHECKED_POSITION, lastCheckedPosition);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the key is missing, but the arguments themselves must exist, so the
        // dialog has to be made through newInstance.
        lastCheckedPositon = getArguments().getInt(ARG_LAST_CHECKED_POSITION, 0);
    }

    /**
     * May stay null; OK checks it before calling.
     */
    OnSelectListener OnSelectListener;

    public void setOnSelectListener(MarketPlaceDialogFragment.OnSelectListener onSelectListener) {
        OnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // No parent here, since the view is placed in the dialog through setView below.
        View view = inflater.inflate(R.layout.dialogfragment_category, null);
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        // Clears the window's default background so only the inflated layout's own look shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new MarketPlaceAdapter(lastCheckedPositon, new MarketPlaceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                lastCheckedPositon = position;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Runs last so the adapter already exists when onLoaded hands it the list.
        loadMarketPlace();
        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadMarketPlace() {
        // The request runs on an io thread and the subscriber is called back on the main thread,
        // where views may be changed; the retry button calls this same method again.
        networkRequestManager.marketPlace()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarketPlaceSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // With nothing selected, or no listener after the system recreates the dialog, OK only
        // dismisses.
        if (adapter.getSelected() != null && OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected(), lastCheckedPositon);
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    @Subscribe
    public void onLoaded(MarketPlaceResponse response) {
        // Replaces the adapter's list with the fetched market places.
        adapter.setList(response.marketPlaceList);
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Each state leaves exactly one of list container, spinner and retry button visible; for
        // example ERROR hides the container and spinner and shows retry.
        switch (status.state) {
            case LOADING:
                ViewUtil.invisible(containerMain, btnRetry);
                ViewUtil.visible(pgState);
                break;
            case ERROR:
                ViewUtil.invisible(containerMain, pgState);
                ViewUtil.visible(btnRetry);
                break;
            case SUCCESS:
                ViewUtil.invisible(pgState, btnRetry);
                ViewUtil.visible(containerMain);
                break;
        }
    }

    @Subscribe
    public void onError(EventError e) {
        switch (e.serverity) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Gets the selected item and the last clicked position; called only from OK, and only when an
     * item is selected.
     */
    public interface OnSelectListener {
        void onSelect(MarketPlace selectedItem, int lastCheckedPosition);
    }
}
