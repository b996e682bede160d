/*
 * Fetches the equipment list over the network into a RecyclerView shown in a dialog, and passes
 * the adapter's selected Equipment to a listener on submit. onCreateDialog binds the views,
 * attaches a new adapter and starts loadEquipment. The request runs on the IO scheduler and is
 * observed on the main thread. Otto events then update the dialog: EquipmentResponse fills the
 * list, and EventStatus swaps between a progress bar, a retry button and the content. Cancel
 * closes the dialog and reports nothing.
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
import co.cyrevik.goldenpaddy.adapter.EquipmentAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Equipment;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.EquipmentResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.EquipmentSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EquipmentDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    EquipmentAdapter adapter;
    /**
     * The field shares its interface's name. When the name is used as an expression here, it
     * refers to this field, not the type.
     */
    OnSelectListener OnSelectListener;

    public static EquipmentDialogFragment getInstance(){
        EquipmentDialogFragment dialogFragment = new EquipmentDialogFragment();
        return dialogFragment;
    }

    /**
     * Set this before the user taps submit; otherwise the selection is dropped.
     */
    public void setOnSelectListener(EquipmentDialogFragment.OnSelectListener onSelectListener) {
        this.OnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A new adapter is created for each dialog. It must exist before loading, because onLoaded
        // writes into it.
        adapter = new EquipmentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        loadEquipment();

        return dialog;
    }


    @OnClick(R.id.btn_retry)
    void loadEquipment() {
        // The retry button calls this same method, so each tap sends a fresh request through the
        // inherited networkRequestManager.
        networkRequestManager.equipment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EquipmentSubscriber());
    }


    @OnClick(R.id.txt_submit)
    void OK(){
        if (OnSelectListener != null) {
            // getSelected is read at the moment of the tap and handed over unchanged.
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel(){
        dismiss();
    }

    @Subscribe
    public void onLoaded(EquipmentResponse response) {
        // The whole list is replaced with the items in the response.
        adapter.setList(response.equipmentList);
    }

    @Subscribe
    public void onLoading(EventStatus e) {
        // Each state leaves only one of the progress bar, the retry button and the content
        // visible. For example, ERROR hides the list and spinner and shows retry. States not
        // listed cause no change.
        switch (e.state) {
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
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called once per submit with the adapter's current selection.
     */
    public interface OnSelectListener {
        void onSelect(Equipment equipment);
    }
}
