/*
 * Lets the user pick one unit type from a list loaded over the network, then returns the pick
 * through a listener. onCreateDialog builds the dialog, attaches a HarvestingUnitTypeAdapter and
 * calls loadUnitType. The bus handlers put the loaded list into the adapter and switch between the
 * progress bar, the retry button and the list. Retry repeats the parameterless request, and submit
 * reports the adapter's selection before dismissing.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.HarvestingUnitTypeAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.UnitTypeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.UnitTypeSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GrowthCycleUnitTypeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    HarvestingUnitTypeAdapter adapter;
    /**
     * Null until setOnSelectListener is called on the instance.
     */
    GrowthCycleUnitTypeDialogFragment.OnSelectListener OnSelectListener;

    /**
     * The instance carries no arguments, since the unit-type request needs no input.
     */
    public static GrowthCycleUnitTypeDialogFragment getInstance() {
        return new GrowthCycleUnitTypeDialogFragment();
    }

    public void setOnSelectListener(GrowthCycleUnitTypeDialogFragment.OnSelectListener onSelectListener){
        this.OnSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent because the AlertDialog becomes its host.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category,null);
        // Must run before the recyclerView calls below, which need the bound fields.
        ButterKnife.bind(this,view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        // Making the window background transparent leaves only the layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The adapter is set up before loading, so the response handler can fill it whenever the
        // data arrives.
        adapter = new HarvestingUnitTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        loadUnitType();
        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadUnitType(){
        // The network call runs on the io scheduler with results delivered on the main thread, and
        // a retry issues the same request again.
        networkRequestManager
                .growthCycleUnitType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnitTypeSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK(){
        // Without a listener, as after the system recreates the dialog, submit only dismisses.
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel(){
        dismiss();
    }

    @Subscribe
    public void onLoaded(UnitTypeResponse response){
        // Runs for each UnitTypeResponse delivered through the bus and replaces the adapter's
        // items with the response's list.
        adapter.setList(response.unitTypeList);
    }

    @Subscribe
    public void onLoading(final EventStatus status){
        // Every listed state makes exactly one of the list container, the progress bar or the
        // retry button visible; any other state keeps the current visibility.
        switch (status.state){
            case LOADING:
                ViewUtil.invisible(containerMain,btnRetry);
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
    public void onError(final EventError eventError){
        switch (eventError.serverity){
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives whatever the adapter reports as selected when submit is pressed.
     */
    public interface OnSelectListener {
        void onSelect(UnitType unitType);
    }
}
