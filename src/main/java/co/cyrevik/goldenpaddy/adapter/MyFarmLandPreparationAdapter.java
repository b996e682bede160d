/*
 * Renders land-preparation records in a RecyclerView. Each row shows the activity date, the
 * machine_manual name as the tool, acreage and time spent, on alternating backgrounds. A list
 * handed to setItems is kept as is and drives getItemCount. addItem and addItems append to it and
 * notify the matching inserted range, so setItems has to come first.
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
import co.cyrevik.goldenpaddy.model.LandPreparation;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmLandPreparationAdapter extends RecyclerView.Adapter<MyFarmLandPreparationAdapter.CustomViewHolder> {

    private List<LandPreparation> mList;
    private Context mContext;

    public MyFarmLandPreparationAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<LandPreparation> list) {
        // Swapping the list invalidates every row, hence the full notifyDataSetChanged.
        mList = list;
        notifyDataSetChanged();
    }

    public void addItem(LandPreparation item) {
        mList.add(item);
        // With 2 records already present, the appended one is at index 2, and that position is
        // announced.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<LandPreparation> list) {
        // Empty batches are ignored, so list.get(0) is not reached. Appending 5 records to 3
        // yields an insert range starting at 3 with size 5.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_farm_land_preparation, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // The date is left empty if it does not parse; the other fields are always set.
        try {
            holder.txtDate.setMMText(Utils.changeDateOnly(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
        holder.txtTool.setMMText(mList.get(position).machine_manual.name);
        holder.txtAcres.setMMText(String.valueOf(mList.get(position).acres));
        holder.txtTime.setMMText(String.valueOf(mList.get(position).time_spent));

        // The parity of the adapter position picks the stripe: position 0 is white, position 1
        // uses bg_list_item.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_tool)
        MMTextView txtTool;
        @BindView(R.id.txt_acres)
        MMTextView txtAcres;
        @BindView(R.id.txt_time)
        MMTextView txtTime;
        @BindView(R.id.container)
        LinearLayout container;

        /**
         * ButterKnife.bind locates the binding class for this holder and fills the annotated
         * fields from itemView. A missing or mistyped view fails here, when the holder is created.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
