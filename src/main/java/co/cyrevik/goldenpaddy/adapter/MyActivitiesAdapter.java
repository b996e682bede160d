/*
 * Shows a list of MyActivities as rows with a name, a value and a colour swatch, and opens a
 * matching farm detail screen when a row is tapped. The list is held by reference. setItems
 * replaces it and redraws every row, while addItem and addItems append to it and report only the
 * inserted range. Each bind stores the row's item on its holder. The holder's click handler later
 * reads that item and picks the activity to start with the adapter's context, using the item's
 * English name.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.MyFarmBuyingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmCatchingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmDiseaseManagementActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmFeedingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmFertilizingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmGrowthCycleActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmHarvestingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmHousingPreparationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmIrrigationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmLandPreparationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmPestIdentificationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmPestManagementActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmProcessingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmSeedingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmSellingActivity;
import co.cyrevik.goldenpaddy.model.MyActivities;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyActivitiesAdapter extends RecyclerView.Adapter<MyActivitiesAdapter.CustomViewHolder> {

    /**
     * The caller's list, not a copy, so appends made here also show in the caller's list, and
     * changes made by the caller show here.
     */
    private List<MyActivities> mList;
    /**
     * Used by the holders to start the detail screens. The intents carry no
     * FLAG_ACTIVITY_NEW_TASK, so this needs to be an Activity context.
     */
    private Context mContext;

    public MyActivitiesAdapter(Context mContext, List<MyActivities> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * The whole list may differ, so every row is redrawn.
     */
    public void setItems(List<MyActivities> items) {
        mList = items;
        notifyDataSetChanged();
    }

    /**
     * The position comes from indexOf, which finds the first equal element. If an equal item
     * already sits earlier in the list, that earlier position is the one reported.
     */
    public void addItem(MyActivities item) {
        mList.add(item);
        notifyItemInserted(mList.indexOf(item));
    }

    /**
     * An empty list is skipped, so items.get(0) is read only when it exists. Example: with 3 rows
     * and 2 new ones, the range starts at indexOf of the first new item, which is 3 when no
     * earlier row equals it, and spans 2 rows.
     */
    public void addItems(List<MyActivities> items) {
        if (items.size() != 0) {
            mList.addAll(items);
            notifyItemRangeInserted(mList.indexOf(items.get(0)), items.size());
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout's size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_activities, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Stored for showDetail, which reads whatever item was bound last to this recycled holder.
        holder.myActivities = mList.get(position);

        // The plain name is shown first and is replaced by the unicode translation when that
        // translation is non-empty. An empty translation keeps the plain name, while a null
        // translations, unicode or name throws NullPointerException.
        holder.txtName.setMMText(mList.get(position).name);
        if (mList.get(position).translations.unicode.name.length() > 0) {
            holder.txtName.setMMText(mList.get(position).translations.unicode.name);
        }

        // The value is shown as plain String.valueOf text, with no grouping and no unit.
        holder.txtValue.setMMText(String.valueOf(mList.get(position).value));

        // The colour depends only on position, not on the activity name: 0 buying, 1 land
        // preparation, through 8 selling. Positions 9 and later show no image. Each size
        // check already holds whenever position is a valid index.
        holder.imgColor.setImageDrawable(null);
        if (mList.size() > 0 && position == 0) {
            holder.imgColor.setImageResource(R.drawable.bg_buying);
        }

        if (mList.size() > 1 && position == 1) {
            holder.imgColor.setImageResource(R.drawable.bg_land_preparation);
        }

        if (mList.size() > 2 && position == 2) {
            holder.imgColor.setImageResource(R.drawable.bg_seeding);
        }

        if (mList.size() > 3 && position == 3) {
            holder.imgColor.setImageResource(R.drawable.bg_irrigation);
        }

        if (mList.size() > 4 && position == 4) {
            holder.imgColor.setImageResource(R.drawable.bg_fertilizing);
        }

        if (mList.size() > 5 && position == 5) {
            holder.imgColor.setImageResource(R.drawable.bg_pest_management);
        }

        if (mList.size() > 6 && position == 6) {
            holder.imgColor.setImageResource(R.drawable.bg_harvesting);
        }

        if (mList.size() > 7 && position == 7) {
            holder.imgColor.setImageResource(R.drawable.bg_processing);
        }

        if (mList.size() > 8 && position == 8) {
            holder.imgColor.setImageResource(R.drawable.bg_selling);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the count is 0 instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * An inner, non-static class, so that showDetail can reach the adapter's mContext.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until the first bind, and replaced on every bind after that.
         */
        MyActivities myActivities;

        @BindView(R.id.container_my_activities)
        RelativeLayout containerMyActivities;

        @BindView(R.id.img_color)
        ImageView imgColor;

        @BindView(R.id.txt_name)
        MMTextView txtName;

        @BindView(R.id.txt_value)
        MMTextView txtValue;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and hooks the container click to showDetail. This must
            // happen before onBindViewHolder touches those fields.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Chooses the screen by the bound item's name, ignoring case. It does not use the position
         * or the translation, so row order and colour play no part. Example: a name of "seeding"
         * opens MyFarmSeedingActivity.
         */
        @OnClick(R.id.container_my_activities)
        void showDetail() {

            // A name that matches none of the fifteen branches does nothing on tap. Every intent
            // is sent without extras, so the started screen receives nothing about the row.
            if(myActivities.name.equalsIgnoreCase("Land Preparation")) {
                Intent intent = new Intent(mContext, MyFarmLandPreparationActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Seeding")) {
                Intent intent = new Intent(mContext, MyFarmSeedingActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Fertilizing")) {
                Intent intent = new Intent(mContext, MyFarmFertilizingActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Irrigation")) {
                Intent intent = new Intent(mContext, MyFarmIrrigationActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Buying")) {
                Intent intent = new Intent(mContext, MyFarmBuyingActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Pest Management")) {
                Intent intent = new Intent(mContext, MyFarmPestManagementActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Pest Identification")) {
                Intent intent = new Intent(mContext, MyFarmPestIdentificationActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Harvesting")) {
                Intent intent = new Intent(mContext, MyFarmHarvestingActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Processing")) {
                Intent intent = new Intent(mContext, MyFarmProcessingActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Selling")) {
                Intent intent = new Intent(mContext, MyFarmSellingActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Housing Preparation")) {
                Intent intent = new Intent(mContext, MyFarmHousingPreparationActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Feeding")) {
                Intent intent = new Intent(mContext, MyFarmFeedingActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Growth Cycle")) {
                Intent intent = new Intent(mContext, MyFarmGrowthCycleActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Disease Management")) {
                Intent intent = new Intent(mContext, MyFarmDiseaseManagementActivity.class);
                mContext.startActivity(intent);
            } else if(myActivities.name.equalsIgnoreCase("Catching")) {
                Intent intent = new Intent(mContext, MyFarmCatchingActivity.class);
                mContext.startActivity(intent);
            }
        }
    }
}
