/*
 * Shows a dialog listing land preparation methods fetched from the network and passes the chosen
 * one to a caller. onCreateDialog inflates the list layout, binds the views, attaches a
 * MethodUsedAdapter and starts the request. Results and load states arrive through the Otto
 * @Subscribe methods, which fill the adapter and switch between the progress bar, the retry button
 * and the list. Submit gives the adapter's selection to an optional OnSelectListener, and both
 * submit and cancel dismiss the dialog.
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

public class LandPreparationMethodUsedDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    /**
     * Created in onCreateDialog; onLoaded fills it and OK reads its selection.
     */
    MethodUsedAdapter adapter;
    OnSelectListener OnSelectListener;
    public static LandPreparationMethodUsedDialogFragment getInstance() {
        return new LandPreparationMethodUsedDialogFragment();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        OnSelectListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        // Must run before the recyclerView lines below, which would otherwise meet null fields.
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        adapter = new MethodUsedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Started only after the adapter exists, since onLoaded writes the result into it.
        loadMethodUsed();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadMethodUsed() {
        // The request runs on an IO thread and is observed on the main thread, so the handlers may
        // touch views. The retry button calls this same method, so a retry repeats the first
        // request unchanged.
        networkRequestManager
                .landPreparationMethodUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MethodUsedSubscriber());
    }

    /**
     * Without a listener, as after the system recreates the dialog, submit only closes it. A
     * listener receives whatever the adapter reports as selected, and then the dialog closes.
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
    public void onLoaded(MethodUsedResponse response){
        adapter.setList(response.methodUsedList);
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // One view is shown per state: LOADING shows only the progress bar, ERROR only the retry
        // button, and SUCCESS only the list container. Any other state leaves visibility as it
        // was.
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
     * Implemented by callers to receive the selected method on submit.
     */
    public interface OnSelectListener {
        void onSelect(MethodUsed methodUsed);
    }
}
