/*
 * Supplies Role entries to a list-style widget and shows each role's name in the shared list_item
 * layout. The list is held by reference; setItems swaps it and tells the widget to redraw. getView
 * reuses recycled rows and the holders tagged on them, so views are looked up once per inflated
 * row.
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
import co.cyrevik.goldenpaddy.model.Role;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMTextView;

public class RolePickerAdapter extends BaseAdapter {
    ArrayList<Role> mList;
    Context mContext;

    public RolePickerAdapter(Context context, ArrayList<Role> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setItems(ArrayList<Role> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Role getItem(int position) {
        // Returns the Role itself, so callers get a typed item without casting.
        return mList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same id can refer to a different role after setItems supplies
        // a new list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // The tag was set when this row was inflated, so a recycled row always has its holder.
            holder = (ViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, parent, false);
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
            ButterKnife.bind(this, view);
        }
    }
}
