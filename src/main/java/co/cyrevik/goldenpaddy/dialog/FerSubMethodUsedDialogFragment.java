/*
 * Lets the user pick one sub-method for a given application method id from a list loaded over the
 * network, then returns the pick through a listener. getInstance stores the id, and onCreateDialog
 * builds the dialog, wires the list and starts loadSubMethodUsed. The bus handlers then fill the
 * adapter and switch between the progress bar, the retry button and the list. Retry reruns the
 * same load, and submit passes the adapter's selection to the listener before dismissing.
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
import co.cyrevik.goldenpaddy.adapter.SubMethodUsedAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.SubMethodUsed;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SubMethodUsedRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SubMethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.SubMethodUsedSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FerSubMethodUsedDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    List<SubMethodUsed> filterCropList = new ArrayList<>();
    SubMethodUsedAdapter adapter;
    /**
     * One request object is reused for every load; only its id is overwritten before each call.
     */
    SubMethodUsedRequest request = new SubMethodUsedRequest();
    /**
     * Set only through setOnSelectListener, so it stays null unless the caller sets it after
     * getInstance.
     */
    FerSubMethodUsedDialogFragment.OnSelectListener OnSelectListener;
    /**
     * Zero until getInstance or the arguments in onCreateDialog give it a value.
     */
    int application_method_used_id;

    /**
     * The id is kept on the instance and in the arguments, and copied into the request on every
     * load, including retries.
     */
    public static FerSubMethodUsedDialogFragment getInstance(int application_method_used_id) {
        FerSubMethodUsedDialogFragment fertilizerSubMethodUsedDialogFragment = new FerSubMethodUsedDialogFragment();
        fertilizerSubMethodUsedDialogFragment.application_method_used_id = application_method_used_id;
        Bundle args = new Bundle();
        // The arguments bundle survives when the system recreates the fragment, but the plain
        // field does not, so onCreateDialog reads the id back from here.
        args.putInt("application_method_used_id", application_method_used_id);
        fertilizerSubMethodUsedDialogFragment.setArguments(args);
        return fertilizerSubMethodUsedDialogFragment;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.OnSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field is the default, so a bundle without the key keeps the current value; for
            // example, getInstance(5) followed by recreation gives a fresh field of 0, and the
            // bundle restores 5.
            application_method_used_id = getArguments().getInt("application_method_used_id", application_method_used_id);
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_crop, null);
        // Binding must come before the recyclerView calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        // A transparent window background means only the inflated layout's own background is drawn
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The adapter is created before the load starts, so a response that arrives later finds it
        // set.
        adapter = new SubMethodUsedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        loadSubMethodUsed();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadSubMethodUsed() {
        // Copying the id on each call, not once, means a retry sends the same id as the first
        // load.
        request.application_method_used_id = application_method_used_id;

        // The request runs on the io scheduler and its results are observed on the main thread,
        // where the subscriber handles them.
        networkRequestManager
                .ferSubMethodUsed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubMethodUsedSubscriber());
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
    public void onLoaded(SubMethodUsedResponse response) {
        // Runs for each SubMethodUsedResponse the bus delivers to this fragment and replaces the
        // adapter's list with the response's items.
        adapter.setList(response.subMethodUsedList);
    }

    @Subscribe
    public void onLoading(final EventStatus status) {
        // Each listed state leaves exactly one of the list container, the progress bar or the
        // retry button visible; any other state leaves visibility unchanged.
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
        }
    }

    @Subscribe
    public void onError(final EventError eventError) {
        switch (eventError.serverity) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called from OK with whatever the adapter reports as selected.
     */
    public interface OnSelectListener {
        void onSelect(SubMethodUsed craftType);
    }
}
