/*
 * Shows CropProcessed entries as single-choice rows, each with a name and a check box. setList
 * sorts the given list by name, marks one entry as selected and redraws, and each bound row
 * mirrors that entry's isSelected flag. A tap on an unselected row clears the flag on every entry,
 * sets it on the tapped one and stores its index in lastCheckedPosition, which getSelected reads.
 * The selection lives in flags on the model objects, so the caller's list carries it too.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.CropProcessed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class CropProcessedAdapter extends RecyclerView.Adapter<CropProcessedAdapter.VHCropProcessed> {
    private List<CropProcessed> mList = new ArrayList<>();
    /**
     * Index into mList of the current choice; it is kept across setList calls unless the new list
     * is too short to hold it.
     */
    private int lastCheckedPosition = 0;

    /**
     * Sorts the caller's list in place by name, then marks the entry at lastCheckedPosition, or the
     * first entry when the list is shorter. An empty list marks nothing.
     */
    public void setList(List<CropProcessed> list) {
        mList = list;
        Collections.sort(mList, new Comparator<CropProcessed>() {
            @Override
            public int compare(CropProcessed o1, CropProcessed o2) {
                return o1.name.compareTo(o2.name);
            }
        });
        // Example: a choice at index 4 followed by a new list of 3 entries gives 4 >= 3, so the
        // mark moves to index 0.
        if (lastCheckedPosition >= list.size()) {
            lastCheckedPosition = 0;
        }
        if (!list.isEmpty()) {
            list.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHCropProcessed onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stateregion, parent, false);
        return new VHCropProcessed(view);
    }

    @Override
    public void onBindViewHolder(VHCropProcessed holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the entry at lastCheckedPosition, which is 0 until a tap or a reset changes it; on
     * an empty mList the get call throws IndexOutOfBoundsException.
     */
    public CropProcessed getSelected() {
        return mList.get(lastCheckedPosition);
    }

    public class VHCropProcessed extends RecyclerView.ViewHolder {
        CropProcessed cropProcessed;
        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;

        public VHCropProcessed(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        /**
         * The click listener captures this position, so a tap acts on the index the row had when
         * it was last bound.
         */
        public void bind(final int position) {
            cropProcessed = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row that is already selected changes nothing and causes no
                    // redraw.
                    if (!cropProcessed.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }
                        mList.get(position).isSelected = true;
                        // A full redraw is used because the previously checked row, wherever it
                        // sits, must also lose its check mark.
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtName.setMMText(cropProcessed.name);
            // The check box only shows isSelected; the model flag changes only through the
            // container's click listener.
            chkSelected.setChecked(cropProcessed.isSelected);
        }
    }
}
