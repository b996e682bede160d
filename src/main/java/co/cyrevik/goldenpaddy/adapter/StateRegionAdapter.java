/*
 * Lists StateRegion items as a single-choice radio list sorted by translation. The selection state
 * lives in each item's isSelected flag, and the clicked index is kept in lastCheckedPosition. A
 * row click clears all flags, sets the clicked one and records its position. getSelected returns
 * that item, or null when the index is out of range. setStateRegionList sorts the caller's list in
 * place.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.StateRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class StateRegionAdapter extends RecyclerView.Adapter<StateRegionAdapter.VHStateRegion> {

    private List<StateRegion> stateRegionList = new ArrayList<>();
    /**
     * Refers to positions in the sorted list and survives list changes. For example, a previous
     * choice of 4 with a new list of 3 falls back to 0.
     */
    private int lastCheckedPosition = 0;

    public void setStateRegionList(List<StateRegion> list) {
        stateRegionList = list;
        Collections.sort(stateRegionList, new Comparator<StateRegion>() {
            @Override
            public int compare(StateRegion lhs, StateRegion rhs) {
                return lhs.getTranslation().compareTo(rhs.getTranslation());
            }
        });
        // Falls back to the first item if the list is shorter than lastCheckedPosition + 1, and
        // marks nothing if it is empty. Other items' incoming flags are not cleared.
        if (lastCheckedPosition >= stateRegionList.size()) {
            lastCheckedPosition = 0;
        }
        if (!stateRegionList.isEmpty()) {
            stateRegionList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHStateRegion onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHStateRegion(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_crops, parent, false));
    }

    @Override
    public void onBindViewHolder(VHStateRegion holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return stateRegionList.size();
    }

    public StateRegion getSelected() {
        // On an empty list index 0 is out of range, so the exception is caught and null is
        // returned. Callers must handle null.
        try {
            return stateRegionList.get(lastCheckedPosition);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    public class VHStateRegion extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtStateRegionName;
        RadioButton cbkStateRegionSelcted;

        StateRegion stateRegion;

        public VHStateRegion(View itemView) {
            super(itemView);

            // Rows inflate item_new_crops, so that layout must contain container_main, txt_crop
            // and rb_check, or these casts yield null fields.
            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtStateRegionName = (MMTextView) itemView.findViewById(R.id.txt_crop);
            cbkStateRegionSelcted = (RadioButton) itemView.findViewById(R.id.rb_check);
        }

        public void bind(final int position) {
            stateRegion = stateRegionList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row already selected leaves the state unchanged, so the radio
                    // button cannot be cleared by tapping it.
                    if (!stateRegion.isSelected) {
                        for (int i = 0; i < stateRegionList.size(); i++) {
                            stateRegionList.get(i).isSelected = false;
                        }

                        stateRegionList.get(position).isSelected = true;

                        // Redraws every row, since the previously selected row now shows an
                        // unchecked button.
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });

            txtStateRegionName.setMMText(stateRegion.getTranslation());
            cbkStateRegionSelcted.setChecked(stateRegion.isSelected);
        }
    }
}
