/*
 * Shows a dialog that lists the towns of one township, lets the user pick one and passes the
 * choice to a listener. onCreateDialog inflates the layout, binds the views, installs a
 * TownAdapter and starts the first load. loadState sends a TownByTownshipRequest on the io
 * scheduler and observes it on the main thread. Otto @Subscribe handlers fill the adapter from a
 * TownResponse and, for status events from a TownResponse, switch between the progress bar, the
 * retry button and the list container. Submit hands adapter.getSelected() to the listener and
 * dismisses, while cancel only dismisses.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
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

public class InputPriceTownDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView             recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout           containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView             btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar              pgState;
    /**
     * Set only through setOnSelectListener and never stored in the arguments, so a new instance
     * starts with null here until a caller sets it.
     */
    OnSelectListener         OnSelectListener;
    TownAdapter              adapter;
    int                      townshipId;
    List<Town> townList = new ArrayList<>();

    /**
     * The id is kept in this field and in the arguments, and loadState sends whatever value the
     * field holds when called.
     */
    public static InputPriceTownDialogFragment getInstance(int townshipId) {
        InputPriceTownDialogFragment dialog = new InputPriceTownDialogFragment();
        dialog.townshipId = townshipId;
        Bundle args = new Bundle();
        args.putInt("townshipId", townshipId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSelectListener(InputPriceTownDialogFragment.OnSelectListener onSelectListener) {
        OnSelectListener = onSelectListener;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reading the id back from the arguments lets an instance rebuilt from its arguments
        // request the same township; the field value is the fallback if the key is absent.
        if (getArguments() != null) {
            townshipId = getArguments().getInt("townshipId", townshipId);
        }
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_town, null);

        // Binding must come before the adapter setup below, because recyclerView stays null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        Dialog dialog = builder.create();
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new TownAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The first request starts while the dialog is being built; the same method runs again on
        // every retry click.
        loadState();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadState() {
        // Each call builds a new request and a new TownSubscriber, so a retry starts a separate
        // subscription rather than reusing the earlier one.
        TownByTownshipRequest request = new TownByTownshipRequest(townshipId);
        networkRequestManager.inputPriceTown(request)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new TownSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        if (OnSelectListener != null) {
            // The listener gets whatever adapter.getSelected() returns at the moment of the click;
            // the dialog is dismissed either way.
            OnSelectListener.onSelect(adapter.getSelected());
        }
        InputPriceTownDialogFragment.this.dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        InputPriceTownDialogFragment.this.dismiss();
    }

    @Subscribe
    public void onTownLoaded(TownResponse response){
        // Replaces the adapter's list with the towns in the response; showing the list is left to
        // onLoading.
        adapter.setTownList(response.townList);
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Only status events whose source is a TownResponse change the views, so events from other
        // requests leave this dialog as it is. For example, ERROR hides the list and spinner and
        // shows retry, whose click calls loadState again.
        if (eventStatus.from instanceof TownResponse) {
            switch (eventStatus.state) {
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
    }

    @Subscribe
    public void onError(EventError eventError) {
        switch (eventError.serverity) {
            default:
                break;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the town that is selected when submit is pressed.
     */
    public interface OnSelectListener {
        void onSelect(Town town);
    }
}
