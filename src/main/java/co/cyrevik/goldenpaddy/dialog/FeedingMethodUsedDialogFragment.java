/*
 * Shows a dialog that lists feeding methods loaded from the network and reports the one the user
 * picks. onCreateDialog inflates the shared category layout, binds its views, installs a
 * MethodUsedAdapter and starts the first load; the retry button repeats that load. Results and
 * load status arrive as Otto bus events: onLoaded fills the adapter, and onLoading switches
 * between the spinner, the list and the retry button. Submit passes the adapter's selection to the
 * registered OnSelectListener and closes the dialog; cancel only closes it.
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

public class FeedingMethodUsedDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.container_main)
    RelativeLayout containerMain;

    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;

    @BindView(R.id.pg_state)
    ProgressBar pgState;

    /**
     * Created in onCreateDialog before the first request starts, so onLoaded and OK find it set
     * once the dialog exists.
     */
    MethodUsedAdapter adapter;

    /**
     * Each call returns a new fragment with no arguments bundle. The listener has to be supplied
     * separately through setOnSelectListener.
     */
    public static FeedingMethodUsedDialogFragment getInstance() {
        return new FeedingMethodUsedDialogFragment();
    }

    /**
     * Stays null until setOnSelectListener is called, and OK checks it before use. The field
     * shares its name with the interface type.
     */
    OnSelectListener OnSelectListener;

    public void setOnSelectListener(OnSelectListener selectListener){
        OnSelectListener = selectListener;
    }

    public interface OnSelectListener{
        void onSelect(MethodUsed item);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // getActivity() must be non-null here, so the fragment has to be attached when the dialog
        // is built.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogfragment_category, null);
        // Binding must come before recyclerView is used below. The binding class throws if the
        // layout lacks any required id.
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(view);

        AlertDialog dialog = builder.create();
        // Swaps the window's default background for a transparent one, so only what the inflated
        // layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new MethodUsedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The adapter is installed before this call, so a response handled by onLoaded always has
        // a list to fill.
        loadMethodUsed();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadMethodUsed(){
        // The request runs on the I/O scheduler and its results are delivered on the main thread,
        // where views may be changed. The same method serves the first load and every retry click.
        this.networkRequestManager.feedingMethodUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MethodUsedSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK(){
        // With no listener, the selection is dropped and the dialog still closes.
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        this.dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel(){
        this.dismiss();
    }

    @Subscribe
    public void onLoaded(MethodUsedResponse event){

        adapter.setList(event.methodUsedList);
    }

    @Subscribe
    public void onLoading(EventStatus event){

        // LOADING shows only the spinner, SUCCESS shows only the list container, and ERROR shows
        // only the retry button. Any other state leaves visibility unchanged.
        switch (event.state){
            case LOADING:
                ViewUtil.invisible(containerMain, btnRetry);
                ViewUtil.visible(pgState);
                break;
            case SUCCESS:
                ViewUtil.invisible(pgState, btnRetry);
                ViewUtil.visible(containerMain);
                break;
            case ERROR:
                ViewUtil.invisible(containerMain, pgState);
                ViewUtil.visible(btnRetry);
                break;
        }
    }

    @Subscribe
    public void onError(EventError event){
        switch (event.serverity){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
