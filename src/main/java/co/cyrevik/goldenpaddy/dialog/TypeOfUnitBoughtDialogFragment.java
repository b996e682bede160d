/*
 * Shows a dialog that fetches the list of unit types from the network, lets the user pick one, and
 * passes the pick to a listener on submit. onCreateDialog inflates the layout, binds the views
 * with ButterKnife, attaches a RecyclerView adapter and only then starts the request, because
 * every later callback writes into those views or the adapter. The request runs on the IO
 * scheduler and is observed on the main thread through TypeOfUnitBoughtSubscriber. While the
 * fragment is registered on an Otto bus, its @Subscribe methods receive the response and status
 * events, fill the adapter, and switch between the progress bar, the retry button and the content.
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
import co.cyrevik.goldenpaddy.adapter.TypeOfUnitBoughtAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.TypeOfUnitBought;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.TypeOfUnitBoughtResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.TypeOfUnitBoughtSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TypeOfUnitBoughtDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    TypeOfUnitBoughtAdapter adapter;

    /**
     * Stays null until setOnSelectListener is called; the fragment never sets it itself, so a new
     * instance starts without one.
     */
    OnSelectListener OnSelectListener;

    public interface OnSelectListener{
        void onSelect(TypeOfUnitBought typeOfUnitBought);
    }

    public TypeOfUnitBoughtDialogFragment() {
    }

    public static TypeOfUnitBoughtDialogFragment getInstance() {
        TypeOfUnitBoughtDialogFragment frag = new TypeOfUnitBoughtDialogFragment();
        return frag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.OnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // No parent is passed because the AlertDialog, not a view group here, becomes the
        // container of rootView.
        View rootView = inflater.inflate(R.layout.dialogfragment_category, null);

        // Binding fills recyclerView and the state views, which the adapter setup and the status
        // events below depend on.
        ButterKnife.bind(this, rootView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Set the layout for the dialog
        builder.setView(rootView);
        Dialog myDialog = builder.create();
        // A transparent window background lets only the inflated layout's own drawing show,
        // without the dialog's default frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new TypeOfUnitBoughtAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The request starts only once the adapter exists, since onLoaded writes into it.
        loadTypeOfUnitBought();

        return myDialog;
    }

    @OnClick(R.id.btn_retry)
    void loadTypeOfUnitBought(){
        // Every call, whether from dialog creation or a retry click, starts a new request; the
        // work runs on the IO scheduler and the subscriber is called back on the main thread,
        // where views may be changed.
        networkRequestManager.typeOfUnitBought()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TypeOfUnitBoughtSubscriber());
    }

    /**
     * Without a listener, as after the system recreates the dialog, submit only closes it. A
     * listener gets whatever adapter.getSelected() returns, then the dialog closes.
     */
    @OnClick(R.id.txt_submit)
    void OK(){
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel(){
        dismiss();
    }


    @Subscribe
    public void onLoaded(TypeOfUnitBoughtResponse response){

        // Passes the response's list to the adapter that the RecyclerView displays.
        adapter.setList(response.typeOfUnitBoughts);

    }
    @Subscribe
    public void onLoading(EventStatus status) {
        // Each handled state leaves exactly one of content, spinner and retry button visible:
        // LOADING shows the spinner, ERROR the retry button, and SUCCESS the list; any other state
        // leaves the views unchanged.
        switch (status.state){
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
}
