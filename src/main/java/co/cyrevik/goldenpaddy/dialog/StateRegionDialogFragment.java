/*
 * Shows a modal list of states or regions fetched from the network and reports the one the user
 * confirms. onCreateDialog inflates the state layout, binds views, attaches a StateRegionAdapter
 * and starts the fetch. Otto handlers then pass the list to the adapter and toggle the progress
 * bar, retry button and list container. OK passes the adapter's selection to the listener and
 * dismisses, while Cancel only dismisses. The adapter must exist before any StateRegionResponse
 * arrives.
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
import co.cyrevik.goldenpaddy.adapter.StateRegionAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.location.StateRegionResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.location.StateRegionSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateRegionDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    /**
     * Stored only here, not in the arguments bundle, so after the system recreates the fragment it
     * is null and OK just dismisses.
     */
    OnSelectListener OnSelectListener;
    /**
     * Assigned in onCreateDialog and read by onStateLoaded and OK, so both depend on
     * onCreateDialog having run.
     */
    StateRegionAdapter adapter;

    /**
     * Creates an instance with no arguments; the caller supplies the listener afterwards through
     * setOnSelectListener.
     */
    public static StateRegionDialogFragment getInstance() {
        StateRegionDialogFragment dialog = new StateRegionDialogFragment();
        return dialog;
    }

    public void setOnSelectListener(StateRegionDialogFragment.OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog;
        // Because the parent is null, the AlertDialog, not the layout's root params, determines
        // the view's size.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_state, null);
        // Must come before the recyclerView setup, as the bound fields are null until ButterKnife
        // fills them.
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        dialog = builder.create();
        // The transparent window background lets the layout's own background stand in for the
        // AlertDialog's default one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new StateRegionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Fired after the adapter is attached, because onStateLoaded writes into it when the
        // response arrives.
        loadState();
        return dialog;
    }

    /**
     * Runs on first display and on every retry tap; each call starts another request.
     */
    @OnClick(R.id.btn_retry)
    void loadState() {
        // getAllState runs on the io scheduler and delivers to StateRegionSubscriber on the main
        // thread. The subscriber has no reference to this fragment, so no view changes happen in
        // this method.
        networkRequestManager.getAllState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateRegionSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // Without a listener the selection is discarded, but the dialog is still dismissed.
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }


    /**
     * Otto delivers every StateRegionResponse posted while this fragment is registered, regardless
     * of which request produced it.
     */
    @Subscribe
    public void onStateLoaded(StateRegionResponse response) {
        adapter.setStateRegionList(response.stateList);
    }

    /**
     * One view stays visible per handled state: the progress bar for LOADING, the retry button for
     * ERROR and the list container for SUCCESS. Unhandled values hit default and leave the views
     * as they were.
     */
    @Subscribe
    public void onLoading(EventStatus status) {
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
            default:
                break;
        }
    }

    @Subscribe
    public void onError(EventError e) {
        switch (e.serverity) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Gets whatever adapter.getSelected() returns when OK is pressed.
     */
    public interface OnSelectListener {
        void onSelect(StateRegion data);
    }

}
