/*
 * Feeds a ListView-style widget with buyer names plus one trailing row for adding a buyer.
 * getCount, getItem and getView all compare the position against mList.size() to tell buyer rows
 * from that trailing row. The view holder, kept as the row's tag, lets recycled rows skip the view
 * lookup. The list must not be null, because every method calls size on it.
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
import co.cyrevik.goldenpaddy.model.Buyer;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMTextView;

public class BuyerAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<Buyer> mList;

    public BuyerAdapter(Context c, ArrayList<Buyer> list) {
        mContext = c;
        mList = list;
    }

    public void setItems(ArrayList<Buyer> list) {
        mList = list;
        notifyDataSetChanged();
    }

    // One extra row at the end for adding a new buyer
    @Override
    public int getCount() {
        // With 3 buyers the count is 4. Rows 0 to 2 show buyers and row 3 shows the add entry.
        return mList.size() + 1;
    }

    @Override
    public Buyer getItem(int i) {
        // The trailing row has no buyer behind it, so each call for it returns a new empty Buyer.
        if (i < mList.size()) {
            return mList.get(i);
        } else {
            return new Buyer();
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View row, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries the holder set as its tag below, so ButterKnife binding
        // happens once per inflated row.
        if (row != null) {
            viewHolder = (ViewHolder) row.getTag();
        } else {
            LayoutInflater inflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.list_item, parent, false);
            viewHolder = new ViewHolder(row);
            row.setTag(viewHolder);
        }

        if (i < mList.size()) {
            viewHolder.name.setMMText(mList.get(i).getTranslation());
        } else {
            viewHolder.name.setMMText("Add New Buyer");
        }

        return row;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        MMTextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
