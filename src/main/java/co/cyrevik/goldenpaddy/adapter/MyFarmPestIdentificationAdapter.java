/*
 * Shows pest identification records in a RecyclerView, one row per PestIdentificationDetail with
 * its activity date, method name and pest name. setItems installs the backing list; addItem and
 * addItems append to that same list and report only the inserted positions. onCreateViewHolder
 * inflates a row, whose holder binds its views, and onBindViewHolder fills them from the record at
 * that position. Until setItems is called, getItemCount reports zero rows.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.PestIdentificationDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmPestIdentificationAdapter extends RecyclerView.Adapter<MyFarmPestIdentificationAdapter.CustomViewHolder> {

    /**
     * Null until setItems. The add methods append to whatever list was passed there, because
     * setItems keeps that reference.
     */
    private List<PestIdentificationDetail> mList;
    private Context mContext;

    public MyFarmPestIdentificationAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<PestIdentificationDetail> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addItem(PestIdentificationDetail item) {
        mList.add(item);
        // For a list that held 3 rows, the new item is found at index 3, and that position is
        // reported.
        notifyItemInserted(mList.indexOf(item));
    }

    public void addItems(List<PestIdentificationDetail> list) {
        // An empty list is skipped, so list.get(0) below never runs on it.
        if (list.size() != 0) {
            mList.addAll(list);
            // The first new element's index is the start of the range. Appending 2 items to 5
            // gives start 5 and count 2.
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_farm_pest_identification, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // If changeDate throws ParseException, the date cell is set to empty so that a recycled
        // row shows no stale date.
        try {
            holder.txtDate.setMMText(Utils.changeDate(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.txtDate.setMMText("");
        }
        holder.txtMethodUsed.setMMText(mList.get(position).pest_identification_method_used.name);
        // The + "" turns the name into a String; a null name shows as the text "null".
        holder.txtPestIdentified.setMMText(mList.get(position).pest_identified.name + "");
        // Both branches set a background because rows are recycled. Position 0 is white, 1 is
        // bg_list_item and 2 is white again.
        if (position % 2 == 0) {
            holder.container.setBackgroundResource(android.R.color.white);
        } else {
            holder.container.setBackgroundResource(R.color.bg_list_item);
        }
    }

    @Override
    public int getItemCount() {
        // Zero before setItems or after setItems(null), so no bind call reaches a null list.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        MMTextView txtDate;

        @BindView(R.id.txt_method_used)
        MMTextView txtMethodUsed;

        @BindView(R.id.txt_pest_identified)
        MMTextView txtPestIdentified;

        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the matching view binding class, which is
            // why they are not private.
            ButterKnife.bind(this, itemView);
        }
    }
}
