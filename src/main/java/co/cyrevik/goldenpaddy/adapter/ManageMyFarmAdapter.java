/*
 * Shows KnowledgeTitle items as rows with an icon and a name, and on a tap opens the screen for
 * that title's topic. The adapter keeps the list by reference: setItems swaps it, and addItem and
 * addItems append to it in place and report the inserted range. onBindViewHolder stores the title
 * on the holder. openViewPager reads it back, chooses the target activity from the English
 * translation of the name, and adds the extras that screen expects.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.BuyingActivity;
import co.cyrevik.goldenpaddy.activity.DiseaseManagementActivity;
import co.cyrevik.goldenpaddy.activity.HousingPreparationActivity;
import co.cyrevik.goldenpaddy.activity.IrrigationActivity;
import co.cyrevik.goldenpaddy.activity.LandPreparationActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyCatchingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyGrowthCycleActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyHarvestingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyProcessingActivity;
import co.cyrevik.goldenpaddy.activity.PestControlActivity;
import co.cyrevik.goldenpaddy.activity.ProductSelectorActivity;
import co.cyrevik.goldenpaddy.activity.SellingActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.utils.ProductSelectorType;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class ManageMyFarmAdapter extends RecyclerView.Adapter<ManageMyFarmAdapter.CustomViewHolder> {

    private List<KnowledgeTitle> mList;
    /**
     * This context starts activities without FLAG_ACTIVITY_NEW_TASK, so it must be an Activity
     * context.
     */
    private Context mContext;

    public ManageMyFarmAdapter(Context context, List<KnowledgeTitle> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * The adapter keeps the passed list itself, not a copy; later changes to that list reach the
     * adapter without any notification.
     */
    public void setItems(List<KnowledgeTitle> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addItem(KnowledgeTitle knowledgeTitle) {
        mList.add(knowledgeTitle);
        // The new item is last, so its position is size minus one.
        notifyItemInserted(mList.size() - 1);
    }

    public void addItems(List<KnowledgeTitle> mList) {
        // For an empty batch nothing is appended and nothing is reported.
        if (mList.size() == 0) return;

        this.mList.addAll(mList);
        // The parameter hides the field, so this.mList is the adapter's list. The start is the old
        // size: with 5 items and a batch of 3, the size becomes 8, so the start is 8 - 3 = 5 and
        // the count is 3.
        notifyItemRangeInserted(this.mList.size() - mList.size(), mList.size());
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_knowledge, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.knowledgeTitle = mList.get(position);
        holder.position = position;
        String tv_name = mList.get(position).name;

        // A non-empty name_unicode replaces name; name_unicode must not be null, or length()
        // throws.
        if (mList.get(position).name_unicode.length() > 0) tv_name = mList.get(position).name_unicode;

        holder.tvName.setMMText(tv_name);
        // The placeholder drawable stays in the row image until Picasso has loaded icon_thumb_url.
        Picasso.with(mContext).load(mList.get(position).icon_thumb_url).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        int position;
        KnowledgeTitle knowledgeTitle;
        /**
         * These ids must match the ones the view binding looks up.
         */
        @BindView(R.id.img_weather_status)ImageView imageView;
        @BindView(R.id.tvName) MMTextView tvName;
        @BindView(R.id.relativeLayout) RelativeLayout relativeLayout;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Opens the screen matching the title's English name
        @OnClick(R.id.relativeLayout)
        public void openViewPager(View v) {
            Intent intent;
            // The match is exact and case-sensitive on the English translation. A name not listed
            // here does nothing, and a null name makes the switch throw NullPointerException.
            switch (knowledgeTitle.translations.english.name) {
                case "Catching":
                    intent = new Intent(mContext, PSSurveyCatchingActivity.class);
                    // putExtra has no Object overload, so KnowledgeTitle must be Serializable or
                    // Parcelable for this to compile.
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    // Catching is the only case that sends both the title object and its display
                    // name as "detail_type".
                    intent.putExtra("detail_type", knowledgeTitle.name);
                    mContext.startActivity(intent);
                    break;
                case "Feeding":
                    // Feeding, Fertilizing and Seeding all open ProductSelectorActivity. They
                    // differ only in the ProductSelectorType sent as "type"; "category" carries
                    // the display name.
                    intent = new Intent(mContext, ProductSelectorActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    intent.putExtra("category", knowledgeTitle.name);
                    intent.putExtra("type", ProductSelectorType.FEEDING);
                    mContext.startActivity(intent);
                    break;
                case "Growth Cycle":
                    intent = new Intent(mContext, PSSurveyGrowthCycleActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
                case "Selling":
                    intent = new Intent(mContext, SellingActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
                case "Processing":
                    // Processing and Harvesting send only the display name as "detail_type", with
                    // no title object.
                    intent = new Intent(mContext, PSSurveyProcessingActivity.class);
                    intent.putExtra("detail_type", knowledgeTitle.name);
                    mContext.startActivity(intent);
                    break;
                case "Harvesting":
                    intent = new Intent(mContext, PSSurveyHarvestingActivity.class);
                    intent.putExtra("detail_type", knowledgeTitle.name);
                    mContext.startActivity(intent);
                    break;
                case "Pest Management":
                    // This case and those below send only the title as "knowledge_title".
                    intent = new Intent(mContext, PestControlActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
                case "Fertilizing":
                    intent = new Intent(mContext, ProductSelectorActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    intent.putExtra("category", knowledgeTitle.name);
                    intent.putExtra("type", ProductSelectorType.SURVEY_FERTILIZING);
                    mContext.startActivity(intent);
                    break;
                case "Irrigation":
                    intent = new Intent(mContext, IrrigationActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
                case "Seeding":
                    intent = new Intent(mContext, ProductSelectorActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    intent.putExtra("category", knowledgeTitle.name);
                    intent.putExtra("type", ProductSelectorType.SURVEY_SEEDING);
                    mContext.startActivity(intent);
                    break;
                case "Land Preparation":
                    intent = new Intent(mContext, LandPreparationActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
                case "Housing Preparation":
                    intent = new Intent(mContext, HousingPreparationActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
                case "Disease Management":
                    intent = new Intent(mContext, DiseaseManagementActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
                case "Buying":
                    intent = new Intent(mContext, BuyingActivity.class);
                    intent.putExtra("knowledge_title", knowledgeTitle);
                    mContext.startActivity(intent);
                    break;
            }
        }

    }

}
