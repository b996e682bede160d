/*
 * Lists Seed entries in a RecyclerView, each row showing a name and a price as text. The list is
 * held by reference. setItems replaces it, and addItem and addItems append to it; each is followed
 * by the matching change notification. Rows have no click handling and the holder keeps no item.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Seed;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMTextView;

public class SeedAdapter extends RecyclerView.Adapter<SeedAdapter.CustomViewHolder> {

    private Context mContext;
    private ArrayList<Seed> mList;

    public void setItems(ArrayList<Seed> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addItem(Seed item) {
        this.mList.add(item);
        // The notified position is the first index equal to item, which is the end of the list for
        // a distinct new item.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(ArrayList<Seed> list) {
        // Skipping empty input keeps list.get(0) from failing. Example: with 4 existing seeds and
        // 2 added, rows 4 and 5 are announced.
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    public SeedAdapter(Context context, ArrayList<Seed> markets) {
        this.mContext = context;
        this.mList = markets;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // Create a new view for our list item
        View cardView = LayoutInflater.from(view.getContext()).inflate(R.layout.list_item_seed, view, false);
        CustomViewHolder viewHolder = new CustomViewHolder(cardView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder viewHolder, int position) {
        viewHolder.tvMarketName.setMMText(mList.get(position).name);
        // The price is shown as given; no formatting is applied here.
        viewHolder.tvPrice.setMMText(mList.get(position).price);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMarketName)
        MMTextView tvMarketName;

        @BindView(R.id.tvPrice)
        MMTextView tvPrice;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
