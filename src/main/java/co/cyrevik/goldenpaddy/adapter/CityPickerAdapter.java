/*
 * Backs a list-style widget with City names shown through MMTextView. getView inflates
 * R.layout.list_item only when no recycled row is supplied. It stores a ViewHolder in the new
 * row's tag and takes it back from the tag on reuse, so views are looked up once per row and only
 * the text is reset for each position.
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
import co.cyrevik.goldenpaddy.model.City;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMTextView;

public class CityPickerAdapter extends BaseAdapter {

    ArrayList<City> mList;
    Context mContext;

    public CityPickerAdapter(Context context, ArrayList<City> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps in the new list reference and asks attached views to redraw.
     */
    public void setItems(ArrayList<City> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public City getItem(int position) {
        return mList.get(position);
    }

    /**
     * The row position doubles as its id, so an id names a different city after setItems reorders
     * or replaces the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.name.setMMText(mList.get(position).name);


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        MMTextView name;

        public ViewHolder(View view) {
            // ButterKnife.bind fills the @BindView field name from the given view through the
            // matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
