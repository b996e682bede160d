/*
 * Lets the user pick one crop from a list sorted by name, with each row showing the crop's
 * translation and a radio button. The choice is held both as the isSelected flag on each Crop,
 * which drives the radio buttons, and as lastCheckedPosition, which getSelected reads. A row click
 * updates both. Until setCropList supplies crops, getSelected returns a new empty Crop.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Crop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class CropAdapter extends RecyclerView.Adapter<CropAdapter.VHCrop> {

    private List<Crop> cropList = new ArrayList<>();

    /**
     * Index into cropList of the chosen crop. It starts at 0, so the first crop is chosen by
     * default.
     */
    private int lastCheckedPosition = 0;

    /**
     * Sorts the passed list in place, case-insensitively by getUnicodeName, before marking the
     * remembered position. The index therefore refers to the sorted order.
     */
    public void setCropList(List<Crop> cropList) {
        this.cropList = cropList;
        Collections.sort(this.cropList, new Comparator<Crop>() {
            @Override
            public int compare(Crop c1, Crop c2) {
                return c1.getUnicodeName().compareToIgnoreCase(c2.getUnicodeName());
            }
        });

        // Falls back to the first crop when the new list is shorter than the remembered index.
        if (lastCheckedPosition >= cropList.size()) {
            lastCheckedPosition = 0;
        }
        // This is false only when the list is empty. With 0 crops the index is reset to 0 above, 0
        // < 0 fails, and nothing is marked.
        if (lastCheckedPosition < cropList.size()) {
            cropList.get(lastCheckedPosition).isSelected = true;
        }

        notifyDataSetChanged();

    }


    @Override
    public VHCrop onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHCrop(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_crops, parent, false));
    }

    @Override
    public void onBindViewHolder(VHCrop holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return cropList.size();
    }

    /**
     * Guards the empty list, where reading lastCheckedPosition would throw.
     */
    public Crop getSelected() {
        if (cropList.size() == 0) return new Crop();
        return cropList.get(lastCheckedPosition);
    }

    public class VHCrop extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtCrop;
        RadioButton rbCheck;
        Crop crop;

        public VHCrop(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtCrop = (MMTextView) itemView.findViewById(R.id.txt_crop);
            rbCheck = (RadioButton) itemView.findViewById(R.id.rb_check);


        }

        public void bind(int position) {
            crop = cropList.get(position);
            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clicking the crop that is already selected does nothing. Otherwise every
                    // flag is cleared, the clicked one is set, and all rows are redrawn so the old
                    // radio button unchecks.
                    if (!crop.isSelected) {
                        for (int i = 0; i < cropList.size(); i++) {
                            cropList.get(i).isSelected = false;
                        }
                        cropList.get(position).isSelected = true;

                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }

                }
            });

            txtCrop.setMMText(crop.getTranslation());

            rbCheck.setChecked(crop.isSelected);

        }
    }
}
