/*
 * Presents irrigation records in a RecyclerView, one row per record with quantity, acreage, time
 * spent and date. Rows come from the list passed to setItems, which is kept by reference. addItem
 * and addItems add to it and send insert notifications for just the new positions, while
 * getItemCount reads its size.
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
import co.cyrevik.goldenpaddy.model.IrrigationDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmIrrigationAdapter extends RecyclerView.Adapter<MyFarmIrrigationAdapter.CustomViewHolder> {

    private List<IrrigationDetail> mList;
    private Context mContext;

    public MyFarmIrrigationAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<IrrigationDetail> list) {
        // notifyDataSetChanged rebinds every visible row, since nothing says which records differ
        // from the previous list.
        mList = list;
        notifyDataSetChanged();
    }

    public void addItem(IrrigationDetail item) {
        mList.add(item);
        // Appending to 6 records puts the new one at index 6, which indexOf then returns for the
        // insert notification.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<IrrigationDetail> list) {
        // A zero-length batch returns without touching mList, so list.get(0) is never called on
        // it. For 4 records added to 6, the notified range is start 6, count 4.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_farm_irrigation, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        // The date is set last; if it fails to parse, the date is cleared and the other fields stay set.
        try {
            holder.txtQuantity.setMMText(mList.get(position).irrigation_quantity.name);
            holder.txtAcres.setMMText(String.valueOf(mList.get(position).acres));
            holder.txtTime.setMMText(String.valueOf(mList.get(position).time_spent));

            // Rows are striped by position: even indices are white, odd indices use bg_list_item.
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
     * Holds the row's views. ButterKnife.bind fills them through the matching binding class, which
     * assigns these package-private fields directly.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_quantity)
        MMTextView txtQuantity;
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
