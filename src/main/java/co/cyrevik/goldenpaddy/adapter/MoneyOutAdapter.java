/*
 * Lists MoneyOut records as rows of category, type, item name, units bought and a line total.
 * setItems is the only way in and keeps the caller's list object. Each bind multiplies the numeric
 * strings unit_bought and price_per_unit, formats the product with comma thousands separators, and
 * stripes rows by position.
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
import co.cyrevik.goldenpaddy.model.MoneyOut;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MoneyOutAdapter extends RecyclerView.Adapter<MoneyOutAdapter.CustomViewHolder> {
    private Context mContext;
    /**
     * Null until setItems is called; getItemCount reports zero rows meanwhile, so no row is bound
     * against a null list.
     */
    private List<MoneyOut> mList;

    public MoneyOutAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<MoneyOut> savingPlans) {
        mList = savingPlans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_out, parent, false);
        CustomViewHolder customViewHolder = new CustomViewHolder(view);
        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Both fields are Strings parsed as int, so a blank or non-integer value throws
        // NumberFormatException, and the int product wraps past 2,147,483,647. Example: "12"
        // bought at "800" gives 9600.
        int total = Integer.parseInt(mList.get(position).unit_bought)
                * Integer.parseInt(mList.get(position).price_per_unit);
        holder.txtCategory.setMMText(mList.get(position).product_category);
        holder.txtProductType.setMMText(mList.get(position).type);
        holder.txtProduct.setMMText(mList.get(position).item.name);
        // String.valueOf returns the stored string as is, so the cell shows unit_bought as
        // entered: "012" stays "012" while the total uses 12.
        holder.txtBought.setMMText(String.valueOf(mList.get(position).unit_bought));

        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();

        // With a grouping size of 3 and ',' as the separator, a total of 9600 reads "9,600"; the
        // remaining symbols follow the default locale.
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setGroupingSize(3);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        holder.txtTotal.setMMText(decimalFormat.format(total));

        // Even positions, starting at row 0, get white, and odd ones get bg_list_item.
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
        @BindView(R.id.txt_bought)
        MMTextView txtBought;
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
