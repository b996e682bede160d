/*
 * Lists crop prices in a RecyclerView, with each row showing the sub-crop name, brand, unit count,
 * unit type and price. setItems replaces the list. addItem and addItems report only the inserted
 * range, so existing rows are not rebound. Tapping a row's header logs an analytics event and
 * opens CropPriceListActivity for the CropPrice that row was last bound to, using the Context
 * given at construction.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.CropPriceListActivity;
import co.cyrevik.goldenpaddy.model.CropPrice;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class CropPriceAdapter extends RecyclerView.Adapter<CropPriceAdapter.CustomViewHolder> {

    private List<CropPrice> mList;
    private Context mContext;

    public void setItems(List<CropPrice> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * The insert position is found with indexOf, which returns the first element equal to item.
     * For an item not already in the list, that is the last index.
     */
    public void addItem(CropPrice item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * Returns early on an empty list, which also keeps list.get(0) from throwing. With 10 existing
     * prices and 3 new ones, the reported range starts at index 10 with a count of 3.
     */
    public void addItems(List<CropPrice> list) {
        if (list.size() == 0) return;
        mList.addAll(list);
        notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
    }

    public CropPriceAdapter(Context context, List<CropPrice> list) {
        mContext = context;
        mList = list;

    }

    @Override
    public CropPriceAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crop_prices, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CropPriceAdapter.CustomViewHolder holder, int position) {
        // Stored so that the header click in priceList knows which price to open.
        holder.cropPrice = mList.get(position);
        holder.txtName.setMMText(mList.get(position).sub_crop.getTranslation());
        if (mList.get(position).brand != null) {
            holder.txtBrand.setMMText(mList.get(position).brand.getTranslation());
        } else {
            holder.txtBrand.setMMText("");
        }
        // Appending "" turns the numeric unit_no into text for setMMText.
        holder.txtUnitNo.setMMText(mList.get(position).unit_no + "");
        holder.txtUnitType.setMMText(mList.get(position).unit_type.name);
        holder.txtPrice.setMMText(mList.get(position).price_per_unit);

        // Hidden on every bind, so a recycled row never shows it either.
        holder.txtOld.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        MMTextView txtName;
        @BindView(R.id.txt_old)
        MMTextView txtOld;
        @BindView(R.id.txt_brand)
        MMTextView txtBrand;
        @BindView(R.id.txt_unit_no)
        MMTextView txtUnitNo;
        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;
        @BindView(R.id.txt_price)
        MMTextView txtPrice;
        @BindView(R.id.container_header)
        RelativeLayout containerHeader;

        CropPrice cropPrice;

        public CustomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.container_header)
        public void priceList() {
            GoldenPaddyApp.track_event("Crop Price", "Click", "Crop Price Lists");
            Intent mIntent = CropPriceListActivity.newIntent(mContext, cropPrice);
            mContext.startActivity(mIntent);
        }

    }
}
