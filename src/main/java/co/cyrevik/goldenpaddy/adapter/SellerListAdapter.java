/*
 * Feeds a RecyclerView of sellers, with each row showing shop name, products and town. The list is
 * sorted by translation whenever a full list is set. Credit and insurance entries are first
 * wrapped as Seller objects and switch the adapter into service mode. Tapping a row's header
 * starts SellerDetailActivity with that row's Seller and the service flag. setItems or one of its
 * wrappers must run before addItem or addItems, which append to mList directly.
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
import co.cyrevik.goldenpaddy.activity.SellerDetailActivity;
import co.cyrevik.goldenpaddy.model.Credit;
import co.cyrevik.goldenpaddy.model.Insurance;
import co.cyrevik.goldenpaddy.model.Seller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class SellerListAdapter extends RecyclerView.Adapter<SellerListAdapter.CustomViewHolder> {

    private List<Seller> mList;
    /**
     * Sent with every detail-screen launch. Only the credit and insurance setters change it, and
     * nothing here sets it back to false.
     */
    private boolean isService = false;
    private Context mContext;

    public SellerListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<Seller> listItem) {
        mList = listItem;
        // Sorts the caller's list in place. The list must be mutable. getTranslation falls back to
        // the name for credit and insurance entries, which have no translations.
        Collections.sort(mList, new Comparator<Seller>() {
            @Override
            public int compare(Seller lhs, Seller rhs) {
                return lhs.getTranslation().compareTo(rhs.getTranslation());
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of wrapped entries, so the in-place sort in setItems touches only this
     * copy and not the caller's credit list.
     */
    public void setCreditItems(List<Credit> listItem) {
        isService = true;
        List<Seller> listItems = new ArrayList<>();
        for (Credit item : listItem) {
            listItems.add(new Seller(item));
        }
        setItems(listItems);
    }

    public void setInsuranceItems(List<Insurance> listItem) {
        isService = true;
        List<Seller> listItems = new ArrayList<>();
        for (Insurance item : listItem) {
            listItems.add(new Seller(item));
        }
        setItems(listItems);
    }

    /**
     * Appends at the end without re-sorting. The notified index is the first position whose
     * element equals item.
     */
    public void addItem(Seller item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<Seller> listItem) {
        if (listItem.size() != 0) {
            mList.addAll(listItem);
            // With 5 items already present and 3 added, this notifies positions 5 to 7, provided
            // no earlier element equals the first new one.
            notifyItemRangeInserted(mList.indexOf(listItem.get(0)), listItem.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seller_list, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // The holder keeps the bound Seller so that a click opens the details of the data shown in
        // this row.
        holder.seller = mList.get(position);
        holder.txtShopName.setMMText(mList.get(position).getShopNameTranslation());
        holder.txtProducts.setMMText(mList.get(position).getProductsTranslation());
        // Every seller needs a non-null village here, or binding throws NullPointerException.
        holder.txtTown.setMMText(mList.get(position).village.getTranslation());
    }

    @Override
    public int getItemCount() {
        // Returns zero before the first setItems, while mList is still null.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_shop_name)
        MMTextView txtShopName;
        @BindView(R.id.txt_products)
        MMTextView txtProducts;
        @BindView(R.id.txt_town)
        MMTextView txtTown;
        @BindView(R.id.container_header)
        RelativeLayout containerHeader;

        Seller seller;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.container_header)
        public void onClick() {
            // The activity starts from the adapter's context. Passing the Seller as an extra
            // compiles only because Seller is Parcelable or Serializable.
            Intent intent = new Intent(mContext, SellerDetailActivity.class);
            intent.putExtra("is_service", isService);
            intent.putExtra("seller", seller);
            mContext.startActivity(intent);
        }

    }

}
