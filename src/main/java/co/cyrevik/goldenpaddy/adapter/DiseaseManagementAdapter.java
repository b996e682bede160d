/*
 * Lists ProductCategory entries as image-and-name rows and opens a follow-up screen when one is
 * tapped. The caller's list is kept and shared: setItems replaces it, while addItem and addItems
 * append to it and send matching insert notifications. Binding stores the entry and its position
 * in the holder, and clickItem reads them when the row is tapped. The Context given to the
 * constructor serves both Picasso thumbnail loading and starting activities.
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
import co.cyrevik.goldenpaddy.activity.PSSurveyDiseaseManagementActivity;
import co.cyrevik.goldenpaddy.activity.ProductSelectorActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.utils.ProductSelectorType;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class DiseaseManagementAdapter extends RecyclerView.Adapter<DiseaseManagementAdapter.CustomViewHolder> {
    private Context mContext;
    private List<ProductCategory> mList;

    public void setItems(List<ProductCategory> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(ProductCategory obj) {
        mList.add(obj);
        // The insert position comes from indexOf, which returns the first element equal to obj.
        notifyItemInserted(mList.indexOf(obj));
    }

    public void addItems(List<ProductCategory> list) {
        // An empty list is skipped, which also keeps get(0) from running on it.
        if (list.size() != 0) {
            mList.addAll(list);
            // The range starts at the index of the first appended element; 3 items appended to 5
            // existing ones notify positions 5 to 7.
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    public DiseaseManagementAdapter(Context context, List<ProductCategory> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_category, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.productCategory = mList.get(position);
        holder.position = position;
        String name = mList.get(position).name;
        // The unicode translation is shown whenever its name is non-empty; otherwise the base name
        // stays.
        if (mList.get(position).translations.unicode.name.length() > 0) {
            name = mList.get(position).translations.unicode.name;
        }

        holder.txtName.setMMText(name);

        // Picasso shows the placeholder drawable until the thumbnail from picture_thumb_url is
        // loaded into the row's image.
        Picasso.with(mContext)
                .load(mList.get(position).picture_thumb_url)
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.mList != null ? this.mList.size() : 0;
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

        /**
         * Reached through the view binding class, which attaches a debounced click listener to the
         * relativeLayout view.
         */
        @OnClick(R.id.relativeLayout)
        public void clickItem(View v) {
            // The category named Identify diseases, in any letter case, opens the disease survey
            // screen; every other category opens the product selector with the category object,
            // its name and the survey disease-management type as extras.
            if (productCategory.name.equalsIgnoreCase("Identify diseases")) {
                Intent intent = new Intent(mContext, PSSurveyDiseaseManagementActivity.class);
                intent.putExtra("detail_type", productCategory);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ProductSelectorActivity.class);
                intent.putExtra("product_category", productCategory);
                intent.putExtra("category", productCategory.name);
                intent.putExtra("type", ProductSelectorType.SURVEY_DISEASE_MANAGEMENT);
                mContext.startActivity(intent);
            }
        }
    }
}
