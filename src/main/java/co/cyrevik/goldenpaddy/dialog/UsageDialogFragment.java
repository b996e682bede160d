/*
 * Shows a dialog that fetches the list of usages, lets the user check several of them, and passes
 * the checked set to a listener on submit. onCreateDialog inflates the layout, binds the views
 * with ButterKnife, gives a ListView an adapter over usageList and then starts the request on the
 * IO scheduler, observed on the main thread by UsageSubscriber. While the fragment is registered
 * on an Otto bus, its @Subscribe methods fill the adapter from the response, switch between the
 * progress bar, the retry button and the content, and track each Usage event in selectedUsage.
 * That map is kept until OK hands it to the listener.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.UsageAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Usage;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.product_selector.UsageResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.product_selector.UsageSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsageDialogFragment extends BaseDialogFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    UsageAdapter adapter;

    /**
     * Starts empty so that the adapter has a list when it is created; onLoaded later replaces both
     * this reference and the adapter's items.
     */
    ArrayList<Usage> usageList = new ArrayList<>();
    /**
     * Keyed by usage id, so each usage appears at most once however often it is toggled; for
     * example, checking ids 3 and 5 and then unchecking 3 leaves only 5.
     */
    HashMap<Integer, Usage> selectedUsage = new HashMap<>();

    OnSelectListener OnSelectListener;

    public interface OnSelectListener{
        void onSelect(HashMap<Integer, Usage> usageHashMap);
    }

    public UsageDialogFragment() {
    }

    public static UsageDialogFragment getInstance() {
        UsageDialogFragment frag = new UsageDialogFragment();
        return frag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.OnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialogfragment_used_for, null);

        ButterKnife.bind(this, rootView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Set the layout for the dialog
        builder.setView(rootView);
        Dialog myDialog = builder.create();
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The adapter is built after binding and before the request, because onLoaded calls
        // setItems on it.
        adapter = new UsageAdapter(getActivity(), usageList);
        listView.setAdapter(adapter);

        loadState();

        return myDialog;
    }

    @OnClick(R.id.btn_retry)
    void loadState(){
        // Each call, whether from dialog creation or a retry click, starts a new request for
        // usages; the subscriber is called back on the main thread.
        networkRequestManager.usage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UsageSubscriber());
    }

    /**
     * Without a listener, as after the system recreates the dialog, submit only closes it. A
     * listener gets this fragment's own map, which is empty if nothing was checked.
     */
    @OnClick(R.id.txt_submit)
    void OK(){
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(selectedUsage);
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel(){
        dismiss();
    }


    @Subscribe
    public void onLoaded(UsageResponse response){

        // The field is reassigned, not filled, so usageList and the adapter refer to the
        // response's list from here on.
        usageList = response.usageList;
        adapter.setItems(usageList);

    }
    @Subscribe
    public void onLoading(EventStatus status) {
        // Each handled state leaves exactly one of content, spinner and retry button visible; any
        // other state changes nothing.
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

    @Subscribe
    public void educationSelected(Usage usage){

        // A checked usage is added or replaces the entry with the same id; an unchecked one is
        // removed, and removing an id that is absent does nothing.
        if(usage.isChecked){
            selectedUsage.put(usage.id, usage);
        }else{
            selectedUsage.remove(usage.id);
        }
    }
}
