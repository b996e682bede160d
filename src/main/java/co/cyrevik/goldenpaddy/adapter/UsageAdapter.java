/*
 * Backs an AdapterView with a list of Usage entries, inflating custom_dialog_item rows and letting
 * VHUsage fill each one. A new row gets a VHUsage stored in its tag, and a reused row takes the
 * holder back from the tag before setValue is called with the item at that position.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Usage;
import co.cyrevik.goldenpaddy.view.VHUsage;

import java.util.ArrayList;

public class UsageAdapter extends BaseAdapter {
    ArrayList<Usage> mList;
    Context mContext;

    public UsageAdapter(Context context, ArrayList<Usage> list) {
        mContext = context;
        mList = list;
    }

    public void setItems(ArrayList<Usage> list) {
        mList = list;
        // Replacing the list and notifying makes the view redraw with the new entries.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Usage getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VHUsage holder;

        if (convertView != null) {
            holder = (VHUsage) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_item, parent, false);
            holder = new VHUsage(convertView);
            convertView.setTag(holder);
        }

        holder.setValue(getItem(position));
        return convertView;
    }
}
