/*
 * Presents SubMethodUsed items as a single-choice checkbox list sorted by name, with each item
 * carrying its own isSelected flag. A row click clears every flag, sets the clicked one and
 * records its index in lastCheckedPosition for getSelected. setList sorts the caller's list in
 * place. getSelected needs a non-empty list, since it reads the recorded index without a range
 * check.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.SubMethodUsed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class SubMethodUsedAdapter extends RecyclerView.Adapter<SubMethodUsedAdapter.VHSubMethodUsed> {

    private List<SubMethodUsed> mList = new ArrayList<>();
    /**
     * Index into the sorted list that is kept across setList calls. A previous choice at 3 stays
     * at 3 when the new list has at least 4 items.
     */
    private int lastCheckedPosition = 0;

    public void setList(List<SubMethodUsed> mList) {
        this.mList = mList;
        Collections.sort(this.mList, new Comparator<SubMethodUsed>() {
            @Override
            public int compare(SubMethodUsed lhs, SubMethodUsed rhs) {
                // String.compareTo orders by character code, so "Zinc" sorts before "apple". A
                // null name throws NullPointerException.
                return lhs.name.compareTo(rhs.name);
            }
        });
        // Falls back to the first item if the list is shorter than lastCheckedPosition + 1, and
        // selects nothing if it is empty. Incoming flags on other items are kept.
        if (lastCheckedPosition >= this.mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!this.mList.isEmpty()) {
            this.mList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHSubMethodUsed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHSubMethodUsed(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stateregion, parent, false));
    }

    @Override
    public void onBindViewHolder(VHSubMethodUsed holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public SubMethodUsed getSelected() {
        // With an empty list, index 0 is out of range and get throws IndexOutOfBoundsException.
        return mList.get(lastCheckedPosition);
    }

    public class VHSubMethodUsed extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;

        SubMethodUsed methodUsed;

        public VHSubMethodUsed(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        public void bind(final int position) {
            methodUsed = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row again does nothing, so at least one item stays
                    // flagged once a choice is made.
                    if (!methodUsed.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }
                        mList.get(position).isSelected = true;

                        // Redraws every row because the previously flagged row must show its
                        // checkbox unchecked.
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });

            txtName.setMMText(methodUsed.name);
            chkSelected.setChecked(methodUsed.isSelected);
        }
    }
}
