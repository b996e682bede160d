/*
 * Shows ProductCategory items as rows with an image and a name. Tapping a row opens
 * PSSurveyLandActivity and passes the category's name as "detail_type". The adapter keeps the list
 * by reference: setItems swaps in a new list, and addItem and addItems append to the current one
 * in place, each followed by the matching RecyclerView notification. onBindViewHolder stores the
 * item on the holder, and the holder's click handler reads it back, so a tap opens the item the
 * holder was last bound to.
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
import co.cyrevik.goldenpaddy.activity.PSSurveyLandActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class LandPreparationAdapter extends RecyclerView.Adapter<LandPreparationAdapter.CustomViewHolder> {

    private List<ProductCategory> mList;
    private Context mContext;

    public void setItems(List<ProductCategory> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addItem(ProductCategory productCategory) {
        mList.add(productCategory);
        // The position comes from indexOf, which returns the first element equal to the new item.
        notifyItemInserted(mList.indexOf(productCategory));
    }

    public void addItems(List<ProductCategory> mList) {
        // An empty batch returns here, which also keeps mList.get(0) below from throwing.
        if (mList.size() == 0) return;

        this.mList.addAll(mList);
        // The start is the index of the batch's first element in the combined list. For example,
        // with 3 items already present and 2 added, and no earlier equal element, the start is 3
        // and the count is 2.
        notifyItemRangeInserted(this.mList.indexOf(mList.get(0)), mList.size());
    }

    public LandPreparationAdapter(Context context, List<ProductCategory> productCategories) {
        this.mContext = context;
        this.mList = productCategories;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.productCategory = mList.get(position);
        holder.position = position;
        String tv_name = mList.get(position).name;

        // A non-empty Unicode translation replaces the default name; this chain expects
        // translations and its unicode part to be non-null.
        if (mList.get(position).translations.unicode.name.length() > 0) tv_name = mList.get(position).translations.unicode.name;

        holder.txtName.setMMText(tv_name);
        // The placeholder drawable stays in the row image until Picasso has loaded
        // picture_thumb_url.
        Picasso.with(mContext).load(mList.get(position).picture_thumb_url).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        int position;
        ProductCategory productCategory;
        @BindView(R.id.imageView)ImageView imageView;
        @BindView(R.id.txt_name) MMTextView txtName;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relativeLayout)
        public void clickItem(View v) {
            // mContext must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, so in
            // practice it must be an Activity context.
            Intent intent = new Intent(mContext, PSSurveyLandActivity.class);
            intent.putExtra("detail_type", productCategory.name);
            mContext.startActivity(intent);
        }

    }

}
