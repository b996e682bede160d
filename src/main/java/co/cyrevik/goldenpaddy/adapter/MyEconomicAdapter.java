/*
 * Shows a list of MyEconomic entries as rows holding a name and an amount. The amount is written
 * with thousands separators and followed by the string_mmk text. setItems replaces the list by
 * reference and redraws every row. addItem and addItems append to it and report the inserted
 * range, which they find with indexOf.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.MyEconomic;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyEconomicAdapter extends RecyclerView.Adapter<MyEconomicAdapter.CustomViewHolder> {

    private List<MyEconomic> mList;
    /**
     * Read on every bind to append the string_mmk text.
     */
    private Context mContext;

    public MyEconomicAdapter(Context mContext, List<MyEconomic> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setItems(List<MyEconomic> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public void addItem(MyEconomic item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<MyEconomic> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            // Only runs when items is non-empty, so get(0) is safe. The start index is the first
            // position equal to that item.
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row uses the view_money_in layout. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_money_in, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // The value is grouped by threes with ',' and followed by string_mmk, as the economics
        // tab shows its figures.
        DecimalFormat decimalFormat = new DecimalFormat();
        // A fresh symbols object forces only the grouping separator to ','. The decimal separator
        // still follows the default locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        // Example: a value of 1234567 is shown as "1,234,567", followed by a space and string_mmk.
        decimalFormat.setGroupingSize(3);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setDecimalFormatSymbols(symbols);

        holder.txtName.setMMText(mList.get(position).name);
        holder.txtValue.setMMText(decimalFormat.format(mList.get(position).value) + " " + mContext.getString(R.string.string_mmk));
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        MMTextView txtName;
        @BindView(R.id.txt_value)
        MMTextView txtValue;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
