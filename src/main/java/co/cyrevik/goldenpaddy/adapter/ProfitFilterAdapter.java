/*
 * Backs a list-style widget with a fixed array of strings and shows each one in the name text view
 * of the shared list_item layout. getView reuses a recycled row when one is offered and keeps the
 * bound holder as the row's tag, so the id lookup runs once per inflated row.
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

public class ProfitFilterAdapter extends BaseAdapter {

    String[] mList;
    Context mContext;

    public ProfitFilterAdapter(Context context, String[] list) {
        this.mContext = context;
        this.mList = list;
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
        // Row ids are the positions, since no method here changes the array.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled row always carries a holder, because the inflate branch sets the tag.
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.name.setMMText(mList[position]);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        MMTextView
                name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
