/*
 * Loads disease-management methods over the network into a RecyclerView inside a dialog, and
 * reports the adapter's selected item when the user submits. onCreateDialog binds the views,
 * attaches the adapter and starts the request. The request runs on the IO scheduler and its
 * subscriber is observed on the main thread. Otto bus events then drive the screen:
 * MethodUsedResponse fills the adapter, and EventStatus switches between a progress bar, a retry
 * button and the content. Cancel closes the dialog without reporting anything.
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

public class DiseaseManagementMethodUsedDialogFragment extends BaseDialogFragment {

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
     * This field has the same name as its interface type. In an expression such as
     * OnSelectListener.onSelect, Java resolves the name to this field first.
     */
    OnSelectListener OnSelectListener;

    public static DiseaseManagementMethodUsedDialogFragment getInstance() {
        DiseaseManagementMethodUsedDialogFragment dialogFragment = new DiseaseManagementMethodUsedDialogFragment();
        return dialogFragment;
    }

    public void setOnSelectListener(DiseaseManagementMethodUsedDialogFragment.OnSelectListener onSelectListener) {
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
        // The adapter is attached before the load starts, so a response always has a list to fill.
        adapter = new MethodUsedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        loadMethodUsed();
        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadMethodUsed() {
        // networkRequestManager is inherited. Every call, whether the first one or a retry tap,
        // starts a new request.
        networkRequestManager.diseaseManagementMethodUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MethodUsedSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        if (OnSelectListener != null) {
            // Whatever getSelected returns, including when nothing is picked, is passed on
            // unchanged.
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    @Subscribe
    public void onLoaded(MethodUsedResponse response) {
        adapter.setList(response.methodUsedList);
    }

    @Subscribe
    public void onLoading(EventStatus e) {
        // Exactly one of the progress bar, the retry button and the content is visible after each
        // state. LOADING shows the progress bar, ERROR shows retry and SUCCESS shows the list. Any
        // other state changes nothing.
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
     * Receives the single MethodUsed that the adapter reports as selected when submit is tapped.
     */
    public interface OnSelectListener {
        void onSelect(MethodUsed methodUsed);
    }
}
