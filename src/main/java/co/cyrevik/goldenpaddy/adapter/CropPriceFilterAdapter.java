/*
 * Supplies CropPrice rows for a dialog list. It inflates R.layout.custom_dialog_item once per row
 * view and keeps a VHCropPriceFilter in the view's tag for reuse. getView passes each position
 * through getItem, which clamps the index, and hands the result to the holder's setValue.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.view.VHCropPriceFilter;

import java.util.ArrayList;

public class CropPriceFilterAdapter extends BaseAdapter {

    ArrayList<CropPrice> mList;
    Context mContext;

    public CropPriceFilterAdapter(Context context, ArrayList<CropPrice> list) {
        mContext = context;
        mList = list;
    }

    public void setItems(ArrayList<CropPrice> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Clamps the index before reading. With 4 prices, position 4 yields the item at 3, and a
     * negative position yields the first.
     */
    @Override
    public CropPrice getItem(int position) {
        if (position >= mList.size()) position--;
        if (position < 0) position = 0;
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when setItems swaps the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VHCropPriceFilter holder;
        if (convertView != null) {
            holder = (VHCropPriceFilter) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_item, parent, false);
            holder = new VHCropPriceFilter(convertView);
            convertView.setTag(holder);
        }


        holder.setValue(getItem(position));

        return convertView;
    }
}
