/*
 * Shows a list of ProductCategory entries as rows with a thumbnail and a name, and opens
 * PSSurveyPestIdentificationActivity when a row named Plant check or Soil check is tapped. The
 * adapter holds the list given to the constructor or setItems and reads it on each bind. The
 * holder stores the bound category and position, so its ButterKnife click handler knows which row
 * was tapped. mContext serves both image loading and starting the activity.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.PSSurveyPestIdentificationActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class SubPestControlAdapter extends RecyclerView.Adapter<SubPestControlAdapter.CustomViewHolder> {
    private List<ProductCategory> mList;
    private Context mContext;

    public void setItems(List<ProductCategory> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(ProductCategory item) {
        mList.add(item);
        // The position comes from indexOf, so it is the index of the first element equal to item,
        // which is the new end only when no earlier element is equal.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<ProductCategory> list) {
        // An empty list is skipped, since list.get(0) below would throw on it.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    public SubPestControlAdapter(Context context, List<ProductCategory> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public SubPestControlAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category, parent, false);
        return new SubPestControlAdapter.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubPestControlAdapter.CustomViewHolder holder, int position) {
        holder.productCategory = mList.get(position);
        holder.position = position;
        holder.txtName.setMMText(mList.get(position).name);
        // Picasso shows the placeholder drawable until the thumbnail loads into the recycled image
        // view.
        Picasso.with(mContext).load(mList.get(position).picture_thumb_url).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        int position;
        ProductCategory productCategory;

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.txt_name)
        MMTextView txtName;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relativeLayout)
        public void clickItem(View v) {
            // Names are compared ignoring case, and any other category name does nothing. Both
            // matches send the category name as the detail_type extra.
            if (productCategory.name.equalsIgnoreCase("Plant check")) {

                Intent intent = new Intent(mContext, PSSurveyPestIdentificationActivity.class);
                intent.putExtra("detail_type", productCategory.name);
                mContext.startActivity(intent);
            }

            if (productCategory.name.equalsIgnoreCase("Soil check")) {
                Intent intent = new Intent(mContext, PSSurveyPestIdentificationActivity.class);
                intent.putExtra("detail_type", productCategory.name);
                mContext.startActivity(intent);
            }
        }
    }
}
