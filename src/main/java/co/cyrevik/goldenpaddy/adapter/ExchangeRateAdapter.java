/*
 * Lists ExchangeRate entries, each row showing a flag image, currency name, value text, rate and
 * an indicator for old data. The caller's list is kept and shared: setItems swaps it, while
 * addItem and addItems append to it and notify the inserted range. The Context given to the
 * constructor is what Picasso uses to load the flag images.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.ExchangeRate;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class ExchangeRateAdapter extends RecyclerView.Adapter<ExchangeRateAdapter.CustomViewHolder> {

    private Context mContext;
    private List<ExchangeRate> mList;

    public void setItems(List<ExchangeRate> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(ExchangeRate obj) {
        mList.add(obj);
        // The notified position is the first index equal to obj, as found by indexOf.
        notifyItemInserted(mList.indexOf(obj));
    }

    public void addItems(List<ExchangeRate> list) {
        // Empty input is skipped; otherwise 2 rates appended to 4 existing ones notify positions 4
        // and 5.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    public ExchangeRateAdapter(Context context, List<ExchangeRate> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_exchange_rate, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        // Picasso loads the flag asynchronously and fills the row's image when it arrives.
        Picasso.with(mContext)
                .load(mList.get(position).flag)
                .into(holder.flag);

        holder.currency.setMMText(mList.get(position).name);
        holder.value.setMMText(mList.get(position).value);
        // The rate goes through String.valueOf without any number formatting.
        holder.rate.setMMText(String.valueOf(mList.get(position).rate));

        // Both branches set visibility because rows are recycled; a row reused from an old rate
        // would otherwise keep the indicator.
        if (mList.get(position).old) {
            holder.txtOld.setVisibility(View.VISIBLE);
        } else holder.txtOld.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.mList != null ? this.mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flag)
        ImageView flag;
        @BindView(R.id.currency)
        MMTextView currency;
        @BindView(R.id.value)
        MMTextView value;
        @BindView(R.id.rate)
        MMTextView rate;
        @BindView(R.id.txt_old)
        MMTextView txtOld;
        @BindView(R.id.background)
        LinearLayout background;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
