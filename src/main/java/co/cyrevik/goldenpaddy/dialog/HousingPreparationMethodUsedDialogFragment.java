/*
 * Shows a dialog that lists MethodUsed entries from
 * networkRequestManager.housingPreparationMethodUsed() and reports the chosen one to a listener
 * set by the caller. onCreateDialog inflates and binds the layout, sets up the adapter and starts
 * the request, and the retry button repeats it. Results and load status return only as Otto bus
 * events. Status events choose between spinner, retry button and list, and the response event
 * fills the adapter. Submit forwards the adapter's selection and then dismisses.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class HousingPreparationMethodUsedDialogFragment extends BaseDialogFragment {
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in onCreateDialog. onLoaded and OK both depend on it being there.
     */
    MethodUsedAdapter adapter;

    /**
     * Assigned through setOnSelectListener and may be null, which OK checks for.
     */
    OnSelectListener OnSelectListener;

    /**
     * Returns a new fragment without arguments, leaving all setup to onCreateDialog.
     */
    public static HousingPreparationMethodUsedDialogFragment getInstance() {
        return new HousingPreparationMethodUsedDialogFragment();
    }


    public void setOnSelectListener(co.cyrevik.goldenpaddy.dialog.HousingPreparationMethodUsedDialogFragment.OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // No parent is given because the AlertDialog provides the container once setView is
        // called.
        View v = inflater.inflate(R.layout.dialogfragment_category, null);

        // The views must be bound before the recyclerView setup below and before any status event
        // changes their visibility.
        ButterKnife.bind(this, v);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        Dialog dialog = builder.create();
        // With a transparent window background, only the inflated layout is drawn, not the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The adapter is in place before the request starts, so onLoaded has a list to fill.
        adapter = new MethodUsedAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        loadMethodUsed();

        return dialog;
    }


    @OnClick(R.id.btn_retry)
    void loadMethodUsed() {
        networkRequestManager.housingPreparationMethodUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MethodUsedSubscriber());
    }


    @OnClick(R.id.txt_submit)
    void OK() {
        // Sends the adapter's current selection. Without a listener, as after the system recreates
        // the dialog, submit only dismisses.
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        this.dismiss();
    }


    /**
     * Otto routes by type, so a MethodUsedResponse from any request, including the harvesting
     * method request that uses the same response type, replaces this list while the fragment is
     * registered.
     */
    @Subscribe
    public void onLoaded(MethodUsedResponse response) {

        adapter.setList(response.methodUsedList);
    }

    /**
     * Each listed state shows exactly one of spinner, retry button and list. For example, ERROR
     * hides the list and the spinner and shows retry, whose click reruns loadMethodUsed. An
     * unlisted state changes nothing.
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

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Receives adapter.getSelected() when submit is pressed.
     */
    public interface OnSelectListener {
        void onSelect(MethodUsed methodUsed);
    }
}
