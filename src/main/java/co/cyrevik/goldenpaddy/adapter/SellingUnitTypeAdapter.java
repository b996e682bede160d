/*
 * Presents unit types as a single-choice list sorted by name. Each row's checkbox is drawn from
 * the isSelected flag on the item itself. A row click clears every flag, sets the clicked one and
 * records its position in lastCheckedPosition, which getSelected reads. setList sorts the given
 * list in place and must receive a non-empty list before getSelected is called.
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

public class SellingUnitTypeAdapter extends RecyclerView.Adapter<SellingUnitTypeAdapter.VHUnitType> {

    private List<UnitType> mList = new ArrayList<>();
    /**
     * Indexes into the sorted list and keeps its value across setList calls. If the previous
     * choice was 2 and the new list has 5 items, item 2 of the new sorted list gets flagged.
     */
    private int lastCheckedPosition = 0;

    public void setList(List<UnitType> mList) {
        this.mList = mList;
        Collections.sort(this.mList, new Comparator<UnitType>() {
            @Override
            public int compare(UnitType lhs, UnitType rhs) {
                // Compares names with String.compareTo, so upper-case initials sort before
                // lower-case ones, and a null name throws.
                return lhs.name.compareTo(rhs.name);
            }
        });
        // Falls back to the first item if the list is shorter than lastCheckedPosition + 1, and
        // preselects nothing if it is empty. Flags already set on other items are not cleared here.
        if (lastCheckedPosition >= this.mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!this.mList.isEmpty()) {
            this.mList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHUnitType onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHUnitType(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stateregion, parent, false));
    }

    @Override
    public void onBindViewHolder(VHUnitType holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public UnitType getSelected() {
        // Returns the element at the recorded index. With an empty list there is no element 0, and
        // get throws IndexOutOfBoundsException.
        return mList.get(lastCheckedPosition);
    }

    public class VHUnitType extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;

        UnitType unitType;

        public VHUnitType(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        public void bind(final int position) {
            unitType = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected changes nothing, so a choice cannot
                    // be cleared by tapping it again.
                    if (!unitType.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }
                        mList.get(position).isSelected = true;

                        // Redraws every row because any other row may just have lost its flag.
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
