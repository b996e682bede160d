/*
 * Adapts a String array to an AdapterView, showing each string in the name text view of the
 * list_item layout. getView reuses a recycled row when one is passed in and keeps its ViewHolder
 * in the view's tag, so view lookups happen only once per inflated row.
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

import me.zalvivan.mdetect.MMTextView;

public class UnitTypeAdapter extends BaseAdapter {
    String[] mList;
    Context mContext;

    public UnitTypeAdapter(Context context, String[] list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.length;
    }

    @Override
    public Object getItem(int position) {
        return mList[position];
    }

    @Override
    public long getItemId(int position) {
        // The array index doubles as the row id, so ids are stable only while the array is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UnitTypeAdapter.ViewHolder holder = null;

        if (convertView != null) {
            // A recycled row already carries the holder set by the inflate branch, so no view
            // lookup is repeated.
            holder = (UnitTypeAdapter.ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, parent, false);

            holder = new UnitTypeAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.name.setMMText(mList[position]);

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
