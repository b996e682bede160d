/*
 * Shows buyers in a RecyclerView, with shop name, products and village town on each row. setItems
 * sorts by English name and redraws everything. addItem and addItems append and send targeted
 * insert notices. Tapping a row's header opens BuyerDetailActivity with that row's Buyer, which
 * onBindViewHolder stores on the holder. mList stays null until setItems runs, so setItems has to
 * come before either add method.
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

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.BuyerDetailActivity;
import co.cyrevik.goldenpaddy.model.Buyer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class BuyerListAdapter extends RecyclerView.Adapter<BuyerListAdapter.CustomViewHolder> {
    private Context mContext;
    /**
     * Null until setItems is called. getItemCount reports 0 for null, but addItem and addItems
     * need a list already set.
     */
    private List<Buyer> mList;

    public BuyerListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list is stored and sorted in place by getEngishName.
     */
    public void setItems(List<Buyer> list) {
        mList = list;

        Collections.sort(mList, new Comparator<Buyer>() {
            @Override
            public int compare(Buyer lhs, Buyer rhs) {
                return lhs.getEngishName().compareTo(rhs.getEngishName());
            }
        });

        notifyDataSetChanged();
    }

    /**
     * New buyers are appended at the end without re-sorting. Because indexOf finds the first equal
     * element, the notified position is the new last index only if no equal buyer is already in
     * the list, for example 5 for a list that held 5 buyers.
     */
    public void addItem(Buyer buyer) {
        mList.add(buyer);
        int pos = mList.indexOf(buyer);
        notifyItemInserted(pos);
    }

    /**
     * An empty batch is skipped, so buyers.get(0) is never called on it. For 4 existing buyers and
     * a batch of 3, the notice covers positions 4 to 6.
     */
    public void addItems(List<Buyer> buyers) {
        if (buyers.size() != 0) {
            mList.addAll(buyers);
            int pos = mList.indexOf(buyers.get(0));
            notifyItemRangeInserted(pos, buyers.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_buyer_list, viewGroup, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder viewHolder, final int i) {
        viewHolder.buyer = mList.get(i);

        viewHolder.txtShopName.setMMText(mList.get(i).getShopNameTranslation());
        viewHolder.txtProducts.setMMText(mList.get(i).getProductsTranslation());
        // Every buyer must have a village, because its translation is read with no null check.
        viewHolder.txtTown.setMMText(mList.get(i).village.getTranslation());

    }

    @Override
    public int getItemCount() {
        return (null != mList ? mList.size() : 0);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_products)
        MMTextView txtProducts;
        @BindView(R.id.txt_shop_name)
        MMTextView txtShopName;
        @BindView(R.id.txt_town)
        MMTextView txtTown;
        @BindView(R.id.container_header)
        RelativeLayout containerHeader;

        Buyer buyer;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The holder's buyer field is reset on every bind, so the extra carries the buyer
         * currently shown, not the one from when the holder was created.
         */
        @OnClick(R.id.container_header)
        public void onClick() {
            Intent intent = new Intent(mContext, BuyerDetailActivity.class);
            intent.putExtra("buyer", buyer);
            mContext.startActivity(intent);
        }
    }
}
