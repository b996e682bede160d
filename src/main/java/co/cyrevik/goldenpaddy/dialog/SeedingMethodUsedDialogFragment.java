/*
 * Shows a dialog that fetches seeding methods over the network and lets the user pick one from a
 * list. onCreateDialog inflates the category layout, binds the views, attaches a MethodUsedAdapter
 * to the RecyclerView and starts the first load. The retry button runs that same load again. Otto
 * @Subscribe handlers switch between the progress, retry and list views on status events and put
 * loaded methods into the adapter. Submit passes the adapter's current selection to the listener,
 * if one is set, and closes the dialog.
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

public class SeedingMethodUsedDialogFragment extends BaseDialogFragment {

    /**
     * Returns a fresh instance with no arguments. Set the listener afterwards to receive the
     * choice.
     */
    public static SeedingMethodUsedDialogFragment getInstance() {
        return new SeedingMethodUsedDialogFragment();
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

    /**
     * Created in onCreateDialog. onLoaded and OK use it, so they depend on onCreateDialog having
     * run first.
     */
    MethodUsedAdapter adapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogfragment_category, null);
        // Binding has to come before recyclerView and the other views are used below. It also
        // attaches the three @OnClick handlers.
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        Dialog dialog = builder.create();
        // Clears the default window background so that only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new MethodUsedAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The first fetch starts as soon as the dialog is built, before it is shown.
        loadMethodUsed();

        return dialog;
    }

    /**
     * Also runs when the retry button is clicked. The work is subscribed on the IO scheduler and
     * observed on the main thread, so the subscriber's callbacks run where views can be updated.
     * Each call starts a new subscription.
     */
    @OnClick(R.id.btn_retry)
    void loadMethodUsed() {
        networkRequestManager.seedingMethodUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MethodUsedSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // The selection is read at the moment submit is pressed. The dialog closes whether or not
        // a listener is set.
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
    public void onLoaded(MethodUsedResponse response) {
        // Replaces the adapter's contents with the list carried by the response.
        adapter.setList(response.methodUsedList);
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Each state shows exactly one area: LOADING shows the progress bar, ERROR the retry
        // button, and SUCCESS the list container. Any other value leaves visibility unchanged.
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
     * Receives the method chosen when submit is pressed, taken directly from the adapter's
     * getSelected.
     */
    public interface OnSelectListener {
        void onSelect(MethodUsed methodUsed);
    }


}
