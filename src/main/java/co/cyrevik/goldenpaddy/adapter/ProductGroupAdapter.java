/*
 * Shows ProductGroup rows, sorted by name, as a single-choice list with one checkbox each. The
 * selection is kept in two places that the code keeps in step: each group's isSelected flag, which
 * drives its checkbox, and lastCheckedPosition, which getSelected reads. setProductGroupList sorts
 * the new list and marks the stored position. A row click clears every flag, sets its own flag and
 * records its position.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.ProductGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class ProductGroupAdapter extends RecyclerView.Adapter<ProductGroupAdapter.VHGroup> {

    private List<ProductGroup> mList = new ArrayList<>();
    /**
     * Starts at the first row, so getSelected returns the first group until a row is clicked.
     */
    private int lastCheckedPosition = 0;

    public void setProductGroupList(List<ProductGroup> newList) {
        mList = newList;

        // Sorts the caller's list in place, by name with String.compareTo, which is
        // case-sensitive.
        Collections.sort(mList, new Comparator<ProductGroup>() {
            @Override
            public int compare(ProductGroup ing1, ProductGroup ing2) {
                return ing1.name.compareTo(ing2.name);
            }
        });

        // Re-marks the stored position in the new list, falling back to the first row when it is
        // out of range. An empty list marks nothing.
        if (lastCheckedPosition >= mList.size()) {
            lastCheckedPosition = 0;
        }
        if (lastCheckedPosition < mList.size()) {
            mList.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHGroup onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHGroup(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_product_group, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(VHGroup holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ProductGroup getSelected() {
        // Throws on an empty list, since index 0 does not exist.
        return mList.get(lastCheckedPosition);
    }

    public class VHGroup extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtProductGroup;
        CheckBox chkIngredientSelected;

        ProductGroup productGroup;

        public VHGroup(View itemView) {
            super(itemView);
            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtProductGroup = (MMTextView) itemView.findViewById(R.id.txt_product_group);
            chkIngredientSelected = (CheckBox) itemView.findViewById(R.id.chk_group_selected);
        }

        public void bind(final int position) {
            productGroup = mList.get(position);
            // A new listener is attached on every bind so that it captures this bind's position
            // and group.
            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the row that is already selected does nothing. Otherwise the whole
                    // list is redrawn so the old checkbox unticks. Example: selecting row 2 while
                    // row 0 is checked clears row 0, sets row 2 and stores 2.
                    if (!productGroup.isSelected) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }
                        mList.get(position).isSelected = true;
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });
            txtProductGroup.setMMText(productGroup.name);
            chkIngredientSelected.setChecked(productGroup.isSelected);
        }
    }

}
