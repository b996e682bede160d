/*
 * Lists housing-preparation records in a RecyclerView, each row showing the activity date, the
 * method name and the time spent, with striped backgrounds. setItems installs the caller's list by
 * reference and triggers a full refresh. addItem and addItems append to that same list and notify
 * only the new positions. Unlike the harvesting and irrigation adapters, the date here is
 * formatted with changeDateOnly.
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
import co.cyrevik.goldenpaddy.model.HousingPreparationDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmHousingPreparationAdapter extends RecyclerView.Adapter<MyFarmHousingPreparationAdapter.CustomViewHolder> {

    private List<HousingPreparationDetail> mList;
    private Context mContext;

    public MyFarmHousingPreparationAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<HousingPreparationDetail> list) {
        // Later appends operate on this exact list, so it must be mutable and set before addItem
        // or addItems.
        mList = list;
        notifyDataSetChanged();
    }

    public void addItem(HousingPreparationDetail item) {
        mList.add(item);
        // The position is the index of the item after appending; a list of 7 gives 7.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<HousingPreparationDetail> list) {
        // Guarding the empty case avoids list.get(0) on an empty batch. Otherwise the range begins
        // at the first appended record, e.g. 2 records added to 10 notify positions 10 and 11.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_farm_housing_preparation, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // Method, time and background are set even if the date does not parse.
        try {
            holder.txtDate.setMMText(Utils.changeDateOnly(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
        holder.txtMethod.setMMText(mList.get(position).housing_preparation_method_used.name);
        holder.txtTimeSpent.setMMText(String.valueOf(mList.get(position).time_spent));

        // Rows alternate by parity: position 3 is odd, so it gets bg_list_item.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        // Reports no rows while no list has been set.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_method)
        MMTextView txtMethod;
        @BindView(R.id.txt_time_spent)
        MMTextView txtTimeSpent;
        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
