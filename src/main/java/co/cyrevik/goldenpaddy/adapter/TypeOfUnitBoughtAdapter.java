/*
 * Lists TypeOfUnitBought entries as a single-choice checkbox list sorted by name. Each item's
 * isSelected flag drives the checkboxes, and lastCheckedPosition is the index getSelected returns.
 * setList sorts the incoming list in place and re-marks the kept index, and a row tap moves both
 * the flags and the index to the tapped row. Although rows use checkboxes, a tap leaves exactly
 * one flag set, since every flag is cleared first.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.TypeOfUnitBought;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class TypeOfUnitBoughtAdapter extends RecyclerView.Adapter<TypeOfUnitBoughtAdapter.VHTypeOfUnitBought> {
    private List<TypeOfUnitBought> mList = new ArrayList<>();
    /**
     * Survives setList calls, so the same index stays chosen in a reloaded list that is long
     * enough.
     */
    private int lastCheckedPosition = 0;

    public void setList(List<TypeOfUnitBought> list) {
        this.mList = list;

        Collections.sort(this.mList, new Comparator<TypeOfUnitBought>() {
            @Override
            public int compare(TypeOfUnitBought o1, TypeOfUnitBought o2) {
                // Compares name with String.compareTo, which is case-sensitive and throws if any
                // name is null.
                return o1.name.compareTo(o2.name);
            }
        });

        // A position past the end falls back to the first element; an empty list marks nothing.
        // Existing flags in the list are not cleared.
        if (lastCheckedPosition >= this.mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!this.mList.isEmpty()) {
            this.mList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHTypeOfUnitBought onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VHTypeOfUnitBought(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stateregion, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VHTypeOfUnitBought vhCrop, int i) {
        vhCrop.bind(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class VHTypeOfUnitBought extends RecyclerView.ViewHolder {
        TypeOfUnitBought typeOfUnitBought;
        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;

        public VHTypeOfUnitBought(@NonNull View itemView) {
            super(itemView);

            containerMain = itemView.findViewById(R.id.container_main);
            txtName = itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        public void bind(int position) {
            // The listener below reads this field, so after the holder is rebound it checks the
            // newly bound item.
            typeOfUnitBought = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!typeOfUnitBought.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }

                        mList.get(position).isSelected = true;
                        // All rows are redrawn so the old checkbox, wherever it is, shows
                        // unchecked.
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtName.setMMText(typeOfUnitBought.name);
            chkSelected.setChecked(typeOfUnitBought.isSelected);
        }
    }

    public TypeOfUnitBought getSelected() {
        // With an empty list the index is 0 and this get throws IndexOutOfBoundsException.
        return mList.get(lastCheckedPosition);
    }
}
