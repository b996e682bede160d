/*
 * Shows a dialog for choosing an occupation from a fixed list of six names, with no network load.
 * onCreateDialog builds an Occupation for each name in the occupations array, gives the list to an
 * OccupationAdapter and switches straight to the list view. Submit hands the adapter's selection
 * to an optional OnSelectListener, and submit and cancel both dismiss.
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
import co.cyrevik.goldenpaddy.adapter.OccupationAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.Occupation;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMButtonView;

public class OccupationDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;

    OccupationAdapter adapter;
    OnSelectListener OnSelectListener;
    List<Occupation> occupationList = new ArrayList<>();
    /**
     * The list shows these names in this order; each entry becomes one Occupation in
     * onCreateDialog.
     */
    String[] occupations = {"Farmer","Retailer","Extension Officer","Trader/Broker","Wholesaler","Other"};

    public static OccupationDialogFragment getInstance() {
        return new OccupationDialogFragment();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        OnSelectListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_category, null);
        // Binding must come before recyclerView, pgState and btnRetry are used below.
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Every entry starts with isSelected false, so nothing is preselected when the dialog
        // opens.
        for(int i = 0; i< occupations.length; i++) {
            Occupation occupation = new Occupation();
            occupation.name = occupations[i];
            occupation.isSelected = false;
            occupationList.add(occupation);
        }

        adapter = new OccupationAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOccupationList(occupationList);
        // The layout holds a progress bar and a retry button for network loads. With the data
        // already local, both are hidden and the list is shown at once.
        ViewUtil.invisible(pgState,btnRetry);
        ViewUtil.visible(containerMain);
        return dialog;
    }

    /**
     * Without a listener, as after the system recreates the dialog, submit only closes it. A
     * listener receives the adapter's selected occupation, and then the dialog closes.
     */
    @OnClick(R.id.txt_submit)
    void OK() {
        if (OnSelectListener != null) {
            OnSelectListener.onSelect(adapter.getSelected());
        }
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void Cancel() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by callers to receive the chosen occupation on submit.
     */
    public interface OnSelectListener {
        void onSelect(Occupation occupation);
    }
}
