/*
 * Feeds harvesting records into a RecyclerView, one row per record showing date, method, unit type
 * and acreage on alternating backgrounds. The caller hands over a list with setItems, and may then
 * append with addItem or addItems. Each of these tells the RecyclerView which positions changed.
 * The adapter keeps the caller's list object rather than a copy of its own.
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
import co.cyrevik.goldenpaddy.model.HarvestingDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmHarvestingAdapter extends RecyclerView.Adapter<MyFarmHarvestingAdapter.CustomViewHolder> {

    private List<HarvestingDetail> mList;
    private Context mContext;

    public MyFarmHarvestingAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<HarvestingDetail> list) {
        // mList is null until this runs, so addItem and addItems must not be called first.
        mList = list;
        notifyDataSetChanged();
    }

    public void addItem(HarvestingDetail item) {
        mList.add(item);
        // The new row's position is found with indexOf after the append, e.g. 4 when the list held
        // 4 records.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<HarvestingDetail> list) {
        // An empty batch is skipped, which keeps list.get(0) from failing. Adding 3 records to 5
        // notifies the range starting at 5 with count 3.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_farm_harvesting, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // The date is set last; if it fails to parse, the date is cleared and the other fields stay set.
        try {
            holder.txtMethodUsed.setMMText(mList.get(position).harvesting_method_used.name);
            holder.txtAcres.setMMText(String.valueOf(mList.get(position).acres));
            holder.txtUnitType.setMMText(String.valueOf(mList.get(position).harvesting_unit_type.name));

            // Even positions are white and odd ones use bg_list_item, so rows 0, 2 and 4 are
            // white.
            if (position % 2 == 0) {
                holder.container.setBackgroundResource(android.R.color.white);
            } else {
                holder.container.setBackgroundResource(R.color.bg_list_item);
            }

            holder.txtDate.setMMText(Utils.changeDate(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Its fields are package-private because ButterKnife.bind fills them through the binding class
     * in this package.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_method_used)
        MMTextView txtMethodUsed;
        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;
        @BindView(R.id.txt_acres)
        MMTextView txtAcres;
        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
