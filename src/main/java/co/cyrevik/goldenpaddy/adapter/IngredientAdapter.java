/*
 * Shows Ingredient rows with a checkbox and lets one row be chosen. setIngredientList sorts the
 * list and marks the remembered index. A tap on an unselected row clears every flag and marks that
 * row. getSelected returns the row at lastCheckedPosition. The choice is held both in each
 * Ingredient's isSelected flag and in lastCheckedPosition, and the tap handler updates the two
 * together.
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
import co.cyrevik.goldenpaddy.model.Ingredient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class IngredientAdapter extends RecyclerView.Adapter<IngredientAdapter.VHIngredient> {

    private List<Ingredient> mList = new ArrayList<>();
    /**
     * Index into mList of the chosen row. It starts at 0, so before any tap the first row counts
     * as chosen.
     */
    private int lastCheckedPosition = 0;

    /**
     * Sorts the caller's list in place by name, so every name must be non-null. The list may be
     * empty. The previous selection index is reused for the new list when it is in range, else
     * the selection returns to index 0.
     */
    public void setIngredientList(List<Ingredient> list) {
        mList = list;
        Collections.sort(mList, new Comparator<Ingredient>() {
            @Override
            public int compare(Ingredient c1, Ingredient c2) {
                return c1.name.compareTo(c2.name);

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
    public VHIngredient onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHIngredient(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredient, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHIngredient holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class VHIngredient extends RecyclerView.ViewHolder {

        Ingredient ingredient;
        RelativeLayout containerMain;
        MMTextView txtActiveIngredient;
        CheckBox chkIngredientSelected;

        public VHIngredient(View itemView) {
            super(itemView);

            containerMain = itemView.findViewById(R.id.container_main);
            txtActiveIngredient = itemView.findViewById(R.id.txt_active_ingredient);
            chkIngredientSelected = itemView.findViewById(R.id.chk_ingredient_selected);
        }

        public void bind(final int position) {
            ingredient = mList.get(position);
            // The listener reads the holder's ingredient field, which every bind reassigns,
            // together with the position captured at this bind.
            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected row does nothing, so taps can move the
                    // selection but never clear it.
                    if (!ingredient.isSelected) {
                        // Example: with three rows and row 0 selected, tapping row 2 clears rows 0
                        // to 2, marks row 2, redraws all rows and stores 2 in lastCheckedPosition.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelected = false;
                        }
                        mList.get(position).isSelected = true;
                        // A full refresh is used because the checkbox of the previously selected
                        // row must be redrawn too, wherever that row is.
                        notifyDataSetChanged();
                        lastCheckedPosition = position;
                    }
                }
            });

            txtActiveIngredient.setMMText(ingredient.name);
            chkIngredientSelected.setChecked(ingredient.isSelected);
        }
    }

    /**
     * On an empty list lastCheckedPosition is 0, so this throws IndexOutOfBoundsException.
     */
    public Ingredient getSelected(){
        return mList.get(lastCheckedPosition);
    }

}
