/*
 * Shows a list of input prices in a RecyclerView, one row per price. Rows are inflated from the
 * daily history layout and bound by ButterKnife. onBindViewHolder reads the item at the row's
 * position and fills in location, seller, unit, price and an "old" marker. setItems sorts the new
 * list and then swaps it in. The row count follows whatever list is held, and null counts as zero.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.utils.ComparatorFactory;

import java.util.Collections;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class InputPriceDailyHistoryAdapter extends RecyclerView.Adapter<InputPriceDailyHistoryAdapter.CustomViewHolder> {
    private Context mContext;

    /**
     * May be null when passed to the constructor; getItemCount then reports zero rows.
     */
    private List<InputPrice> mList;

    public InputPriceDailyHistoryAdapter(Context context, List<InputPrice> list) {
        mContext = context;
        mList = list;
    }

    public void setItems(List<InputPrice> list) {

        // Sorts the passed list itself in place, so the caller's list changes order too. The order
        // comes from ComparatorFactory.inputPriceComparator.
        Collections.sort(list, ComparatorFactory.inputPriceComparator);
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_input_price_daily_history, parent, false);
        CustomViewHolder customViewHolder = new CustomViewHolder(view);

        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Joins three translated place names with ", ": state, township and village give "A, B,
        // C". All three must be non-null.
        String location = mList.get(position).state_division.getTranslation()
                + ", "
                + mList.get(position).township.getTranslation()
                + ", "
                + mList.get(position).village.getTranslation();

        holder.txtLocation.setMMText(location);
        holder.txtSeller.setMMText(mList.get(position).seller.getTranslation());
        holder.txtUnitType.setMMText(mList.get(position).unit_type.name);
        holder.txtPrice.setMMText(mList.get(position).price_per_unit);
        // Both branches set visibility because a recycled row may still show the previous item's
        // state.
        if(mList.get(position).old) {
            holder.txtOld.setVisibility(View.VISIBLE);
        } else {
            holder.txtOld.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_location)
        MMTextView txtLocation;

        @BindView(R.id.txt_seller)
        MMTextView txtSeller;

        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;

        @BindView(R.id.txt_price)
        MMTextView txtPrice;

        @BindView(R.id.txt_old)
        MMTextView txtOld;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
