/*
 * Shows a list of crops in an alert dialog and passes the user's choice to an OnSelectListener.
 * onCreateDialog inflates and binds the layout, attaches a CropAdapter and starts the crop
 * request. Results and load status arrive as Otto events: onStateLoaded fills the adapter, and
 * onLoading switches between the progress bar, the list container and the retry button. OK hands
 * over the adapter's selection, and both OK and Cancel dismiss the dialog.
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
import co.cyrevik.goldenpaddy.adapter.CropAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CropResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.CropSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dialog listing the crops of a selling record from the farm service. The progress bar shows
 * while loading and the retry button shows if nothing has loaded. On OK the selected crop goes to
 * the listener.
 */
public class SellingCropDialogFragment extends BaseDialogFragment {
    CropAdapter cropAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    OnSelectListener OnSelectListener;
    /**
     * Every crop received so far; it is only read to tell whether anything has loaded when an
     * error arrives.
     */
    ArrayList<Crop> cropList = new ArrayList<>();

    public SellingCropDialogFragment() {
    }

    public static SellingCropDialogFragment getInstance() {
        return new SellingCropDialogFragment();
    }

    public void setOnSelectListener(co.cyrevik.goldenpaddy.dialog.SellingCropDialogFragment.OnSelectListener onSelectListener) {
        OnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Get the layout Inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //Inflate the layout
        View root = inflater.inflate(R.layout.dialogfragment_category, null);
        // The layout is inflated without a parent because the AlertDialog supplies its own
        // container. bind fills the @BindView fields and click handlers, so it must run before
        // recyclerView is used below.
        ButterKnife.bind(this, root);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(root);
        Dialog dialog = builder.create();
        // A transparent window background lets only the layout's own background show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //region recycler view init
        //Create recycler view adapter
        cropAdapter = new CropAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(cropAdapter);
        // Runs after the adapter is attached, so the adapter already exists when a response
        // reaches setCropList.
        loadCategory();
        //endregion
        return dialog;
    }

    /**
     * Also the retry button's handler. The request runs on an io thread, and the CropSubscriber is
     * called on the main thread.
     */
    @OnClick(R.id.btn_retry)
    void loadCategory() {
        networkRequestManager.crop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CropSubscriber());
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // The crop goes to the listener only when the adapter exists, a crop is selected and a
        // listener is set; otherwise OK just closes the dialog.
        if (cropAdapter != null) {
            if (cropAdapter.getSelected() != null && OnSelectListener != null) {
                Crop crop = cropAdapter.getSelected();
                OnSelectListener.onSelect(crop);
            }
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    @Subscribe
    public void onStateLoaded(CropResponse cropResponse) {
        // The adapter gets only this response's list, while cropList keeps growing across
        // responses.
        cropList.addAll(cropResponse.cropList);
        cropAdapter.setCropList(cropResponse.cropList);
    }

    @Subscribe
    public void onLoading(EventStatus state) {
        switch (state.state) {
            case LOADING:
                ViewUtil.invisible(containerMain, btnRetry);
                ViewUtil.visible(pgState);
                break;
            case ERROR:
                // On ERROR the views change only when cropList is empty, so the retry button
                // appears only if no crop has ever arrived.
                if (cropList.size() == 0) {
                    ViewUtil.invisible(containerMain, pgState);
                    ViewUtil.visible(btnRetry);
                }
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
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnSelectListener {
        void onSelect(Crop crop);
    }

}
