/*
 * Shows a dialog that fetches the active ingredient list over the network and lets the user pick
 * one ingredient. onCreateDialog binds the views, installs an IngredientAdapter and starts the
 * first request. Results and load states then arrive only through the Otto @Subscribe handlers,
 * which fill the adapter and switch between the progress bar, the retry button and the list
 * container. The retry button runs the same load again. Submit hands the adapter's current
 * selection to the listener set through setOnSelectListener and then dismisses.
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
import co.cyrevik.goldenpaddy.adapter.IngredientAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Ingredient;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.product_selector.IngredientResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.product_selector.IngredientSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IngredientDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    IngredientAdapter adapter;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    public static IngredientDialogFragment getInstance() {
        return new IngredientDialogFragment();
    }

    /**
     * Optional callback. OK checks it for null, so the dialog can be used without setting one.
     */
    OnSelectListener OnSelectListener;

    public void setOnSelectListener(OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_ingredient, null);
        // Binding must come before any use of recyclerView or the other bound fields, which stay
        // null until this call.
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog panel behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        adapter = new IngredientAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The first load starts as soon as the dialog is built, before it is shown.
        loadActiveIngredient();
        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadActiveIngredient() {
        networkRequestManager.getActiveIngredient().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IngredientSubscriber());
    }

    /**
     * Passes whatever adapter.getSelected returns, possibly nothing chosen, and dismisses whether
     * or not a listener is set.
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
    public void onStateLoaded(IngredientResponse response) {
        adapter.setIngredientList(response.ingredientList);
    }

    /**
     * Each handled state shows exactly one of the three areas: LOADING shows the progress bar,
     * ERROR shows the retry button and SUCCESS shows the list container. Any other state leaves
     * the views unchanged.
     */
    @Subscribe
    public void onLoading(EventStatus state) {
        switch (state.state) {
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

    /**
     * Every severity falls into the default branch, so an error event causes no view change here.
     */
    @Subscribe
    public void onError(EventError state) {
        switch (state.serverity) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnSelectListener {
        void onSelect(Ingredient item);
    }
}
