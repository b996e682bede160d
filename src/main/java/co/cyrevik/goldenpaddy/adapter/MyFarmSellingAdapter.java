/*
 * Shows a list of Selling records in a RecyclerView, one row per record, with date, product, type,
 * unit and price on alternating backgrounds. setItems must be called before addItem or addItems,
 * since those append to the list it stores; until then getItemCount reports zero. Each holder
 * binds its views through ButterKnife when it is created, and onBindViewHolder fills them from the
 * record at the row's position.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Selling;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmSellingAdapter extends RecyclerView.Adapter<MyFarmSellingAdapter.CustomViewHolder> {

    private Context mContext;
    /**
     * Held by reference rather than copied, and null until setItems runs.
     */
    private List<Selling> mList;

    public MyFarmSellingAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<Selling> list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    public void addItem(Selling plant) {
        mList.add(plant);

        // Reports one insertion at the index that indexOf finds for the appended record.
        notifyItemInserted(mList.indexOf(plant));
    }

    public void addItems(List<Selling> list) {
        // An empty list adds nothing and sends no notification.
        if (list.size() != 0) {
            mList.addAll(list);

            // The range starts where the first new record is found, so appending 3 records to a
            // list of 5 reports start 5 and count 3.
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_selling, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // Set data
        try {
            // The date is converted first. If that throws ParseException, the date is cleared
            // and the other fields and background are still set for this row.
            holder.txtDate.setMMText(Utils.changeDate(mList.get(position).date_of_sale));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
        // Each record must have non-null unit_type and item, or binding throws
        // NullPointerException.
        holder.txtUnitType.setMMText(mList.get(position).unit_type.name);
        holder.txtProduct.setMMText(String.valueOf(mList.get(position).item.name));
        holder.txtProductType.setMMText(String.valueOf(mList.get(position).type));
        holder.txtPrice.setMMText(String.valueOf(mList.get(position).price_per_unit));
        // Even positions get white and odd ones bg_list_item, so rows 0, 2 and 4 are white. Both
        // branches set a colour because a recycled holder keeps the background from its previous
        // row.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the RecyclerView can lay out before setItems supplies
        // data.
        return (mList != null ? mList.size() : 0);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.txt_date)
        MMTextView txtDate;

        @BindView(R.id.txt_product)
        MMTextView txtProduct;

        @BindView(R.id.txt_product_type)
        MMTextView txtProductType;

        @BindView(R.id.txt_unit_type)
        MMTextView txtUnitType;

        @BindView(R.id.txt_price)
        MMTextView txtPrice;

        /**
         * Views are looked up once per holder here and reused on every rebind.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);

            // Binding views with ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }
}
