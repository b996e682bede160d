/*
 * Shows a list of CropPrice entries in a RecyclerView, with each row giving the market place name,
 * unit type and price per unit. setItems replaces the list and redraws everything. addItem and
 * addItems grow the list and report just the inserted positions. Rows have no click handling.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.CropPrice;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class CropPriceListAdapter extends RecyclerView.Adapter<CropPriceListAdapter.CustomViewHolder> {

    private List<CropPrice> mList;
    private Context mContext;

    public void setItems(List<CropPrice> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    public void addItem(CropPrice item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * Empty input returns before list.get(0) is read. The start index comes from indexOf on the
     * first new item: for example, it is 6 when 6 prices were already present and none of them
     * equals that item.
     */
    public void addItems(List<CropPrice> list) {
        if (list.size() == 0) return;
        mList.addAll(list);
        notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
    }

    public CropPriceListAdapter(Context context, List<CropPrice> list) {
        mContext = context;
        mList = list;

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crop_price_list, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.txtMarketPlace.setMMText(mList.get(position).market_place.name);
        holder.txtUnitType.setMMText(mList.get(position).unit_type.name);
        holder.txtPrice.setMMText(mList.get(position).price_per_unit);

        // Always hidden, including in recycled rows.
        holder.txtOld.setVisibility(View.GONE);
    }


    /**
     * Null-safe, so the adapter can be built with a null list and filled later through setItems.
     */
    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_market_place)
        MMTextView txtMarketPlace;
        @BindView(R.id.txt_old)
        MMTextView txtOld;
        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;
        @BindView(R.id.txt_price)
        MMTextView txtPrice;

        public CustomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }
}
