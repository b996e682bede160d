/*
 * Lists Category entries as tappable text, coloured primary dark when selected and dark gray
 * otherwise. Taps are not acted on here. They are passed, with the category and its bind-time
 * position, to the OnClickListener given at construction. The caller changes the selection through
 * updateSelected, which sets the isSelected flags, records the chosen id and redraws the list.
 * setItems must run before addItem, addItems or updateSelected, because mList starts as null.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Category;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class InputPriceCategoryAdapter extends RecyclerView.Adapter<InputPriceCategoryAdapter.CustomViewHolder> {

    private OnClickListener onClickListener;
    private List<Category> mList;
    /**
     * Stays -1 until updateSelected finds a matching id.
     */
    private int selectedInputPriceCategoryId = -1;

    public InputPriceCategoryAdapter(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setItems(List<Category> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    public void addItem(Category item) {
        // The insert position is the first index equal to item, as found by indexOf.
        this.mList.add(item);
        notifyItemInserted(this.mList.indexOf(item));
    }

    public void addItems(List<Category> items) {
        // Empty batches are skipped, so items.get(0) is never read from an empty list.
        if(items.size() != 0) {
            this.mList.addAll(items);
            notifyItemRangeInserted(this.mList.indexOf(items.get(0)), items.size());
        }
    }

    public Category getItem(int position) {
        return mList.get(position);
    }

    public void updateSelected(int id) {
        // Every flag is cleared and each category with a matching id is set, so if several rows
        // share the id, all of them are selected.
        for(int i = 0; i < mList.size(); i++) {
            mList.get(i).isSelected = false;
            // Example: with ids 3, 5 and 8, calling with 5 marks only the middle row and stores 5.
            // Calling with 9 marks no row, and the stored id keeps its previous value.
            if(mList.get(i).id == id) {
                mList.get(i).isSelected = true;
                selectedInputPriceCategoryId = mList.get(i).id;
            }
        }
        notifyDataSetChanged();
    }

    public int getSelectedInputPriceCategoryId() {
        return selectedInputPriceCategoryId;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_input_price_category, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bind(mList.get(position), position, onClickListener);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_type)
        MMTextView txtType;

        Category category;

        int position;

        OnClickListener onClickListener;

        public CustomViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        /**
         * The holder keeps the listener and position from the latest bind, so a click reports the
         * row as it was bound.
         */
        void bind(Category category, int position, OnClickListener onClickListener) {
            this.category = category;
            this.position = position;
            this.onClickListener = onClickListener;

            txtType.setMMText(category.getTranslation());

            // Both branches set a colour because a recycled row still carries the colour of its
            // earlier item.
            if(category.isSelected) {
                txtType.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimaryDark));
            }else {
                txtType.setTextColor(itemView.getContext().getResources().getColor(R.color.dark_gray));
            }

            txtType.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The adapter does not change the selection on a tap. The listener decides,
                    // for example by calling updateSelected.
                    onClickListener.onClick(category, position);
                }
            });
        }

    }

    public interface OnClickListener {
        void onClick(Category category, int position);
    }

}
