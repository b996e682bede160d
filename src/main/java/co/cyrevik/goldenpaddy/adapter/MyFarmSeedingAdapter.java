/*
 * Shows seeding records in a RecyclerView, one row per SeedingDetail with its date, method, acres
 * and time spent. setItems installs the backing list; addItem and addItems append to it and report
 * only the new positions. onCreateViewHolder inflates a row whose holder binds its views, and
 * onBindViewHolder fills them from the record at that position. getItemCount stays zero until a
 * list is set.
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
import co.cyrevik.goldenpaddy.model.SeedingDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmSeedingAdapter extends RecyclerView.Adapter<MyFarmSeedingAdapter.CustomViewHolder> {

    /**
     * Null until setItems. The add methods append to the caller's list, because setItems keeps its
     * reference.
     */
    private List<SeedingDetail> mList;
    private Context mContext;

    public MyFarmSeedingAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<SeedingDetail> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addItem(SeedingDetail item) {
        mList.add(item);
        // Appending to 2 rows finds the item at index 2, which is reported as inserted.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<SeedingDetail> list) {
        // An empty list is skipped, so list.get(0) below never runs on it.
        if (list.size() != 0) {
            mList.addAll(list);
            // The index of the first new element starts the range. Adding 2 items after 7 gives
            // start 7 and count 2.
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_farm_seeding, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        try {
            holder.txtMethodUsed.setMMText(mList.get(position).seeding_method_used.name);
            // The + "" turns the acres and time values into their String form for display.
            holder.txtAcres.setMMText(mList.get(position).acres + "");
            holder.txtTime.setMMText(mList.get(position).time_spent + "");
            // Every bind sets a background because rows are recycled. Even positions are white and
            // odd ones bg_list_item.
            if (position % 2 == 0) {
                holder.container.setBackgroundResource(android.R.color.white);
            } else {
                holder.container.setBackgroundResource(R.color.bg_list_item);
            }
            // The date is filled last, so a ParseException here leaves method, acres, time and
            // background set and blanks only the date.
            holder.txtDate.setMMText(Utils.changeDate(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero before setItems or after setItems(null), so binding never reads a null list.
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
            // Fills the five annotated fields through the matching view binding class, which needs
            // them non-private.
            ButterKnife.bind(this, itemView);
        }
    }
}
