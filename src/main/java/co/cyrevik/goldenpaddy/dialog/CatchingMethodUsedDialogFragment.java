/*
 * Shows a dialog that fetches catching methods from the network into a MethodUsedAdapter. When the
 * submit view is tapped, it returns the adapter's selection through OnSelectListener.
 * onCreateDialog inflates and binds the layout, sets up the RecyclerView and starts
 * loadMethodUsed, which the retry button also calls. Results arrive through the @Subscribe
 * handlers: onLoaded fills the adapter and onLoading switches between progress, retry and content.
 * Cancel only closes the dialog.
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
import co.cyrevik.goldenpaddy.adapter.MethodUsedAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.MethodUsedSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CatchingMethodUsedDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    MethodUsedAdapter adapter;
    /**
     * The field shares its name with its interface type. It stays null until setOnSelectListener
     * is called, and OK checks for that.
     */
    OnSelectListener OnSelectListener;


    public interface OnSelectListener {
        void onSelect(MethodUsed methodUsed);
    }

    public void setOnSelectListener(OnSelectListener item) {
        this.OnSelectListener = item;
    }

    /**
     * Takes no arguments, so the listener must be set through setOnSelectListener after creation.
     */
    public static CatchingMethodUsedDialogFragment getInstance() {
        return new CatchingMethodUsedDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates the dialogfragment_category layout, whose ids must match the bindings in the
        // ViewBinding class.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        ButterKnife.bind(this, view);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        Dialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new MethodUsedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The fetch starts as soon as the dialog is built; a failure leaves the retry button to
        // call it again.
        loadMethodUsed();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadMethodUsed() {

        // No parameters are sent; the io thread runs the request, and results are delivered on the
        // main thread.
        networkRequestManager.catchingMethodUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new MethodUsedSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        if (OnSelectListener != null) {
            // Whatever getSelected returns is passed on without a check.
            OnSelectListener.onSelect(adapter.getSelected());
        }
        // Submit closes the dialog even when no listener is set.
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    @Subscribe
    public void onLoaded(MethodUsedResponse response) {

        // The adapter receives the whole response list in one call.
        adapter.setList(response.methodUsedList);

    }

    @Subscribe
    public void onLoading(EventStatus event) {

        // Exactly one of the content, progress bar and retry button is shown for each state.
        switch (event.state) {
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
    public void onError(EventError event) {
        switch (event.serverity) {
        }
    }

    @Override
    public void onDestroyView() {
        // Does nothing beyond the superclass call.
        super.onDestroyView();
    }

}
