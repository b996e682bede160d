/*
 * Shows disease management records in a RecyclerView, one row per DiseaseManagementDetail, with
 * its date, method, product and number of animals. The caller sets or replaces the list with
 * setItems and appends with addItem or addItems, and each of these tells the RecyclerView what
 * changed. onCreateViewHolder inflates a row, CustomViewHolder binds its views through
 * ButterKnife, and onBindViewHolder fills them and alternates the row background.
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
import co.cyrevik.goldenpaddy.model.DiseaseManagementDetail;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmDiseaseManagementAdapter extends RecyclerView.Adapter<MyFarmDiseaseManagementAdapter.CustomViewHolder> {

    /**
     * setItems stores the caller's list by reference, and addItem and addItems add to that same
     * list, so the caller sees those additions too.
     */
    private List<DiseaseManagementDetail> mList;
    private Context mContext;

    public MyFarmDiseaseManagementAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<DiseaseManagementDetail> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * setItems must already have run with a list that supports add. The position reported is
     * indexOf(item), which is the first element equal to item; for an item not already in the
     * list, that is the new last index.
     */
    public void addItem(DiseaseManagementDetail item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * An empty list is skipped, so items.get(0) is never called on it. For example, appending 3
     * items to 5 rows reports a range that starts at 5, if the first new item is not already in
     * the list, and covers 3 rows.
     */
    public void addItems(List<DiseaseManagementDetail> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_disease_management, parent, false);
        CustomViewHolder cv = new CustomViewHolder(item);
        return cv;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // Only ParseException is caught. A null method throws out of the bind; a record saved from
        // the "Identify diseases" tile has no product and shows an empty product.
        try {
            holder.txtMethod.setMMText(mList.get(position).disease_management_method_used.name);
            holder.txtProduct.setMMText(mList.get(position).product != null ? mList.get(position).product.name : "");
            holder.txtNoOfAnimals.setMMText(String.valueOf(mList.get(position).no_of_animals));

            // Both branches set a colour because holders are recycled. Without the else, a holder
            // that showed an odd row would keep that colour on an even row. Rows 0 and 2 are
            // white; rows 1 and 3 use bg_list_item.
            if (position % 2 == 0) {
                holder.container.setBackgroundResource(android.R.color.white);
            } else {
                holder.container.setBackgroundResource(R.color.bg_list_item);
            }
            // The date is formatted last, so when a ParseException is thrown the other fields and
            // the background are already set.
            holder.txtDate.setMMText(Utils.changeDateOnly(mList.get(position).date_of_activity));
        } catch (ParseException e) {
            holder.txtDate.setMMText("");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setItems gives a list, so the adapter can be attached before the data
        // arrives.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.txt_method)
        MMTextView txtMethod;
        @BindView(R.id.txt_product)
        MMTextView txtProduct;
        @BindView(R.id.txt_no_of_animals)
        MMTextView txtNoOfAnimals;
        @BindView(R.id.container)
        LinearLayout container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
