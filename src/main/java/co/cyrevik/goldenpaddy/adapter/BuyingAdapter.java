/*
 * Shows product categories as a RecyclerView grid or list, each with a thumbnail and a localized
 * name. A tap on a row opens ProductSelectorActivity in survey-buying mode for that category.
 * onBindViewHolder stores the row's category on the holder, so the click handler sends exactly
 * what the row displays. The list comes from the constructor or from setItems, and addItem and
 * addItems append to that same list object.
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

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class BuyingAdapter extends RecyclerView.Adapter<BuyingAdapter.CustomViewHolder> {
    private Context mContext;
    /**
     * May be null if null is passed in. getItemCount treats that as empty, but the add methods
     * then fail.
     */
    private List<ProductCategory> mList;

    public BuyingAdapter(Context context, List<ProductCategory> productCategories) {
        mContext = context;
        mList = productCategories;
    }

    public void setItems(List<ProductCategory> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends at the end. indexOf returns the first equal element, so the notified index is the
     * last one only when no equal category is already present.
     */
    public void addItem(ProductCategory pc) {
        mList.add(pc);
        int pos = mList.indexOf(pc);
        notifyItemInserted(pos);
    }

    /**
     * Skipped when the batch is empty. Otherwise, for example, 6 items plus 2 new ones produce an
     * insert notice for positions 6 and 7.
     */
    public void addItems(List<ProductCategory> pc) {
        if(pc.size() != 0) {
            mList.addAll(pc);
            int pos = mList.indexOf(pc.get(0));
            notifyItemRangeInserted(pos, pc.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_category, viewGroup, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder viewHolder, final int i) {
        viewHolder.productCategory = mList.get(i);
        viewHolder.position = i;

        // translations.unicode.name must be non-null for the length test below. Only a zero-length
        // name falls back to the English one.
        String engName = mList.get(i).name;

        // Prefer the unicode translation, fall back to the English name
        String userName = (mList.get(i).translations.unicode.name.length() > 0) ? mList.get(i).translations.unicode.name : engName;
        viewHolder.txtName.setMMText(userName);

        // Picasso shows the placeholder until the thumbnail arrives and loads it into the recycled
        // ImageView, replacing whatever that view showed for its previous row.
        Picasso.with(mContext)
                .load(mList.get(i).picture_thumb_url)
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return (null != mList ? mList.size() : 0);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        MMTextView txtName;
        @BindView(R.id.imageView)
        ImageView imageView;

        ProductCategory productCategory;
        int position;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Passes the whole category, its English name and the survey-buying type. A category that
         * has not been bound yet would give a null here.
         */
        @OnClick(R.id.relativeLayout)
        public void clickItem(View v) {
            Intent intent = new Intent(mContext, ProductSelectorActivity.class);
            intent.putExtra("product_category", productCategory);
            intent.putExtra("category", productCategory.name);
            intent.putExtra("type",ProductSelectorType.SURVEY_BUYING);
            mContext.startActivity(intent);
        }
    }
}
