/*
 * Shows a dialog that lists pest types fetched from the server and hands the chosen one back to
 * the caller. onCreateDialog builds the dialog, binds the views, installs a PestIdentifiedAdapter
 * and starts the first fetch. Progress and results arrive through the @Subscribe handlers, which
 * fill the adapter and switch between progress bar, list and retry button. Submit passes the
 * adapter's selection to the listener and dismisses; cancel only dismisses.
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
import co.cyrevik.goldenpaddy.adapter.PestIdentifiedAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.PestIdentified;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestIdentifiedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.PestIdentifiedSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PestIdentifiedDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    /**
     * Created in onCreateDialog and null before it, so onLoaded and OK depend on the dialog having
     * been built first.
     */
    PestIdentifiedAdapter adapter;
    /**
     * Kept only in this field and not in the fragment arguments, so each new instance needs it set
     * before the user can submit.
     */
    OnSelectListener OnSelectListener;

    public static PestIdentifiedDialogFragment getInstance() {
        return new PestIdentifiedDialogFragment();
    }

    public void setOnSelectListener(OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        // Must run before recyclerView or any other bound field is touched, since they stay null
        // until this call fills them.
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Replaces the window's default background, so only the layout's own drawing shows around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new PestIdentifiedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The fetch starts as soon as the dialog is built, so each creation of the dialog,
        // recreation included, sends a new request.
        loadPestIdentified();

        return dialog;
    }

    /**
     * Handles both the first load and the retry button. The request runs on an IO thread and its
     * callbacks are observed on the main thread; the subscriber is built with no reference to this
     * fragment.
     */
    @OnClick(R.id.btn_retry)
    void loadPestIdentified(){
        networkRequestManager.pestIdentified()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PestIdentifiedSubscriber());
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

    /**
     * Otto dispatches by event type, so any PestIdentifiedResponse posted to a bus this fragment
     * is registered on replaces the adapter's list.
     */
    @Subscribe
    public void onLoaded(PestIdentifiedResponse pestIdentifiedResponse) {
        adapter.setList(pestIdentifiedResponse.pestIdentifiedList);
    }

    /**
     * Each state shows exactly one of three areas: LOADING only the progress bar, ERROR only the
     * retry button, SUCCESS only the list container. For example, a failed first load gives ERROR;
     * tapping retry sends LOADING, which hides the button again.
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
     * The caller implements this to receive the item the adapter reports as selected when submit
     * is tapped.
     */
    public interface OnSelectListener {
        void onSelect(PestIdentified pestIdentified);
    }
}
