/*
 * Shows ProductCategory rows in a RecyclerView, each with a Picasso-loaded thumbnail and a name
 * that prefers the unicode translation. The adapter holds the caller's list by reference. setItems
 * swaps that list, and addItem and addItems append to it; each then sends the matching change
 * notification. Tapping a row opens a screen chosen by the category's English name. It passes the
 * category and, in one of the two cases, the KnowledgeTitle given at construction.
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
import co.cyrevik.goldenpaddy.activity.SubPestControlActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.utils.ProductSelectorType;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class PestManagementAdapter extends RecyclerView.Adapter<PestManagementAdapter.CustomViewHolder> {

    private Context mContext;
    private List<ProductCategory> mList;
    /**
     * Used only when the identify-pest screen is opened; binding never reads it.
     */
    private KnowledgeTitle mKnowledgeTitle;

    public void setItems(List<ProductCategory> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(ProductCategory item) {
        this.mList.add(item);
        // The notified position is the first index equal to item; for a new, distinct item that is
        // the last index, size minus one.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<ProductCategory> list) {
        // Empty input is skipped, so list.get(0) is never called on an empty list. Example: adding
        // 3 items to a 5-item list notifies a range starting at 5 with count 3.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    //Constructor
    public PestManagementAdapter(Context context, List<ProductCategory> categories, KnowledgeTitle knowledgeTitle) {
        this.mContext = context;
        this.mList = categories;
        this.mKnowledgeTitle =knowledgeTitle;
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
        // The holder keeps the bound category so a later click acts on the row's current item.
        viewHolder.productCategory = mList.get(position);
        viewHolder.position = position;
        String name = mList.get(position).name;
        // The translated name replaces the default only when it is non-empty; an empty translation
        // keeps the default name.
        if (mList.get(position).translations.unicode.name.length() > 0) {
            name = mList.get(position).translations.unicode.name;
        }
        viewHolder.txtName.setMMText(name);
        Picasso.with(mContext)
                .load(mList.get(position).picture_thumb_url)
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list, which setItems or the constructor can supply, reads as zero rows.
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
            // The two checks use different literals, so at most one of them matches; any other
            // name does nothing on click.
            if(productCategory.name.equalsIgnoreCase("Identify your pest")){
                Intent intent = new Intent(mContext, SubPestControlActivity.class);
                intent.putExtra("product_category", productCategory);
                intent.putExtra("knowledge_title", mKnowledgeTitle);
                intent.putExtra("type", ProductSelectorType.SURVEY);
                mContext.startActivity(intent);
            }
            if(productCategory.name.equalsIgnoreCase("Manage your pest")){
                Intent intent = new Intent(mContext, ProductSelectorActivity.class);
                intent.putExtra("product_category", productCategory);
                intent.putExtra("category", productCategory.name);
                intent.putExtra("type", ProductSelectorType.SURVEY_PEST_CONTROL);
                mContext.startActivity(intent);
            }
        }
    }

}
