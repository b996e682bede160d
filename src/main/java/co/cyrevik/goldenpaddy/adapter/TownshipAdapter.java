/*
 * Presents townships as a single-choice list sorted by English name, one radio button per row.
 * Each Township's isSelected flag drives what the rows show, while lastCheckedPosition is what
 * getSelected reads back. A tap on an unselected row clears every flag, sets the tapped one,
 * redraws all rows and stores the new index. setTownshipList sorts the given list in place and
 * re-marks the kept index in it.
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
import co.cyrevik.goldenpaddy.model.Township;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class TownshipAdapter extends RecyclerView.Adapter<TownshipAdapter.VHTownship> {
    private List<Township> townshipList = new ArrayList<>();
    /**
     * Kept by setTownshipList while it is within the next list, so that list has this same index
     * marked; otherwise it falls back to 0.
     */
    private int lastCheckedPosition = 0;

    public void setTownshipList(List<Township> townshipList) {
        this.townshipList = townshipList;

        // The ordering uses String.compareTo on getEngishName, so it is case-sensitive and
        // uppercase letters sort before lowercase.
        Collections.sort(this.townshipList, new Comparator<Township>() {
            @Override
            public int compare(Township o1, Township o2) {
                return o1.getEngishName().compareTo(o2.getEngishName());
            }
        });

        // An index past the end of the new list falls back to the first element. Any
        // isSelected flags already in the list are left set.
        if (lastCheckedPosition >= this.townshipList.size()) {
            lastCheckedPosition = 0;
        }
        // The list must hold at least one township: with an empty list this get(0) throws
        // IndexOutOfBoundsException.
        this.townshipList.get(lastCheckedPosition).isSelected = true;
        notifyDataSetChanged();
    }

    @Override
    public VHTownship onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VHTownship(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_crops, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VHTownship vhCrop, int i) {
        vhCrop.bind(i);
    }

    @Override
    public int getItemCount() {
        return townshipList.size();
    }

    public class VHTownship extends RecyclerView.ViewHolder {
        Township township;
        RelativeLayout containerMain;
        MMTextView txtStateRegionName;
        RadioButton cbkStateRegionSelcted;

        public VHTownship(@NonNull View itemView) {
            super(itemView);

            containerMain = itemView.findViewById(R.id.container_main);
            txtStateRegionName = itemView.findViewById(R.id.txt_crop);
            cbkStateRegionSelcted = itemView.findViewById(R.id.rb_check);
        }

        public void bind(int position) {
            // The click listener captures this bind's position and reads the township field, which
            // later binds of the same holder overwrite.
            township = townshipList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row already selected is ignored.
                    if (!township.isSelected) {
                        for (int i = 0; i < townshipList.size(); i++) {
                            townshipList.get(i).isSelected = false;
                        }

                        townshipList.get(position).isSelected = true;
                        // Every row is redrawn, since the row losing its check may be anywhere in
                        // the list.
                        notifyDataSetChanged();

                        lastCheckedPosition = position;
                    }
                }
            });

            txtStateRegionName.setMMText(township.getTranslation());
            cbkStateRegionSelcted.setChecked(township.isSelected);
        }
    }

    public Township getSelected() {
        // An out-of-range index is reported by printing the stack trace and returning null, so
        // callers must handle a null township.
        try {
            return townshipList.get(lastCheckedPosition);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            return null;
        }

    }
}
