/*
 * Shows quantities sorted by name as a single-choice list, with one checkbox per row. setList
 * sorts the given list in place and marks the remembered position as selected. A tap on a row
 * clears every item's flag, sets the tapped item's flag and records its position. getSelected
 * returns the item at that recorded position, so it needs a non-empty list.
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
import co.cyrevik.goldenpaddy.model.Quantity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class IrrigationQuantityAdapter extends RecyclerView.Adapter<IrrigationQuantityAdapter.VHQuantity> {

    private List<Quantity> mList = new ArrayList<>();
    /**
     * Index of the selected item. It starts at 0 and is kept across setList calls, so a new list
     * with enough items keeps the same index selected.
     */
    private int lastCheckedPosition = 0;

    public void setList(List<Quantity> list) {
        mList = list;
        Collections.sort(mList, new Comparator<Quantity>() {
            @Override
            public int compare(Quantity quantity, Quantity other) {
                // Uses String.compareTo, so the order is case-sensitive by UTF-16 code unit: "B"
                // sorts before "a".
                return quantity.name.compareTo(other.name);
            }
        });

        // Marks the remembered position, which starts as the first item by name. A position past
        // the end falls back to the first item; an empty list marks nothing.
        if (lastCheckedPosition >= mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!mList.isEmpty()) {
            // Sets the flag on the item object itself, so the Quantity objects carry the selection
            // and the rows read it back when bound.
            mList.get(lastCheckedPosition).isSelected = true;
        }

        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public VHQuantity onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stateregion, parent, false);
        return new VHQuantity(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHQuantity holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public Quantity getSelected() {
        return mList.get(lastCheckedPosition);
    }

    public class VHQuantity extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;
        Quantity quantity;

        public VHQuantity(@NonNull View itemView) {
            super(itemView);
            containerMain = itemView.findViewById(R.id.container_main);
            txtName = itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        /**
         * Attaches a new listener on each bind. The listener reads the holder's quantity field
         * when clicked, and uses the position captured at this bind.
         */
        public void bind(final int position) {

            quantity = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row that is already selected does nothing.
                    if(!quantity.isSelected) {
                        for(int i=0; i<mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }

                        mList.get(position).isSelected = true;
                        // Redraws every row so each checkbox reflects the cleared flags.
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtName.setMMText(quantity.name);
            // The checkbox state comes only from the item's flag, so a recycled row never keeps
            // the previous item's tick.
            chkSelected.setChecked(quantity.isSelected);

        }
    }

}
