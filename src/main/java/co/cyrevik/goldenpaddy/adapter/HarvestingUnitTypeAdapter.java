/*
 * Shows UnitType entries as single-choice rows with a name and a check box. setList sorts the
 * given list by name, marks one entry and redraws, and each bound row mirrors its entry's
 * isSelected flag. Tapping an unselected row clears every flag, sets the tapped one and stores its
 * index in lastCheckedPosition, which getSelected returns. The flags live on the model objects, so
 * the caller's list holds the selection as well.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.UnitType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class HarvestingUnitTypeAdapter extends RecyclerView.Adapter<HarvestingUnitTypeAdapter.VHUnitType> {
    private List<UnitType> mList = new ArrayList<>();
    /**
     * Index of the current choice in mList; setList keeps it unless the new list is too short for
     * it.
     */
    private int lastCheckedPosition = 0;

    /**
     * Sorts the caller's list in place by name and marks the entry at lastCheckedPosition; an
     * empty list marks nothing but still redraws.
     */
    public void setList(List<UnitType> list) {
        mList = list;
        Collections.sort(mList, new Comparator<UnitType>() {
            @Override
            public int compare(UnitType o1, UnitType o2) {
                return o1.name.compareTo(o2.name);
            }
        });
        // Example: a choice at index 3 and a new list of 3 entries gives 3 >= 3, so index 0 is
        // marked.
        if (lastCheckedPosition >= list.size()) {
            lastCheckedPosition = 0;
        }
        if (!list.isEmpty()) {
            list.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHUnitType onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stateregion, parent, false);
        return new VHUnitType(view);
    }

    @Override
    public void onBindViewHolder(VHUnitType holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the entry at lastCheckedPosition; on an empty mList the get call throws
     * IndexOutOfBoundsException.
     */
    public UnitType getSelected() {
        return mList.get(lastCheckedPosition);
    }

    public class VHUnitType extends RecyclerView.ViewHolder {
        UnitType unitType;
        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;

        public VHUnitType(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        /**
         * The listener keeps the position given here, so a tap acts on the index the row held at
         * its last bind.
         */
        public void bind(int position) {
            unitType = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected row leaves every flag as it is and skips the
                    // redraw.
                    if (!unitType.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }
                        mList.get(position).isSelected = true;
                        // All rows are redrawn so the row that was checked before also loses its
                        // check mark.
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtName.setMMText(unitType.name);
            chkSelected.setChecked(unitType.isSelected);
        }
    }
}
