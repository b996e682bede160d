/*
 * Lists MoneyIn records as rows showing category, type, item name, units sold and a line total.
 * Data arrives through setItems, addItem or addItems. onBindViewHolder multiplies units_sold by
 * price_per_unit, prints the result with comma thousands separators, and alternates row
 * backgrounds by position.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.MoneyIn;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MoneyInAdapter extends RecyclerView.Adapter<MoneyInAdapter.CustomViewHolder> {

    private Context mContext;
    /**
     * Null until setItems runs; getItemCount treats null as zero rows, but addItem and addItems
     * need a list already set. setItems keeps the caller's list, so later adds change that same
     * list.
     */
    private List<MoneyIn> mList;

    public MoneyInAdapter(Context context) {
        this.mContext = context;
        this.mList = mList;
    }

    public void setItems(List<MoneyIn> savingPlans) {
        mList = savingPlans;
        notifyDataSetChanged();
    }

    public void addItem(MoneyIn savingPlan) {
        mList.add(savingPlan);
        // indexOf returns the first element equal to the new one, so the notified position is the
        // appended slot only when no earlier element equals it.
        notifyItemInserted(mList.indexOf(savingPlan));
    }

    public void addItems(List<MoneyIn> savingPlans) {
        // An empty batch is skipped, which also avoids savingPlans.get(0) on an empty list;
        // otherwise the range starts at the first index equal to the batch's first item.
        if (savingPlans.size() != 0) {
            mList.addAll(savingPlans);
            notifyItemRangeInserted(mList.indexOf(savingPlans.get(0)), savingPlans.size());
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_in, parent, false);
        CustomViewHolder customViewHolder = new CustomViewHolder(view);
        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // price_per_unit is a String parsed as int, so a non-numeric or decimal value throws
        // NumberFormatException, and the int product wraps past 2,147,483,647. Example: 1500 sold
        // at "2500" gives 3750000.
        int total = mList.get(position).units_sold
                * Integer.parseInt(mList.get(position).price_per_unit);

        holder.txtCategory.setMMText(mList.get(position).product_category);
        holder.txtProductType.setMMText(mList.get(position).type);
        holder.txtProduct.setMMText(mList.get(position).item.name);
        holder.txtSold.setMMText(String.valueOf(mList.get(position).units_sold));

        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();

        // Grouping every three digits with ',' turns 3750000 into "3,750,000"; the other symbols
        // follow the default locale.
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setGroupingSize(3);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        holder.txtTotal.setMMText(decimalFormat.format(total));

        // Row 0 and every other even position are white, and odd ones take bg_list_item.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_category)
        MMTextView txtCategory;
        @BindView(R.id.txt_product_type)
        MMTextView txtProductType;
        @BindView(R.id.txt_product)
        MMTextView txtProduct;
        @BindView(R.id.txt_sold)
        MMTextView txtSold;
        @BindView(R.id.txt_total)
        MMTextView txtTotal;
        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
