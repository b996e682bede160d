/*
 * Lists InputPrice entries and opens InputPriceDailyHistoryActivity for the tapped entry. Each row
 * shows the category, product, seller, unit type and price text. The type string given at
 * construction is passed along with every launch. setItems sorts each new list with
 * ComparatorFactory.inputPriceComparator before showing it, and onBindViewHolder stores the entry
 * on the holder so the click can send it.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.InputPriceDailyHistoryActivity;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.utils.ComparatorFactory;

import java.util.Collections;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class InputPriceAdapter extends RecyclerView.Adapter<InputPriceAdapter.CustomViewHolder> {

    private Context mContext;
    /**
     * May be null until setItems is called, in which case getItemCount reports zero.
     */
    private List<InputPrice> mList;
    private String mType;

    public InputPriceAdapter(Context mContext, List<InputPrice> items, String type) {
        this.mContext = mContext;
        this.mList = items;
        this.mType = type;
    }

    public void setItems(List<InputPrice> items) {
        // The caller's list is sorted in place before it is stored. A list passed to the
        // constructor is shown unsorted.
        Collections.sort(items, ComparatorFactory.inputPriceComparator);
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public InputPriceAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_input_price, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InputPriceAdapter.CustomViewHolder holder, int position) {
        holder.inputPrice = mList.get(position);
        // The entry and each nested object read here must be non-null: sub_product_category,
        // product, seller and unit_type.
        holder.txtType.setMMText(mList.get(position).sub_product_category.name);
        holder.txtBrand.setMMText(mList.get(position).product.getTranslation());
        holder.txtSeller.setMMText(mList.get(position).seller.getTranslation());
        holder.txtUnitType.setMMText(mList.get(position).unit_type.name);
        holder.txtPrice.setMMText(mList.get(position).price_per_unit);

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reassigned on every bind, so a click sends the entry currently shown in this row.
         */
        InputPrice inputPrice;

        @BindView(R.id.txt_type)
        MMTextView txtType;

        @BindView(R.id.txt_brand)
        MMTextView txtBrand;

        @BindView(R.id.txt_seller)
        MMTextView txtSeller;

        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;

        @BindView(R.id.txt_price)
        MMTextView txtPrice;

        @BindView(R.id.txt_old)
        MMTextView txtOld;

        public CustomViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.container_input_price)
        public void onClick() {
            Intent intent = new Intent(mContext, InputPriceDailyHistoryActivity.class);
            // The history screen receives the adapter-wide type under the key type and this row's
            // InputPrice under the key input_price.
            intent.putExtra("type", mType);
            intent.putExtra("input_price", inputPrice);
            mContext.startActivity(intent);
        }
    }

}
