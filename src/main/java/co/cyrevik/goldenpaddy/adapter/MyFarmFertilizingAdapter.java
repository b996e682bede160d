/*
 * Lists fertilizing records, one row per FertilizingDetail, with the date, application method,
 * acres and time spent. The list is supplied by setItems and extended by addItem or addItems, each
 * of which notifies the RecyclerView. onCreateViewHolder inflates the row, CustomViewHolder binds
 * it with ButterKnife, and onBindViewHolder fills it and stripes the background.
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
import co.cyrevik.goldenpaddy.model.FertilizingDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmFertilizingAdapter extends RecyclerView.Adapter<MyFarmFertilizingAdapter.CustomViewHolder> {

    /**
     * The list is held by reference from setItems, not copied, so changes made by the add methods
     * are visible to the caller.
     */
    private List<FertilizingDetail> mList;
    private Context mContext;

    public MyFarmFertilizingAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<FertilizingDetail> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * setItems must have supplied a list that accepts add. The notified position is indexOf(item),
     * the first equal element, which for a new item is the last index.
     */
    public void addItem(FertilizingDetail item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * Empty input is ignored, which avoids items.get(0) on an empty list. For 2 new items after 6
     * rows, the range reported is start 6, count 2.
     */
    public void addItems(List<FertilizingDetail> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_fertilizing, parent, false);
        CustomViewHolder cv = new CustomViewHolder(item);
        return cv;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        try {
            // This list formats the date with Utils.changeDate, while the other lists use
            // changeDateOnly. A ParseException blanks only the date, and binding continues.
            holder.txtDate.setMMText(Utils.changeDate(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
        holder.txtMethodUsed.setMMText(mList.get(position).fertilizing_application_method_used.name);
        // acres and time_spent are shown as their String.valueOf text, with no unit or rounding
        // added.
        holder.txtAcres.setMMText(String.valueOf(mList.get(position).acres));
        holder.txtTime.setMMText(String.valueOf(mList.get(position).time_spent));
        // Position 0 is white and position 1 uses bg_list_item, and so on. The colour is set on
        // every bind because holders are reused.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        // Gives zero while no list has been set, which keeps an attached RecyclerView empty.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_method_used)
        MMTextView txtMethodUsed;
        @BindView(R.id.txt_acres)
        MMTextView txtAcres;
        @BindView(R.id.txt_time)
        MMTextView txtTime;
        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
