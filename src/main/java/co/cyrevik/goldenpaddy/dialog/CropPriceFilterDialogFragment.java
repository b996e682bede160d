/*
 * Shows a filter dialog over a list of crop prices passed in as arguments, tracks the checked ones
 * in a map keyed by id, and hands that map to a caller-set listener on submit. onCreate reads the
 * list. onCreateDialog binds views, fills the ListView, then seeds the map from each item's
 * isChecked flag. Afterwards, each CropPrice received on the Otto bus updates the map. The dialog
 * loads nothing, so the spinner and retry button stay hidden.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.CropPriceFilterAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class CropPriceFilterDialogFragment extends BaseDialogFragment {
    static String ARG_CROP_PRICE_LIST = "ARG_CROP_PRICE_LIST";
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    @BindView(R.id.txt_title)
    MMTextView txtTitle;
    /**
     * Shared by every getInstance caller. Once set, it is returned as is, and the list passed on
     * later calls is never stored.
     */
    static CropPriceFilterDialogFragment cropPriceFilterDialogFragment;
    CropPriceFilterAdapter adapter;
    /**
     * Holds only checked items. Each id maps to the CropPrice most recently reported as checked.
     */
    HashMap<Integer, CropPrice> selectedCropPrice = new HashMap<>();
    private ArrayList<CropPrice> cropPriceList = new ArrayList<>();
    OnSelectListener OnSelectListener;

    public static CropPriceFilterDialogFragment getInstance(ArrayList<CropPrice> cropPriceList) {
        if (cropPriceFilterDialogFragment == null) {
            cropPriceFilterDialogFragment = new CropPriceFilterDialogFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_CROP_PRICE_LIST, cropPriceList);
            cropPriceFilterDialogFragment.setArguments(args);
        }

        return cropPriceFilterDialogFragment;
    }

    /**
     * Unlike getInstance, this always builds a new fragment carrying the given list.
     */
    public static CropPriceFilterDialogFragment newInstance(ArrayList<CropPrice> cropPriceList) {
        CropPriceFilterDialogFragment fragment = new CropPriceFilterDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CROP_PRICE_LIST, cropPriceList);
        fragment.setArguments(args);
        return fragment;
    }

    public CropPriceFilterDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by getInstance or newInstance; a fragment made with the bare
        // constructor has none.
        cropPriceList = (ArrayList<CropPrice>) getArguments().getSerializable(ARG_CROP_PRICE_LIST);
    }

    public void setOnSelectListener(co.cyrevik.goldenpaddy.dialog.CropPriceFilterDialogFragment.OnSelectListener onSelectListener) {
        OnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Get the layout Inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //Inflate the layout
        View root = inflater.inflate(R.layout.dialogfragment_used_for, null);
        ButterKnife.bind(this, root);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(root);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txtTitle.setMMText(R.string.string_filter);
        ViewUtil.invisible(pgState, btnRetry);
        ViewUtil.visible(containerMain);
        // The adapter gets the same list object that the fragment holds.
        adapter = new CropPriceFilterAdapter(getActivity(), cropPriceList);
        //Setup the ListView
        listView.setAdapter(adapter);
        // Seeds the map from flags already set, so reopening with items 2 and 5 checked submits
        // both even if neither is touched.
        refreshSelectedCropPrice(cropPriceList);
        return dialog;
    }

    @Subscribe
    public void cropPriceSelected(CropPrice cropPrice) {
        refreshSelectedCropPrice(cropPrice);
    }

    private void refreshSelectedCropPrice(CropPrice cropPrice) {
        // For example, item 7 checked adds key 7 and a later unchecked event removes it; removing
        // an absent id does nothing.
        if (cropPrice.isChecked) {
            selectedCropPrice.put(cropPrice.id, cropPrice);
        } else {
            selectedCropPrice.remove(cropPrice.id);
        }
    }

    /**
     * Walks the items in order, so when two share an id, the last one's flag decides whether that
     * id stays in the map.
     */
    private void refreshSelectedCropPrice(Iterable<CropPrice> cropPriceList) {
        for (CropPrice cropPrice : cropPriceList) {
            refreshSelectedCropPrice(cropPrice);
        }
    }

    @OnClick(R.id.txt_submit)
    void OK() {
        // Without a listener, as after the system recreates the dialog, OK only dismisses. The
        // listener receives this same map, not a copy.
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(selectedCropPrice);
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    public interface OnSelectListener {
        void onSelect(HashMap<Integer, CropPrice> selectedCropPrice);
    }
}
