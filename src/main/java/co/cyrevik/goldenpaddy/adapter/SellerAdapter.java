/*
 * Supplies rows for a list-style widget showing sellers, plus one extra row at the end that reads
 * "Add New Seller" and maps to an empty Seller in getItem. getView reuses recycled rows through a
 * ViewHolder stored in the view's tag, so it inflates list_item only for rows that have no view
 * yet.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Seller;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMTextView;

public class SellerAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<Seller> mList;

    public SellerAdapter(Context context, ArrayList<Seller> list) {
        mContext = context;
        mList = list;
    }

    public void setItems(ArrayList<Seller> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one trailing row after the sellers: with 3 sellers, positions 0 to 2 are sellers
        // and position 3 is the add row.
        return mList.size() + 1;
    }

    @Override
    public Seller getItem(int position) {
        if (position < mList.size()) {
            return mList.get(position);
        } else {
            // Each request for the add row returns a new Seller, so two calls never give the same
            // instance.
            return new Seller();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // Recycled rows carry the holder stored in their tag below, so the name view is not
            // looked up again.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        if (position < mList.size()) {
            holder.name.setMMText(mList.get(position).getTranslation());
        } else {
            holder.name.setMMText("Add New Seller");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        MMTextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
