/*
 * Lets the user pick one township from a list fetched over the network, optionally limited to one
 * state. onCreateDialog restores stateId, wraps the inflated layout in a transparent AlertDialog,
 * installs a TownshipAdapter and starts loadState. The @Subscribe methods receive the
 * TownshipResponse and EventStatus events. onLoading switches between progress bar, retry button
 * and list, and onTownshipLoaded filters the townships into the adapter. OK reports a selection
 * only when one exists; Cancel only dismisses.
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
import co.cyrevik.goldenpaddy.adapter.TownshipAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.location.TownshipByStateRequest;
import co.cyrevik.goldenpaddy.rest.response.location.TownshipResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.location.TownshipSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TownshipDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    /**
     * Created in onCreateDialog; OK and onTownshipLoaded both depend on it.
     */
    TownshipAdapter adapter;

    int stateId;

    /**
     * Accumulates the townships that pass the state filter; the adapter is handed this same list
     * object.
     */
    List<Township> townshipList = new ArrayList<>();

    OnSelectListener OnSelectListener;

    public TownshipDialogFragment() {
    }

    /**
     * stateId 0 shows every township returned. Any other value keeps only townships with that
     * state_division_id. The id is also kept in the arguments, so a recreated dialog keeps it.
     */
    public static TownshipDialogFragment getInstance(int stateId) {
        TownshipDialogFragment fragment = new TownshipDialogFragment();
        fragment.stateId = stateId;
        Bundle args = new Bundle();
        args.putInt("stateId", stateId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSelectListener(OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the field's current value when the key is missing from the arguments.
            stateId = getArguments().getInt("stateId", stateId);
        }
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_township, null);
        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(dialogView);
        Dialog b = alert.create();
        // A transparent window background lets the layout draw its own backdrop instead of the
        // dialog frame.
        b.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        adapter = new TownshipAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The fetch starts as soon as the dialog is built; the retry button calls loadState again
        // on failure.
        loadState();
        return b;
    }


    @OnClick(R.id.btn_retry)
    void loadState() {
        // The request is built with stateId, and stateId is applied again when the response
        // arrives in onTownshipLoaded.
        TownshipByStateRequest request = new TownshipByStateRequest(stateId);
        // The request runs on the io scheduler, and results are observed on the main thread so the
        // views can be updated.
        networkRequestManager.getTownshipByState(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TownshipSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // The dialog closes whether or not a township was picked; only a non-null selection is
        // passed on.
        if (adapter.getSelected() != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    @Subscribe
    public void onTownshipLoaded(TownshipResponse response) {

        // With stateId 3 and townships whose state_division_id are 1, 3 and 3, two are added; with
        // stateId 0, all three are added unfiltered.
        if (stateId == 0) {
            townshipList.addAll(response.townshipList);
        } else {
            for (Township township : response.townshipList) {
                if (township.state_division_id == stateId) {
                    townshipList.add(township);
                }
            }
        }

        adapter.setTownshipList(townshipList);
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Exactly one of the three views is visible per handled state: progress on LOADING, retry
        // on ERROR, the list container on SUCCESS. An unlisted state leaves them as they are.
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
    public void onError(EventError e) {
        switch (e.serverity) {
        }
    }

    public interface OnSelectListener {
        void onSelect(Township townshipId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
