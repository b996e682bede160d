/*
 * Shows Occupation items as a single-choice list with a checkbox per row. The selection lives in
 * two places that the code keeps in step: each item's isSelected flag, which drives the
 * checkboxes, and lastCheckedPosition, which getSelected reads. A tap on an unselected row clears
 * every flag, sets the tapped one, redraws all rows and records the new index. getSelected throws
 * IndexOutOfBoundsException while the list is empty, including before the first setOccupationList
 * call.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Occupation;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class OccupationAdapter extends RecyclerView.Adapter<OccupationAdapter.VHOccupation> {

    private List<Occupation> occupationList = new ArrayList<>();
    /**
     * Starts at 0, so the first row is preselected on the first set. It is kept across later
     * setOccupationList calls.
     */
    private int lastCheckedPosition = 0;


    public void setOccupationList(List<Occupation> occupationList) {
        this.occupationList = occupationList;
        // A position past the end of the new list falls back to the first element. An empty list
        // has no selection.
        if (lastCheckedPosition >= occupationList.size()) {
            lastCheckedPosition = 0;
        }
        if (!occupationList.isEmpty()) {
            // Only the remembered row's flag is set here; flags already present on other items of
            // the new list are left as they are.
            occupationList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHOccupation onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHOccupation(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_occupation, parent, false));
    }

    @Override
    public void onBindViewHolder(VHOccupation holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return occupationList.size();
    }

    public Occupation getSelected() {
        return occupationList.get(lastCheckedPosition);
    }

    public class VHOccupation extends RecyclerView.ViewHolder {

        Occupation category;

        RelativeLayout containerMain;
        MMTextView txtStateRegionName;
        CheckBox cbkStateRegionSelcted;

        public VHOccupation(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtStateRegionName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            cbkStateRegionSelcted = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        public void bind(final int position) {

            // Both the row and the listener are rebuilt on each bind, so the listener always acts
            // for the position bound last.
            category = occupationList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the selected row does nothing, so the selection cannot be cleared
                    // from the list.
                    if (!category.isSelected) {

                        // For example, with row 2 selected and row 4 tapped: row 2's flag clears,
                        // row 4's is set, every row is redrawn, and lastCheckedPosition becomes 4.
                        for (int i = 0; i < occupationList.size(); i++) {

                            occupationList.get(i).isSelected = false;
                        }

                        occupationList.get(position).isSelected = true;
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtStateRegionName.setMMText(category.name);
            // The checkbox only mirrors the flag; selection is driven by taps on containerMain.
            cbkStateRegionSelcted.setChecked(category.isSelected);
        }
    }

}
