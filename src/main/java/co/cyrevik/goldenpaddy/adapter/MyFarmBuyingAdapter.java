/*
 * Lists BuyingDetail records as rows showing the product, the unit type, the units bought, the
 * price per unit and the purchase date, on alternating backgrounds. The list starts null and shows
 * as empty until setItems supplies one. setItems redraws every row. addItem and addItems append to
 * the current list and notify only the new positions.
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
import co.cyrevik.goldenpaddy.model.BuyingDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmBuyingAdapter extends RecyclerView.Adapter<MyFarmBuyingAdapter.CustomViewHolder>{

    /**
     * Null until setItems is called. addItem and addItems call methods on it, so they need
     * setItems to have run first.
     */
    private List<BuyingDetail> mList;
    private Context mContext;

    public MyFarmBuyingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<BuyingDetail> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public void addItem(BuyingDetail item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * An empty list is ignored. Otherwise the reported range starts at the first position equal to
     * items.get(0).
     */
    public void addItems(List<BuyingDetail> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_buying, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // product and buying_unit_type are dereferenced directly, so both must be non-null.
        holder.txtProduct.setMMText(mList.get(position).product.name);
        holder.txtUnitType.setMMText(mList.get(position).buying_unit_type.name);
        holder.txtUnitBought.setMMText(String.valueOf(mList.get(position).unit_bought));
        // Units and price are shown as plain String.valueOf text, with no grouping.
        holder.txtPrice.setMMText(String.valueOf(mList.get(position).price_per_unit));
        // A date that fails to parse is logged and its view cleared. The fields above are already set by then.
        try {
            holder.txtDate.setMMText(Utils.changeDateOnly(mList.get(position).date_of_purchase));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
        // Both branches set a background, so a recycled row never keeps its previous colour.
        // Example: position 3 gives 3 % 2 = 1, so it gets bg_list_item, while position 4 is white.
        if(position%2 == 0)
            holder.container.setBackgroundResource(android.R.color.white);
        else
            holder.container.setBackgroundResource(R.color.bg_list_item);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems, counts as empty.
        return mList != null? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_product)
        MMTextView txtProduct;

        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;

        @BindView(R.id.txt_unit_bought)
        MMTextView txtUnitBought;

        @BindView(R.id.txt_price)
        MMTextView txtPrice;

        @BindView(R.id.txt_date)
        MMTextView txtDate;

        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
