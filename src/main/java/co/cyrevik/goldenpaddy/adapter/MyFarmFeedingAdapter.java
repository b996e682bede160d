/*
 * Lists feeding records, one row per FeedingDetail, showing the date, method, product, unit type
 * and number of units. Data comes in through setItems, addItem or addItems, which notify the
 * RecyclerView. Rows are inflated in onCreateViewHolder, their views are bound by ButterKnife in
 * CustomViewHolder, and they are filled in onBindViewHolder with alternating backgrounds.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.FeedingDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmFeedingAdapter extends RecyclerView.Adapter<MyFarmFeedingAdapter.CustomViewHolder> {

    /**
     * The list passed to setItems is shared with the caller. The add methods mutate it in place,
     * and getItemCount reads its current size.
     */
    private List<FeedingDetail> mList;
    private Context mContext;

    public MyFarmFeedingAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<FeedingDetail> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * This needs a prior setItems with a mutable list. The index comes from indexOf, which finds
     * the first equal element; for a new item, that is the last slot.
     */
    public void addItem(FeedingDetail item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * When items is empty, nothing is added or notified. Otherwise the range starts where the
     * first new item is found; for example, 2 items after 4 rows gives start 4 and count 2.
     */
    public void addItems(List<FeedingDetail> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_feeding, parent, false);
        CustomViewHolder cv = new CustomViewHolder(item);
        return cv;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // Only the date call is inside the try. A ParseException blanks the date, and the
        // remaining fields are still filled below.
        try {
            holder.txtDate.setMMText(Utils.changeDateOnly(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
        holder.txtMethod.setMMText(mList.get(position).feeding_method_used.name);
        holder.txtProduct.setMMText(mList.get(position).product.name);
        holder.txtUnitType.setMMText(mList.get(position).feeding_unit_type.name);
        holder.txtNoOfUnits.setMMText(String.valueOf(mList.get(position).no_of_units));
        // Even positions get white and odd positions get bg_list_item. Both branches are needed so
        // that a recycled holder never keeps the colour from its previous position.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so there is nothing to bind before setItems.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_method)
        MMTextView txtMethod;
        @BindView(R.id.txt_product)
        MMTextView txtProduct;
        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;
        @BindView(R.id.txt_no_of_units)
        MMTextView txtNoOfUnits;
        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
