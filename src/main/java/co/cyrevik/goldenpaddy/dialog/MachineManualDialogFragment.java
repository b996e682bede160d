/*
 * Shows a dialog listing machine manuals loaded from the network and hands the chosen one to a
 * caller. onCreateDialog inflates the list layout, binds the views, sets up a MachineManualAdapter
 * and fires the request. Otto @Subscribe handlers take the response into the adapter and toggle
 * the progress bar, the retry button and the list by load state. Submit passes the adapter's
 * selection to an optional OnSelectListener, and submit and cancel both dismiss.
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
import co.cyrevik.goldenpaddy.adapter.MachineManualAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.MachineManual;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MachineManualResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.MachineManualSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MachineManualDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    /**
     * Created in onCreateDialog before the request starts; onLoaded replaces its list and OK reads
     * its selection.
     */
    MachineManualAdapter adapter;
    OnSelectListener OnSelectListener;
    public static MachineManualDialogFragment getInstance() {
        return new MachineManualDialogFragment();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        OnSelectListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        // Binding has to happen before recyclerView is configured below, or its field would still
        // be null.
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        // With a transparent window background, only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        adapter = new MachineManualAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Called after the adapter is attached, so a response handled in onLoaded always has an
        // adapter to fill.
        loadMachineManual();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadMachineManual() {
        // subscribeOn moves the network call to an IO thread, and observeOn brings results back to
        // the main thread for view work. The retry button is bound to this method, so a retry
        // sends the same request again.
        networkRequestManager
                .machineManual()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MachineManualSubscriber());
    }

    /**
     * Without a listener, as after the system recreates the dialog, submit only closes it. A
     * listener gets the adapter's current selection before the dialog is dismissed.
     */
    @OnClick(R.id.txt_submit)
    void OK() {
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
    public void onLoaded(MachineManualResponse response){
        adapter.setList(response.machineManualList);
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Each state leaves exactly one view visible: LOADING the progress bar, ERROR the retry
        // button, SUCCESS the list container. Any other state changes nothing.
        switch (status.state) {
            case LOADING:
                ViewUtil.invisible(containerMain, btnRetry);
                ViewUtil.visible(pgState);
                break;
            case ERROR:
                ViewUtil.invisible(containerMain,pgState);
                ViewUtil.visible(btnRetry);
                break;
            case SUCCESS:
                ViewUtil.invisible(pgState,btnRetry);
                ViewUtil.visible(containerMain);
                break;
        }
    }

    @Subscribe
    public void onError(EventError e) {
        switch (e.serverity) {
            default:
                return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callers implement this to receive the manual selected when submit is pressed.
     */
    public interface OnSelectListener {
        void onSelect(MachineManual machineManual);
    }
}
