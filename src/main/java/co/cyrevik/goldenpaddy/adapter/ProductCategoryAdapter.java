/*
 * Lists ProductCategory rows in a RecyclerView with a thumbnail and a name. Tapping any row opens
 * ProductSelectorActivity with the category, its name and the PROFILE selector type. The caller's
 * list is held by reference, and setItems, addItem and addItems update it and then notify the
 * view. Binding prefers a non-null translated name and loads an image only when its URL passes
 * Utils.isValidImageURL.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.ProductSelectorActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.utils.ProductSelectorType;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.CustomViewHolder> {

    private Context mContext;
    private List<ProductCategory> mList;

    //Constructor
    public ProductCategoryAdapter(Context context, List<ProductCategory> categories) {
        this.mContext = context;
        this.mList = categories;
    }

    public void setItems(List<ProductCategory> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(ProductCategory item) {
        this.mList.add(item);
        // Notifies at the first index equal to item, which for a distinct new item is the last
        // index.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<ProductCategory> list) {
        // Empty input is ignored, so list.get(0) is never reached on an empty list; the inserted
        // range starts at the index of the first added item.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // Create a new view for our list item
        View cardView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_product_category, view, false);

        CustomViewHolder viewHolder = new CustomViewHolder(cardView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder viewHolder, int position) {
        viewHolder.productCategory = mList.get(position);
        viewHolder.position = position;

        // The default name is set first and then overwritten when a translation exists. The check
        // is for null only, so an empty translation still replaces the default.
        viewHolder.txtName.setMMText(mList.get(position).name);
        if (mList.get(position).translations.unicode.name != null)
            viewHolder.txtName.setMMText(mList.get(position).translations.unicode.name);

        // When the URL fails the check, any pending load is cancelled and the image view shows the
        // placeholder.
        if (Utils.isValidImageURL(mList.get(position).picture_thumb_url))
            Picasso.with(mContext)
                    .load(mList.get(position).picture_thumb_url)
                    .placeholder(R.drawable.placeholder)
                    .into(viewHolder.imageView);
        else {
            // Without this cancel, a load started for the row that this recycled holder showed
            // earlier could finish later and replace the placeholder.
            Picasso.with(mContext).cancelRequest(viewHolder.imageView);
            viewHolder.imageView.setImageResource(R.drawable.placeholder);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        ProductCategory productCategory;
        int position;

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.txt_name)
        MMTextView txtName;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relativeLayout)
        public void clickItem(View view) {
            // Every row leads to the same screen; only the category and its name differ.
            Intent intent = new Intent(mContext, ProductSelectorActivity.class);
            intent.putExtra("product_category", productCategory);
            intent.putExtra("category", productCategory.name);
            intent.putExtra("type", ProductSelectorType.PROFILE);
            mContext.startActivity(intent);
        }

    }

}
