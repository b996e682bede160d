/*
 * Lists ProductCategory entries as rows with a thumbnail and a name, and opens
 * PSSurveyHousingPreparationActivity for the tapped category. The list can be replaced with
 * setItems or grown with addItem and addItems, and each sends the matching change notice.
 * onBindViewHolder stores the category on the holder so that the click handler knows which one to
 * send.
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
import co.cyrevik.goldenpaddy.activity.PSSurveyHousingPreparationActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class HousingPreparationAdapter extends RecyclerView.Adapter<HousingPreparationAdapter.CustomViewHolder> {

    private Context mContext;
    /**
     * May be null after construction, in which case getItemCount reports zero. addItem and
     * addItems need a non-null, mutable list.
     */
    private List<ProductCategory> mList;

    public HousingPreparationAdapter(Context mContext, List<ProductCategory> items) {
        this.mContext = mContext;
        this.mList = items;
    }

    public void setItems(List<ProductCategory> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    public void addItem(ProductCategory item) {
        this.mList.add(item);
        // The position comes from indexOf, so it is the index of the first element equal to item.
        notifyItemInserted(this.mList.indexOf(item));
    }

    public void addItems(List<ProductCategory> items) {
        // An empty batch is skipped, which also keeps items.get(0) from throwing.
        if(items.size() != 0) {
            this.mList.addAll(items);
            // Example: for a list of 5 plus 3 new items with no earlier equal element, this
            // reports 3 rows inserted starting at index 5.
            notifyItemRangeInserted(this.mList.indexOf(items.get(0)), items.size());
        }
    }

    @Override
    public HousingPreparationAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HousingPreparationAdapter.CustomViewHolder holder, int position) {
        holder.productCategory = mList.get(position);
        holder.position = position;

        String itemName = mList.get(position).name;
        // The unicode translation name replaces the plain name only when it is non-empty.
        // translations, unicode and that name must all be non-null.
        if (mList.get(position).translations.unicode.name.length() > 0) {
            itemName = mList.get(position).translations.unicode.name;
        }
        holder.txtName.setMMText(itemName);

        // Picasso shows the placeholder drawable in the holder's ImageView until the thumbnail has
        // loaded.
        Picasso.with(mContext).load(mList.get(position).picture_thumb_url).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.txt_name)
        MMTextView txtName;

        ProductCategory productCategory;

        int position;

        public CustomViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        /**
         * Sends the category set by the latest bind as the detail_type extra, so a tap acts on the
         * row currently shown.
         */
        @OnClick(R.id.relativeLayout)
        public void clickItem(View view) {
            Intent intent = new Intent(mContext, PSSurveyHousingPreparationActivity.class);
            intent.putExtra("detail_type", productCategory);
            mContext.startActivity(intent);
        }
    }

}
