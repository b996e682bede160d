/*
 * Lists growth cycle records, one row per GrowthCycleDetail, with the date, method, unit type and
 * number of units. setItems supplies the list, and addItem and addItems append to it with matching
 * notifications. Rows are inflated in onCreateViewHolder, bound by ButterKnife in
 * CustomViewHolder, and filled with alternating backgrounds in onBindViewHolder.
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
import co.cyrevik.goldenpaddy.model.GrowthCycleDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmGrowthCycleAdapter extends RecyclerView.Adapter<MyFarmGrowthCycleAdapter.CustomViewHolder> {

    /**
     * The list is shared with whoever passed it to setItems, and the add methods modify it
     * directly.
     */
    private List<GrowthCycleDetail> mList;
    private Context mContext;

    public MyFarmGrowthCycleAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<GrowthCycleDetail> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Call setItems with a mutable list first. The position is taken from indexOf, the first equal
     * element, which for a new item is the final index.
     */
    public void addItem(GrowthCycleDetail item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * An empty list returns early without any notification. For example, 3 items after 3 rows
     * notifies start 3 and count 3.
     */
    public void addItems(List<GrowthCycleDetail> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_growth_cycle, parent, false);
        CustomViewHolder cv = new CustomViewHolder(item);
        return cv;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // A ParseException is caught only around the date, so that field becomes empty and the
        // other fields are still set below.
        try {
            holder.txtDate.setMMText(Utils.changeDateOnly(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.txtDate.setMMText("");
        }
        holder.txtMethod.setMMText(mList.get(position).growth_cycle_method_used.name);
        // String.valueOf turns a null name into the text "null" instead of throwing. A null
        // growth_cycle_unit_type still throws.
        holder.txtUnitType.setMMText(String.valueOf(mList.get(position).growth_cycle_unit_type.name));
        holder.txtNoOfUnits.setMMText(String.valueOf(mList.get(position).no_of_units));
        // Even rows are white and odd rows use bg_list_item. Both cases are set so that a recycled
        // holder does not carry over the wrong colour.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        // Zero when no list has been set yet.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_method)
        MMTextView txtMethod;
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
