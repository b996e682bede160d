/*
 * Shows a single-choice list of MethodUsed entries, each row a name and a checkbox. setList sorts
 * the list and seeds the selection, a row tap clears every isSelected flag and sets the tapped
 * one, and getSelected reads back the choice through lastCheckedPosition, which persists across
 * calls to setList.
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
import co.cyrevik.goldenpaddy.model.MethodUsed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MethodUsedAdapter extends RecyclerView.Adapter<MethodUsedAdapter.VHMethodUsed> {

    /**
     * Starts empty so getItemCount returns 0 before setList; after setList it is the caller's own
     * list, so sorting and selection flags change that list.
     */
    private List<MethodUsed> mList = new ArrayList<MethodUsed>();
    /**
     * Index of the chosen row in the sorted list; it survives setList and drops back to 0 only
     * when it falls outside the new list.
     */
    private int lastCheckedPosition = 0;

    /**
     * Sorts the passed list in place by name, then marks the item at lastCheckedPosition, or the
     * first item when the list is shorter; an empty list marks nothing.
     */
    public void setList(List<MethodUsed> list) {
        mList = list;
        Collections.sort(mList, new Comparator<MethodUsed>() {
            @Override
            public int compare(MethodUsed m1, MethodUsed m2) {
                // Case-sensitive String ordering, so "Zinc" sorts before "ash"; a null name throws
                // NullPointerException.
                return m1.name.compareTo(m2.name);
            }
        });

        if (lastCheckedPosition >= mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!mList.isEmpty()) {
            mList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VHMethodUsed onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHMethodUsed(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stateregion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHMethodUsed holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class VHMethodUsed extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;
        /**
         * The item bound last; the click listener reads its isSelected when the row is tapped.
         */
        MethodUsed methodUsed;

        public VHMethodUsed(@NonNull View itemView) {
            super(itemView);
            containerMain = itemView.findViewById(R.id.container_main);
            txtName = itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        public void bind(int position) {
            this.methodUsed = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected does nothing, so a choice can be
                    // changed but never cleared.
                    if (!methodUsed.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }

                        // position is the value captured at bind time; notifyDataSetChanged
                        // rebinds the rows, giving each listener a fresh position and checkbox
                        // state.
                        mList.get(position).isSelected = true;
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });

            txtName.setMMText(methodUsed.name);
            chkSelected.setChecked(methodUsed.isSelected);
        }
    }

    public MethodUsed getSelected(){
        // Throws IndexOutOfBoundsException when the list is empty.
        return mList.get(lastCheckedPosition);
    }
}
