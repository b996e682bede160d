/*
 * Shows PestIdentified items as a single-choice list sorted by name, using the state/region row
 * layout and its view ids. setList sorts the supplied list in place and then marks the remembered
 * position as selected. A row tap clears every item's isSelected flag, flags the tapped item,
 * redraws the list and stores its index in lastCheckedPosition, which getSelected reads. Indices
 * therefore refer to sorted order, and getSelected throws on an empty list.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.PestIdentified;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class PestIdentifiedAdapter extends RecyclerView.Adapter<PestIdentifiedAdapter.VHPestIdentified> {

    private List<PestIdentified> mList = new ArrayList<>();
    /**
     * Kept across setList calls and applied to the new sorted order, so it may point at a
     * different pest after a reload.
     */
    private int lastCheckedPosition = 0;

    public void setList(List<PestIdentified> mList) {
        this.mList = mList;
        // Sorting changes the caller's list, since the reference is kept. String.compareTo is
        // case-sensitive, so names starting with uppercase letters sort before lowercase ones. For
        // example, "leaf folder" and "Stem borer" order as "Stem borer", "leaf folder". A null
        // name throws.
        Collections.sort(this.mList, new Comparator<PestIdentified>() {
            @Override
            public int compare(PestIdentified o1, PestIdentified o2) {
                return o1.name.compareTo(o2.name);
            }
        });
        // The selection is applied after sorting. On the first set, the alphabetically first name
        // is preselected. A position past the end falls back to the first row; an empty list selects nothing.
        if (lastCheckedPosition >= this.mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!this.mList.isEmpty()) {
            this.mList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHPestIdentified onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the item_stateregion layout, so the ids below are the state/region ones.
        return new VHPestIdentified(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stateregion, parent, false));
    }

    @Override
    public void onBindViewHolder(VHPestIdentified holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public PestIdentified getSelected() {
        return mList.get(lastCheckedPosition);
    }

    public class VHPestIdentified extends RecyclerView.ViewHolder {

        PestIdentified pestIdentified;
        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;

        public VHPestIdentified(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        public void bind(final int position) {

            // Rebinding replaces both the item and the listener, so the click code always sees the
            // row's current item.
            pestIdentified = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping an already selected row changes nothing.
                    if (!pestIdentified.isSelected) {

                        // Every flag is cleared before one is set, which keeps exactly one item
                        // checked; the full redraw updates the checkbox that was turned off.
                        for (int i = 0; i < mList.size(); i++) {

                            mList.get(i).isSelected = false;
                        }

                        mList.get(position).isSelected = true;
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtName.setMMText(pestIdentified.name);
            // The checkbox only reflects the flag; taps on containerMain change the selection.
            chkSelected.setChecked(pestIdentified.isSelected);
        }
    }

}
