/*
 * Shows a dialog that lists irrigation quantities and lets the user pick one for a listener.
 * onCreateDialog inflates the category layout, binds the views, sets up an
 * IrrigationQuantityAdapter and calls loadQuantity. loadQuantity runs the irrigationQuantity call
 * on the io scheduler and observes it on the main thread. Otto @Subscribe handlers fill the
 * adapter from a QuantityResponse and toggle the spinner, retry button and list on status events.
 * Unlike the location dialogs, it takes no id and keeps no arguments.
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
import co.cyrevik.goldenpaddy.adapter.IrrigationQuantityAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Quantity;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.QuantityResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.QuantitySubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IrrigationQuantityDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView                    recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout                  containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView                    btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar                     pgState;
    /**
     * Stays null unless setOnSelectListener is called on this instance.
     */
    OnSelectListener                OnSelectListener;
    IrrigationQuantityAdapter adapter;

    public static IrrigationQuantityDialogFragment getInstance() {
        IrrigationQuantityDialogFragment dialog = new IrrigationQuantityDialogFragment();
        return dialog;
    }

    public void setOnSelectListener(IrrigationQuantityDialogFragment.OnSelectListener onSelectListener) {
        OnSelectListener = onSelectListener;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);

        // Fills recyclerView and the other bound fields, which the adapter setup below needs.
        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        Dialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new IrrigationQuantityAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Fires the first load during dialog creation; retry clicks call the same method.
        loadQuantity();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadQuantity() {
        // The request takes no parameters, so every call, first load or retry, asks for the same
        // list, each time with a new QuantitySubscriber.
        networkRequestManager.irrigationQuantity()
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new QuantitySubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // Without a listener, as after the system recreates the dialog, submit only dismisses.
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        IrrigationQuantityDialogFragment.this.dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        IrrigationQuantityDialogFragment.this.dismiss();
    }

    @Subscribe
    public void onLoaded(QuantityResponse response){
        // Replaces the adapter's items with the response's quantity list; onLoading decides when
        // the list becomes visible.
        adapter.setList(response.quantityList);
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Any EventStatus drives the views here, with no check of its source. LOADING leaves only
        // pgState visible, ERROR only btnRetry, and SUCCESS only containerMain.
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
     * Receives the quantity selected when submit is pressed.
     */
    public interface OnSelectListener {
        void onSelect(Quantity quantity);
    }
}
