/*
 * Shows product categories in a RecyclerView, with a Picasso-loaded thumbnail and a name for each
 * row. The name is the unicode translation when one exists, otherwise the plain name. A tap opens
 * one of three survey screens chosen from the category's name and passes that name as detail_type.
 * The list from the constructor or setItems is stored as given, so addItem and addItems also
 * change the caller's list.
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
import co.cyrevik.goldenpaddy.activity.PSSurveySellingAnimalActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingCropActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingEquipmentActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class SellingAdapter extends RecyclerView.Adapter<SellingAdapter.CustomViewHolder> {

    private List<ProductCategory> mList;
    private Context mContext;

    public SellingAdapter(Context context, List<ProductCategory> listItem) {
        this.mContext = context;
        this.mList = listItem;
    }

    public void setItems(List<ProductCategory> listItem) {
        mList = listItem;
        notifyDataSetChanged();
    }

    public void addItem(ProductCategory item) {
        // The inserted position comes from indexOf, so it is the first position holding an element
        // equal to item.
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<ProductCategory> listItem) {
        if (listItem.size() != 0) {
            mList.addAll(listItem);
            notifyItemRangeInserted(mList.indexOf(listItem.get(0)), listItem.size());
        }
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
        // Uses the plain name when the unicode translation is empty. For example, with name
        // "Crops" and an empty translation the row shows "Crops". translations.unicode.name must
        // be non-null, or length() throws.
        String name = mList.get(position).name;
        if (mList.get(position).translations.unicode.name.length() > 0)
            name = mList.get(position).translations.unicode.name;
        holder.txtName.setMMText(name);
        // Picasso shows the placeholder until the thumbnail arrives. Loading into a recycled image
        // view replaces that view's earlier request.
        Picasso.with(mContext).load(mList.get(position).picture_thumb_url).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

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

        @OnClick(R.id.relativeLayout)
        public void clickItem(View view) {
            // The comparison ignores case, so "crops" and "CROPS" both open the crop survey. Any
            // other name, including an unknown one, opens the animal survey.
            if (productCategory.name.equalsIgnoreCase("Crops")) {
                Intent intent = new Intent(mContext, PSSurveySellingCropActivity.class);
                intent.putExtra("detail_type", productCategory.name);
                mContext.startActivity(intent);
            } else if (productCategory.name.equalsIgnoreCase("Equipment")) {
                Intent intent = new Intent(mContext, PSSurveySellingEquipmentActivity.class);
                intent.putExtra("detail_type", productCategory.name);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, PSSurveySellingAnimalActivity.class);
                intent.putExtra("detail_type", productCategory.name);
                mContext.startActivity(intent);
            }
        }

    }

}
