/*
 * Supplies rows for a ListView of InputPrice items. It inflates custom_dialog_item rows and reuses
 * them through a VHInputPriceFilter holder kept in each row's tag.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.view.VHInputPriceFilter;

import java.util.ArrayList;

public class InputPriceFilterAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Must not be null, because getCount calls size on it. The adapter keeps the reference it is
     * given, not a copy.
     */
    ArrayList<InputPrice> mList;

    public InputPriceFilterAdapter(Context Context, ArrayList<InputPrice> List) {
        this.mContext = Context;
        this.mList = List;
    }

    public void setItems(ArrayList<InputPrice> List) {
        // notifyDataSetChanged makes the attached ListView ask again for the count and the rows.
        this.mList = List;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mList.size();
    }

    @Override
    public InputPrice getItem(int position) {
        return this.mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VHInputPriceFilter viewHolder;
        // A recycled row already carries its holder in its tag. Only new rows are inflated; they
        // use parent for layout params but are not attached to it.
        if (convertView != null) {
            viewHolder = (VHInputPriceFilter) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_item, parent, false);
            viewHolder = new VHInputPriceFilter(convertView);
            convertView.setTag(viewHolder);
        }
        // Runs on both paths because a recycled row still shows the item it displayed before.
        viewHolder.setValue(getItem(position));
        return convertView;
    }
}
