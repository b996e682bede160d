/*
 * Lists product categories as tappable rows, each with a thumbnail and a name; tapping a row opens
 * PSSurveyIrrigationActivity. setItems swaps in a new list, while addItem and addItems append to
 * the held list and notify only the inserted range. Each bind stores the current item in its
 * holder so the click handler knows which category was tapped.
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
import co.cyrevik.goldenpaddy.activity.PSSurveyIrrigationActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class IrrigationAdapter extends RecyclerView.Adapter<IrrigationAdapter.CustomViewHolder> {

    private Context mContext;

    private List<ProductCategory> mList;

    public void setItems(List<ProductCategory> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list. The index sent to the view is that of the first equal element, which
     * is the new last position when the item was not already in the list.
     */
    public void addItem(ProductCategory productDetail) {
        mList.add(productDetail);
        notifyItemInserted(mList.indexOf(productDetail));
    }

    /**
     * Appending the batch [c, d] to [a, b] notifies 2 inserts starting at index 2. An empty batch
     * does nothing.
     */
    public void addItems(List<ProductCategory> list) {
        if(list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    public IrrigationAdapter(Context context, List<ProductCategory> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category, parent, false);
        co.cyrevik.goldenpaddy.adapter.IrrigationAdapter.CustomViewHolder customViewHolder = new co.cyrevik.goldenpaddy.adapter.IrrigationAdapter.CustomViewHolder(view);

        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Stored on the holder so clickItem, which runs later, sends the category shown in this
        // row at that time.
        holder.productCategory = mList.get(position);
        holder.position = position;

        final String name_en = mList.get(position).name;
        // Uses the unicode translation when it is non-empty, and otherwise falls back to the plain
        // name. The translations chain must be non-null.
        String name = mList.get(position).translations.unicode.name.length() > 0 ? mList.get(position).translations.unicode.name : name_en;
        holder.txtName.setMMText(name);

        // Shows the placeholder drawable until the thumbnail has loaded.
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


        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relativeLayout)
        public void clickItem(View view) {

            Intent intent = new Intent(mContext, PSSurveyIrrigationActivity.class);
            // Passes the category's plain name under "detail_type", not its translation.
            intent.putExtra("detail_type", productCategory.name);

            mContext.startActivity(intent);
        }
    }
}
