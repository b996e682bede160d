/*
 * Shows a dialog that loads processed-crop entries from the network and passes the adapter's
 * selection to a caller-set listener on submit. onCreateDialog binds the views, attaches the
 * adapter and starts the first load. Progress and results reach the Otto @Subscribe handlers,
 * which switch between spinner, retry button and list and give the loaded list to the adapter.
 * Retry, submit and cancel reach loadCropProcessed, OK and Cancel through the binding class.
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
import co.cyrevik.goldenpaddy.adapter.CropProcessedAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.CropProcessed;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.CropProcessedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.CropProcessedSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CropProcessedDialogFragment extends BaseDialogFragment {
    CropProcessedAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    OnSelectListener OnSelectListener;

    public CropProcessedDialogFragment() {
    }

    public static CropProcessedDialogFragment getInstance() {
        return new CropProcessedDialogFragment();
    }

    public void setOnSelectListener(co.cyrevik.goldenpaddy.dialog.CropProcessedDialogFragment.OnSelectListener onSelectListener) {
        OnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Get the layout Inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //Inflate the layout
        View root = inflater.inflate(R.layout.dialogfragment_category, null);
        // Binding comes first because recyclerView and the state views are null until it runs.
        ButterKnife.bind(this, root);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(root);
        Dialog dialog = builder.create();
        // The transparent window background lets the layout draw its own backdrop in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new CropProcessedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        loadCropProcessed();
        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadCropProcessed() {
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // handlers that follow can touch views. Each tap on retry starts a fresh request.
        networkRequestManager.cropProcessed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CropProcessedSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // Without a listener, as after the system recreates the dialog, OK only dismisses. The
        // listener is passed whatever getSelected returns.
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
    public void onLoaded(CropProcessedResponse cropProcessedResponse) {
        // The adapter receives the response's list; the fragment keeps no copy of its own.
        adapter.setList(cropProcessedResponse.cropProcessedList);
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        switch (status.state) {
            case LOADING:
                ViewUtil.invisible(containerMain, btnRetry);
                ViewUtil.visible(pgState);
                break;
            // Unlike the crop dialog, any error hides the list and shows retry, even when entries
            // were already loaded. A later SUCCESS shows the list again.
            case ERROR:
                ViewUtil.invisible(containerMain, pgState);
                ViewUtil.visible(btnRetry);
                break;
            // SUCCESS hides both spinner and retry, so it also clears a retry button left by an
            // earlier error.
            case SUCCESS:
                ViewUtil.invisible(pgState, btnRetry);
                ViewUtil.visible(containerMain);
                break;
        }
    }

    @Subscribe
    public void onError(EventError event) {
        switch (event.serverity) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnSelectListener {
        void onSelect(CropProcessed cropProcessed);
    }
}
