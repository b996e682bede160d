/*
 * Shows a filter dialog over a list of InputPrice items passed to getInstance, with no network
 * load, and collects the checked items into a map keyed by id. Each InputPrice event received by
 * the Otto @Subscribe handler adds the item to the map or removes it, according to its isChecked
 * flag. Submit passes the map to the listener, then unchecks every item in the list and dismisses.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class InputPriceFilterDialogFragment extends BaseDialogFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    InputPriceFilterAdapter adapter;
    @BindView(R.id.txt_title)
    MMTextView txtTitle;

    public static InputPriceFilterDialogFragment getInstance(ArrayList<InputPrice> stateRegions) {
        InputPriceFilterDialogFragment dialog = new InputPriceFilterDialogFragment();
        // The list reference is stored as given. Field initializers run during construction, so
        // this assignment replaces the empty default list declared further down.
        dialog.cropPriceList = stateRegions;
        return dialog;
    }

    /**
     * Keyed by InputPrice.id, so it holds at most one entry per id; a later item with the same id
     * replaces the earlier one.
     */
    HashMap<Integer, InputPrice> selectedCropPrice = new HashMap<>();

    OnSelectListener OnSelectListener;

    public void setOnSelectListener(InputPriceFilterDialogFragment.OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_used_for, null);
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        txtTitle.setMMText(R.string.string_filter);
        // The list is already in memory, so the loading and retry views are hidden at once and the
        // main container is shown.
        ViewUtil.invisible(pgState, btnRetry);
        ViewUtil.visible(containerMain);
        adapter = new InputPriceFilterAdapter(getActivity(), cropPriceList);
        listView.setAdapter(adapter);
        return dialog;
    }

    /**
     * Example: an item with id 7 arriving with isChecked true makes the map {7: item}. The same
     * item arriving unchecked removes key 7. Removing an id that is not in the map changes
     * nothing.
     */
    @Subscribe
    public void cropPriceSelected(InputPrice item) {
        if (item.isChecked) {
            selectedCropPrice.put(item.id, item);
        } else {
            selectedCropPrice.remove(item.id);
        }
    }

    private ArrayList<InputPrice> cropPriceList = new ArrayList<>();

    /**
     * The listener receives this dialog's own map instance. The unchecking loop that follows
     * clears isChecked on the same InputPrice objects that the map holds and that the caller's
     * list holds, since getInstance kept that list's reference.
     */
    @OnClick(R.id.txt_submit)
    void OK() {
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(selectedCropPrice);
        }
        for (InputPrice item : cropPriceList) {
            item.isChecked = false;
        }
        dismiss();
    }

    /**
     * Dismisses without calling the listener and without resetting any isChecked flag.
     */
    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    public interface OnSelectListener {
        void onSelect(HashMap<Integer, InputPrice> prices);
    }
}
