/*
 * Shows towns as a single-choice list sorted by English name, with a radio button per row. Each
 * Town's isSelected flag drives the radio buttons, while lastCheckedPosition tells getSelected
 * which town to return. A row tap clears every flag, sets the tapped one and records its index.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Town;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class TownAdapter extends RecyclerView.Adapter<TownAdapter.VHTown> {
    private List<Town> townList = new ArrayList<>();
    /**
     * Index into townList of the chosen town. It outlives setTownList calls, so a reloaded list
     * keeps the same row chosen when it is long enough.
     */
    private int lastCheckedPosition = 0;

    public void setTownList(List<Town> townList) {
        this.townList = townList;

        // Sorting happens in place on the caller's list before the selected index is applied, so
        // the index refers to sorted order.
        Collections.sort(this.townList, new Comparator<Town>() {
            @Override
            public int compare(Town o1, Town o2) {
                return o1.getEngishName().compareTo(o2.getEngishName());
            }
        });

        // Falls back to the first row when the list has no more than lastCheckedPosition
        // elements. Flags already set in the incoming list stay as they are.
        if (lastCheckedPosition >= this.townList.size()) {
            lastCheckedPosition = 0;
        }
        if (!this.townList.isEmpty()) {
            this.townList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHTown onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VHTown(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_crops, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VHTown vhCrop, int i) {
        vhCrop.bind(i);
    }

    @Override
    public int getItemCount() {
        return townList.size();
    }

    public class VHTown extends RecyclerView.ViewHolder {
        Town town;
        RelativeLayout containerMain;
        MMTextView txtStateRegionName;
        RadioButton cbkStateRegionSelcted;

        public VHTown(@NonNull View itemView) {
            super(itemView);

            containerMain = itemView.findViewById(R.id.container_main);
            txtStateRegionName = itemView.findViewById(R.id.txt_crop);
            cbkStateRegionSelcted = itemView.findViewById(R.id.rb_check);
        }

        public void bind(int position) {
            // The listener reads the holder's town field, which each bind replaces, so a recycled
            // holder acts on its current row.
            town = townList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected changes nothing.
                    if (!town.isSelected) {
                        for (int i = 0; i < townList.size(); i++) {
                            townList.get(i).isSelected = false;
                        }

                        townList.get(position).isSelected = true;
                        // Redraws every row because the previously checked row may be anywhere in
                        // the list.
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtStateRegionName.setMMText(town.getTranslation());
            cbkStateRegionSelcted.setChecked(town.isSelected);
        }
    }

    public Town getSelected() {
        // Throws IndexOutOfBoundsException when the list is empty, since lastCheckedPosition is
        // then 0.
        return townList.get(lastCheckedPosition);
    }
}
