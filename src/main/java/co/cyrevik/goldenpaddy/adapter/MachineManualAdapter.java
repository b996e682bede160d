/*
 * Shows MachineManual items sorted by name as a single-choice list in which one row is checked.
 * setList sorts the given list in place and flags the item at lastCheckedPosition. A tap on an
 * unchecked row clears every flag, flags the tapped item, records its position and redraws the
 * list. getSelected returns the item at lastCheckedPosition, so it needs setList to have supplied
 * a non-empty list.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.MachineManual;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MachineManualAdapter extends RecyclerView.Adapter<MachineManualAdapter.VHMachineManual> {

    private List<MachineManual> mList = new ArrayList<>();
    /**
     * Index into the sorted mList of the checked item; it starts at 0, so the first item by name
     * is checked at first.
     */
    private int lastCheckedPosition = 0;

    public void setList(List<MachineManual> mList) {
        this.mList = mList;

        // Collections.sort reorders the caller's list too, because the field refers to that same
        // object. String.compareTo is case-sensitive and throws if a name is null.
        Collections.sort(this.mList, new Comparator<MachineManual>() {
            @Override
            public int compare(MachineManual t1, MachineManual t2) {
                return t1.name.compareTo(t2.name);
            }
        });

        // A position past the end falls back to the first item; an empty list marks nothing.
        // Earlier flags are not cleared, so the caller's items should arrive unselected.
        if (lastCheckedPosition >= mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!mList.isEmpty()) {
            mList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHMachineManual onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_stateregion, parent, false);
        return new VHMachineManual(view);
    }

    @Override
    public void onBindViewHolder(VHMachineManual holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class VHMachineManual extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;
        MachineManual machineManual;

        public VHMachineManual(View itemView) {
            super(itemView);
            containerMain = itemView.findViewById(R.id.container_main);
            txtName = itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        /**
         * Each bind installs a new click listener that captures the position at bind time.
         */
        public void bind(int position) {
            machineManual = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping a row that is already checked returns at once: nothing is redrawn
                    // and lastCheckedPosition keeps its value.
                    if (!machineManual.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }
                    } else {
                        return;
                    }

                    // notifyDataSetChanged rebinds every row, so each checkbox follows its item's
                    // isSelected flag.
                    mList.get(position).isSelected = true;
                    notifyDataSetChanged();
                    lastCheckedPosition = position;
                }
            });

            txtName.setMMText(machineManual.name);
            chkSelected.setChecked(machineManual.isSelected);

        }
    }

    /**
     * Throws IndexOutOfBoundsException if the list is empty.
     */
    public MachineManual getSelected(){
        return mList.get(lastCheckedPosition);
    }

}
