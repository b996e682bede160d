/*
 * Lets the user pick one town within a township from a list fetched over the network.
 * onCreateDialog restores townshipId, wraps the inflated layout in a transparent AlertDialog,
 * installs a TownAdapter and starts loadState. The @Subscribe methods receive the resulting
 * TownResponse and EventStatus events. onLoading switches between progress bar, retry button and
 * list, and onTownLoaded fills the adapter. OK hands the adapter's selection to the listener, and
 * Cancel only dismisses.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.TownAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.location.TownByTownshipRequest;
import co.cyrevik.goldenpaddy.rest.response.location.TownResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.location.TownSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TownDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    /**
     * Created in onCreateDialog; OK and onTownLoaded both rely on it existing by then.
     */
    TownAdapter adapter;

    int townshipId;

    /**
     * Collects the towns that pass the township filter; the adapter is handed this same list
     * object.
     */
    List<Town> townList = new ArrayList<>();

    OnSelectListener OnSelectListener;

    public TownDialogFragment() {
    }

    /**
     * townshipId is the filter that onTownLoaded applies to the loaded towns. It is also kept in
     * the arguments, so a recreated dialog keeps it.
     */
    public static TownDialogFragment getInstance(int townshipId) {
        TownDialogFragment fragment = new TownDialogFragment();
        fragment.townshipId = townshipId;
        Bundle args = new Bundle();
        args.putInt("townshipId", townshipId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSelectListener(OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Using the field as the fallback keeps the value from getInstance when the key is
            // absent.
            townshipId = getArguments().getInt("townshipId", townshipId);
        }
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_town, null);
        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(dialogView);
        Dialog b = alert.create();
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default frame.
        b.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        adapter = new TownAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The first fetch starts as soon as the dialog is built; the retry button calls the same
        // method again.
        loadState();
        return b;
    }


    @OnClick(R.id.btn_retry)
    void loadState() {
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // results where views may be touched.
        TownByTownshipRequest request = new TownByTownshipRequest(townshipId);
        networkRequestManager.getTownByTownship(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TownSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // The listener is optional; without one, OK only closes the dialog.
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    @Subscribe
    public void onTownLoaded(TownResponse response) {
        // Keeps only towns whose township_id equals townshipId; with townshipId 5, a town with
        // township_id 5 is added and one with 7 is skipped.
        for (Town town : response.townList) {
            if (town.township_id == townshipId) {
                townList.add(town);
            }
        }
        adapter.setTownList(townList);
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Each handled state shows exactly one of the three views: the progress bar while LOADING,
        // the retry button on ERROR, the list container on SUCCESS. A state not listed changes
        // nothing.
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

    public interface OnSelectListener {
        void onSelect(Town town);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
