/*
 * Shows a modal list of selling unit types fetched from the network and reports the one the user
 * confirms. onCreateDialog inflates the layout, binds the views, attaches a
 * HarvestingUnitTypeAdapter and starts the fetch. The Otto handlers then fill the adapter and
 * switch among the progress bar, retry button and list container. OK passes the adapter's
 * selection to the listener set through setOnSelectListener and dismisses, while Cancel only
 * dismisses. The adapter is shared by setup, the handlers and OK, so it must exist before any
 * response arrives.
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

public class SellingCropUnitTypeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    /**
     * Held only in this field, not in the fragment's arguments, so an instance the system
     * recreates after a configuration change starts with it null, and OK then just dismisses.
     */
    OnSelectListener OnSelectListener;
    /**
     * Created in onCreateDialog; onLoaded writes into it and OK reads its selection, so both rely
     * on onCreateDialog having run first.
     */
    HarvestingUnitTypeAdapter adapter;

    /**
     * Builds a bare instance with no arguments bundle; the caller must still call
     * setOnSelectListener to receive a result.
     */
    public static SellingCropUnitTypeDialogFragment getInstance() {
        SellingCropUnitTypeDialogFragment dialog = new SellingCropUnitTypeDialogFragment();
        return dialog;
    }

    public void setOnSelectListener(SellingCropUnitTypeDialogFragment.OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog;
        // Inflated with a null parent because the AlertDialog hosts the view, so layout params on
        // the XML root are not applied here.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        // Must run before the recyclerView lines below, since the @BindView fields stay null until
        // binding fills them.
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        dialog = builder.create();
        // A transparent window background lets the inflated layout's own background show instead
        // of the AlertDialog's default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new HarvestingUnitTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Started last, after the adapter exists, because onLoaded writes into adapter as soon as
        // a response is delivered.
        loadUnitType();
        return dialog;
    }

    /**
     * Runs on first show and again on each retry tap, and every call starts a new request.
     */
    @OnClick(R.id.btn_retry)
    void loadUnitType() {
        // subscribeOn puts the network call on the io scheduler, and observeOn delivers results to
        // UnitTypeSubscriber on the main thread, where views may be touched. The subscriber is
        // given no reference to this fragment, so this method changes no views itself.
        networkRequestManager.sellingUnitType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnitTypeSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // With no listener set, the choice is dropped but the dialog still closes.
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
     * Otto dispatches by event type, so this receives every UnitTypeResponse posted while the
     * fragment is registered, whichever request produced it.
     */
    @Subscribe
    public void onLoaded(UnitTypeResponse response) {
        adapter.setList(response.unitTypeList);
    }

    /**
     * Each handled state leaves one of the three views showing: LOADING the progress bar, ERROR
     * the retry button, SUCCESS the list container. Any other value falls to default and leaves
     * visibility as it was.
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
     * Receives the value adapter.getSelected() returns at the moment OK is tapped.
     */
    public interface OnSelectListener {
        void onSelect(UnitType data);
    }

}
