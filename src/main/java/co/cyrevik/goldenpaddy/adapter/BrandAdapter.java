/*
 * Lists brands in a RecyclerView and lets the user pick one of them. setBrandList sorts the brands
 * by name, marks the brand at the remembered index and redraws. A tap on a row clears every flag,
 * sets the tapped one and stores its index, and getSelected returns the brand at that index. The
 * index field is the only state these steps share, and it is not reset when a new list arrives.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Brand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.VHBrand> {

    private List<Brand> mList;
    /**
     * Index of the chosen brand, read by getSelected and written by the tap handler. It stays at 0
     * until the first tap.
     */
    private int lastCheckedPosition = 0;

    public BrandAdapter() {
        mList = new ArrayList<>();
    }

    /**
     * Sorting in place reorders the caller's list, and the index is then applied to the sorted
     * order. For example, after a tap on row 2, a new list puts the mark on whichever brand now
     * sorts third.
     */
    public void setBrandList(List<Brand> brandList) {
        this.mList = brandList;
        Collections.sort(mList, new Comparator<Brand>() {
            @Override
            public int compare(Brand brand, Brand t1) {
                return brand.name.compareTo(t1.name);
            }
        });

        // An empty list marks nothing, and a position past the end falls back to the first brand.
        // Flags set earlier on other brands are not cleared here.
        if (lastCheckedPosition >= mList.size()) {
            lastCheckedPosition = 0;
        }
        if (!mList.isEmpty()) {
            mList.get(lastCheckedPosition).isSelected = true;
        }

        notifyDataSetChanged();
    }

    @Override
    public VHBrand onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_brand, viewGroup, false);
        return new VHBrand(itemView);
    }

    @Override
    public void onBindViewHolder(VHBrand vh, int i) {
        vh.bind(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException if the list is empty, because the index is read without a
     * size check.
     */
    public Brand getSelected() {
        return mList.get(lastCheckedPosition);
    }

    public class VHBrand extends RecyclerView.ViewHolder {
        RelativeLayout containerMain;
        MMTextView txtBrandName;
        CheckBox chkBrandSelected;

        Brand brand;

        public VHBrand(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtBrandName = (MMTextView) itemView.findViewById(R.id.txt_brand_name);
            chkBrandSelected = (CheckBox) itemView.findViewById(R.id.chk_brand_selected);
        }

        /**
         * The bound brand is held in a field, so the tap check tests whichever brand this holder
         * shows at click time. The flags are set through the captured position.
         */
        public void bind(final int position) {
            brand = mList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection: clear all, then select the tapped item
                    if (!brand.isSelected) {
                        for (int x = 0; x < mList.size(); x++) {
                            mList.get(x).isSelected = false;
                        }

                        mList.get(position).isSelected = true;
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });

            // The checkbox state comes only from the model flag, so after notifyDataSetChanged
            // every row redraws to match the single selected brand.
            txtBrandName.setMMText(brand.name);
            chkBrandSelected.setChecked(brand.isSelected);
        }
    }
}
