/*
 * Shows a dialog that lists pest-management methods from pestManagementMethodUsed and returns the
 * chosen MethodUsed to the caller. It uses the same adapter, response and subscriber types as the
 * identified-pest method dialog and differs only in the request it sends. When the dialog is
 * built, the views are bound and the first load starts. The @Subscribe handlers fill the list and
 * toggle progress, list and retry. Submit notifies the listener and closes; cancel only closes.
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

public class PestManagementMethodUsedDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    /**
     * Built in onCreateDialog; null until then, which onLoaded and OK assume has already happened.
     */
    MethodUsedAdapter adapter;
    /**
     * Not saved in the arguments, so it must be set again on any new instance before submit can
     * report a choice.
     */
    OnSelectListener OnSelectListener;

    public static PestManagementMethodUsedDialogFragment getInstance() {
        return new PestManagementMethodUsedDialogFragment();
    }

    public void setOnSelectListener(OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        // Populates the bound fields; any use of recyclerView before this line would meet null.
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Clears the default window background so the inflated layout alone defines the dialog's
        // look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new MethodUsedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Each time the dialog is built, a request is sent, recreation included.
        loadMethodUsed();

        return dialog;
    }

    /**
     * Runs for the first load and for retry. Work is subscribed on an IO thread and observed on
     * the main thread; the new subscriber holds no reference to this fragment, so data returns
     * through the bus handlers.
     */
    @OnClick(R.id.btn_retry)
    void loadMethodUsed(){
        networkRequestManager.pestManagementMethodUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MethodUsedSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // Without a listener, as after the system recreates the dialog, submit only dismisses.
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
    public void onLoaded(MethodUsedResponse methodUsedResponse) {
        // Handlers are chosen by event type, so any MethodUsedResponse reaching a bus this
        // fragment is registered on replaces the list, including one from a different method
        // request.
        adapter.setList(methodUsedResponse.methodUsedList);
    }

    /**
     * One area per state: LOADING shows the spinner, ERROR the retry button, SUCCESS the list. For
     * example, after an ERROR the user taps retry, LOADING hides the button again, and a later
     * SUCCESS reveals the filled list.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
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
     * Receives whatever the adapter reports as selected when submit is tapped.
     */
    public interface OnSelectListener {
        void onSelect(MethodUsed methodUsed);
    }
}
