/*
 * Shows application methods as a single-choice list in a RecyclerView, with a name and a checkbox
 * on each row. setList sorts the given list by name, marks the remembered position as selected and
 * redraws every row. Each view holder's bind installs a tap handler that clears every flag, marks
 * the tapped row and stores its index in lastCheckedPosition. getSelected reads that same shared
 * index, so it returns either the last tapped row or the position kept from an earlier setList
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
import co.cyrevik.goldenpaddy.model.ApplicationMethodUsed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class AppMethodUsedAdapter extends RecyclerView.Adapter<AppMethodUsedAdapter.VHApplicationMethodUsed> {

    private List<ApplicationMethodUsed> mList;
    /**
     * Index of the selected row in mList. setList, the tap handler and getSelected all share it.
     * It starts at 0 and survives when the list is replaced.
     */
    private int lastCheckedPosition = 0;

    public AppMethodUsedAdapter() {
        mList = new ArrayList<>();
    }

    /**
     * The caller's list is stored and sorted in place, so the caller sees the new order too.
     * String.compareTo orders by char value, so "Zinc" sorts before "ash".
     */
    public void setList(List<ApplicationMethodUsed> applicationMethodUsedList) {
        this.mList = applicationMethodUsedList;
        Collections.sort(mList, new Comparator<ApplicationMethodUsed>() {
            @Override
            public int compare(ApplicationMethodUsed methodUsed, ApplicationMethodUsed t1) {
                return methodUsed.name.compareTo(t1.name);
            }
        });

        // An empty list marks nothing, and a position past the end falls back to the first item.
        // The index carries over from earlier taps, so whichever item now sorts into it becomes
        // selected.
        if (lastCheckedPosition >= mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!mList.isEmpty()) {
            mList.get(lastCheckedPosition).isSelected = true;
        }

        notifyDataSetChanged();
    }

    @Override
    public VHApplicationMethodUsed onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stateregion, viewGroup, false);
        return new VHApplicationMethodUsed(itemView);
    }

    @Override
    public void onBindViewHolder(VHApplicationMethodUsed vh, int i) {
        vh.bind(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the item at the remembered index. On an empty list, get throws
     * IndexOutOfBoundsException, so call this only after setList has given a non-empty list.
     */
    public ApplicationMethodUsed getSelected() {
        return mList.get(lastCheckedPosition);
    }

    public class VHApplicationMethodUsed extends RecyclerView.ViewHolder {
        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;

        ApplicationMethodUsed methodUsed;

        public VHApplicationMethodUsed(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        /**
         * The listener is replaced on every bind, and it captures the position from bind time.
         * Every change of data here calls notifyDataSetChanged, which rebinds all rows, so the
         * captured positions stay current.
         */
        public void bind(final int position) {
            methodUsed = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection: clear all, then select the tapped item
                    if (!methodUsed.isSelected) {
                        for (int x = 0; x < mList.size(); x++) {
                            mList.get(x).isSelected = false;
                        }

                        mList.get(position).isSelected = true;
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });

            // The checkbox only shows the model flag and has no listener of its own. Selection
            // changes only go through the row's click handler above.
            txtName.setMMText(methodUsed.name);
            chkSelected.setChecked(methodUsed.isSelected);
        }
    }
}
