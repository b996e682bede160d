/*
 * Shows a dialog that fetches product groups over the network and lets the user pick one from a
 * list. onCreateDialog inflates the layout, binds the views with ButterKnife, attaches a
 * ProductGroupAdapter to the RecyclerView and starts the first load. The retry button runs that
 * same load again. Otto @Subscribe handlers switch between the progress, retry and list views as
 * status events arrive, and they feed the loaded groups into the adapter. Submit passes the
 * adapter's current selection to the listener, if one is set, and closes the dialog.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import co.cyrevik.goldenpaddy.adapter.ProductGroupAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.ProductGroup;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductGroupResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.product_selector.ProductGroupSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductGroupDialogFragment extends BaseDialogFragment {

    /**
     * Returns a fresh instance with no arguments. No listener is set here, so call
     * setOnSelectListener afterwards to receive the choice.
     */
    public static ProductGroupDialogFragment getInstance() {
        return new ProductGroupDialogFragment();
    }

    /**
     * Optional callback. When it is null, submit only dismisses the dialog.
     */
    OnSelectListener OnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.OnSelectListener = onSelectListener;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    ProductGroupAdapter adapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogfragment_product_group, null);
        // Fills recyclerView, containerMain, btnRetry and pgState and attaches the @OnClick
        // handlers. It has to run before any of those views is used below.
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        Dialog dialog = builder.create();
        // Clears the default window background so that only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ProductGroupAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The first fetch starts as soon as the dialog is built, before it is shown.
        loadProductGroup();

        return dialog;
    }

    /**
     * Also runs when the retry button is clicked. The request is subscribed on the IO scheduler
     * and observed on the main thread, so the subscriber's callbacks run where views may be
     * touched. Each call starts a new subscription.
     */
    @OnClick(R.id.btn_retry)
    void loadProductGroup() {
        networkRequestManager.getProductGroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductGroupSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // getSelected is read at submit time, so whatever the adapter holds at that moment is
        // passed on. The dialog is dismissed whether or not a listener is set.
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
    public void onStateLoaded(ProductGroupResponse response) {
        // Replaces the adapter's contents with the list carried by the response.
        adapter.setProductGroupList(response.productGroupList);
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Each state shows exactly one area: LOADING shows only the progress bar, ERROR only the
        // retry button, and SUCCESS only the list container. Any other value leaves visibility as
        // it was.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Receives the group chosen when submit is pressed. The value comes straight from the
     * adapter's getSelected.
     */
    public interface OnSelectListener {
        void onSelect(ProductGroup productGroup);
    }


}
