/*
 * Lists CatchingDetail records as rows with the activity date, the catching method and the number
 * of animals, on alternating backgrounds. The list starts null and counts as empty until setItems
 * sets it. setItems redraws every row, while addItem and addItems append to that same list and
 * notify only the new positions.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.CatchingDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmCatchingAdapter extends RecyclerView.Adapter<MyFarmCatchingAdapter.CustomViewHolder>{

    /**
     * Null until setItems is called, so addItem and addItems must follow setItems.
     */
    private List<CatchingDetail> mList;
    private Context mContext;

    public MyFarmCatchingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<CatchingDetail> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public void addItem(CatchingDetail item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<CatchingDetail> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            // The start position is the first index equal to items.get(0). An empty items list is
            // ignored, so get(0) is never called on it.
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_catching, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // The date is parsed last inside the try. If it fails, the date is cleared while the
        // method, the count and the row colour are still set for this bind.
        try {
            // catching_method_used is dereferenced directly. A null value throws
            // NullPointerException, which the ParseException catch does not handle.
            holder.txtMethod.setMMText(mList.get(position).catching_method_used.name);
            holder.txtNoOfAnimals.setMMText(String.valueOf(mList.get(position).no_of_animals));
            // Even positions are white and odd positions are bg_list_item. Both cases are set, so
            // recycled rows lose their old colour.
            if(position%2 == 0)
                holder.container.setBackgroundResource(android.R.color.white);
            else
                holder.container.setBackgroundResource(R.color.bg_list_item);
            // changeDateOnly declares ParseException, which is the only exception this try
            // handles.
            holder.txtDate.setMMText(Utils.changeDateOnly(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields a count of 0.
        return mList != null? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        MMTextView txtDate;

        @BindView(R.id.txt_method)
        MMTextView txtMethod;

        @BindView(R.id.txt_no_of_animals)
        MMTextView txtNoOfAnimals;

        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
