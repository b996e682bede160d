/*
 * Shows a dialog that lists the townships returned by getAllCity and hands the tapped one to
 * OnSelectListener before closing. onCreateDialog inflates and binds the layout, sets up the
 * RecyclerView with a touch-based item click listener, and starts loadState. The retry button
 * calls loadState again. Results arrive through the @Subscribe handlers: onStateLoaded fills the
 * adapter, and onLoading switches between progress, retry and content.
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
import co.cyrevik.goldenpaddy.adapter.CityAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.location.CitySubscriber;
import co.cyrevik.goldenpaddy.utils.RecyclerItemClickListener;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    CityAdapter adapter;
    /**
     * The field shares its name with its interface type. It stays null until setOnSelectListener
     * is called, and the item click handler checks it.
     */
    OnSelectListener OnSelectListener;

    /**
     * Takes no arguments, so the listener must be set through setOnSelectListener after creation.
     */
    public static CityDialogFragment getInstance() {
        return new CityDialogFragment();
    }

    public interface OnSelectListener {
        void onSelect(Township township_temp);
    }

    public void setOnSelectListener(OnSelectListener item) {
        this.OnSelectListener = item;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_city, null);
        ButterKnife.bind(this, view);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        Dialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new CityAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Row taps are detected by a touch listener on the RecyclerView, not by the adapter. The
        // tapped position is looked up with adapter.getCity.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 2, for example, passes the adapter's third township.
                if (OnSelectListener != null) {
                    OnSelectListener.onSelect(adapter.getCity(position));
                }
                // The dialog closes after any tap, whether or not a listener is set.
                dismiss();
            }
        }));
        // The fetch starts as soon as the dialog is built; a failure leaves the retry button to
        // call it again.
        loadState();

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadState() {
        // getAllCity takes no parameters; the request runs on an io thread, and results are
        // delivered on the main thread.
        networkRequestManager.getAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CitySubscriber());
    }

    @Subscribe
    public void onStateLoaded(CityResponse response) {
        // The adapter receives the whole city list from the response in one call.
        adapter.setCityList(response.cityList);
    }

    @Subscribe
    public void onLoading(EventStatus event) {

        // Exactly one of the content, progress bar and retry button is shown for each state.
        switch (event.state) {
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
    public void onError(EventError event) {
        switch (event.serverity) {
        }
    }

    @Override
    public void onDestroyView() {
        // Does nothing beyond the superclass call.
        super.onDestroyView();
    }

}
