/*
 * Lists categories as single-choice rows, reusing the state/region row layout. setCategoryList
 * sorts them by English name, marks the category at the remembered index and redraws. Each tap
 * clears every flag, marks the tapped row and stores its index for getSelected. Rows show the
 * translated name, while the sort uses the English name, so the visible order may not look
 * alphabetical in the other language.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.VHCategory> {

    private List<Category> categoryList;
    /**
     * Selected row index, shared by setCategoryList, the tap handler and getSelected. It keeps its
     * value when the list is replaced.
     */
    private int lastCheckedPosition = 0;

    public CategoryAdapter() {
        categoryList = new ArrayList<>();
    }

    /**
     * Sorts the caller's list in place, and every category needs a non-null English name.
     */
    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
        Collections.sort(this.categoryList, new Comparator<Category>() {
            @Override
            public int compare(Category c1, Category c2) {
                return c1.translations.english.name.compareTo(c2.translations.english.name);
            }
        });

        // Resets a position that the new, shorter list cannot hold. For example, index 5 with a
        // 3-item list becomes 0.
        if (lastCheckedPosition >= categoryList.size()) {
            lastCheckedPosition = 0;
        }
        // The list must hold at least one category, because index 0 is read with no size check.
        categoryList.get(lastCheckedPosition).isSelected = true;

        notifyDataSetChanged();
    }

    @Override
    public VHCategory onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stateregion, viewGroup, false);
        return new VHCategory(itemView);
    }

    @Override
    public void onBindViewHolder(VHCategory vh, int i) {
        vh.bind(i);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Returns the category at the stored index, which points to the last tapped row or to the row
     * marked by setCategoryList.
     */
    public Category getSelected() {
        return categoryList.get(lastCheckedPosition);
    }

    public class VHCategory extends RecyclerView.ViewHolder {
        RelativeLayout containerMain;
        MMTextView txtStateRegionName;
        CheckBox cbkStateRegionSelcted;

        Category category;

        public VHCategory(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtStateRegionName = (MMTextView) itemView.findViewById(R.id.txt_stateregion_name);
            cbkStateRegionSelcted = (CheckBox) itemView.findViewById(R.id.cbk_stateregion_selected);
        }

        /**
         * The captured position is valid until the next data change, and every change here calls
         * notifyDataSetChanged, which rebinds each row with its new position.
         */
        public void bind(final int position) {
            category = categoryList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection: clear all, then select the tapped item
                    if (!category.isSelected) {
                        for (int x = 0; x < categoryList.size(); x++) {
                            categoryList.get(x).isSelected = false;
                        }

                        categoryList.get(position).isSelected = true;
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });

            // The checkbox only reflects the flag, so the whole row, not the box, is what changes
            // the selection.
            txtStateRegionName.setMMText(category.getTranslation());
            cbkStateRegionSelcted.setChecked(category.isSelected);
        }
    }
}
