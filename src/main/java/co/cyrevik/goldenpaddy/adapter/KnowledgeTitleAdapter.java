/*
 * Lists knowledge titles, each with an icon and a name. Tapping a row opens KnowledgeTitleActivity
 * for that title when it holds knowledge entries, and shows a "Coming soon..." toast when the
 * entries are null or empty. setItems replaces the list and stores a crop filter id with it, while
 * addItem and addItems append and notify only the new rows. The holder's bind fills each row from
 * the item at its position.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.KnowledgeTitleActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class KnowledgeTitleAdapter extends RecyclerView.Adapter<KnowledgeTitleAdapter.CustomViewHolder> {
    private Context mContext;

    private List<KnowledgeTitle> mList;

    private String filter_crop_id;

    public void setItems(List<KnowledgeTitle> list, String filter_crop_id) {
        mList = list;
        this.filter_crop_id = filter_crop_id;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list that accepts adds. It notifies at the first index equal to the item,
     * which is the new end when the item was not already present.
     */
    public void addItem(KnowledgeTitle knowledgeTitle) {
        mList.add(knowledgeTitle);
        notifyItemInserted(mList.indexOf(knowledgeTitle));
    }

    /**
     * Appending a batch of 2 to a list of 5 notifies 2 inserts starting at index 5. An empty batch
     * is ignored.
     */
    public void addItems(List<KnowledgeTitle> list) {
        if (list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    public KnowledgeTitleAdapter(Context context, List<KnowledgeTitle> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_knowledge, parent, false);
        CustomViewHolder customViewHolder = new CustomViewHolder(view);

        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Fetching the item by position on each bind keeps a recycled holder in step with its
        // current row.
        KnowledgeTitle knowledgeTitle = mList.get(position);
        holder.bind(knowledgeTitle);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_weather_status)
        ImageView imageView;

        @BindView(R.id.tvName)
        MMTextView tvName;

        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        int position;


        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final KnowledgeTitle knowledgeTitle) {
            tvName.setMMText(knowledgeTitle.getName());

            // Shows the placeholder until the icon has loaded. Each bind starts a new load for
            // this row's url.
            Picasso.with(mContext).load(knowledgeTitle.icon_thumb_url).placeholder(R.drawable.placeholder).into(imageView);

            // A new listener on each bind replaces the previous one, so a recycled row opens its
            // current title.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check comes first because size() on a null list would throw.
                    if (knowledgeTitle.knowledges == null) {
                        Toast.makeText(mContext, MDetect.INSTANCE.getText(MDetect.INSTANCE.getText("Coming soon...")), Toast.LENGTH_SHORT).show();
                    } else {
                        if(knowledgeTitle.knowledges.size() == 0) {
                            Toast.makeText(mContext, MDetect.INSTANCE.getText(MDetect.INSTANCE.getText("Coming soon...")), Toast.LENGTH_SHORT).show();
                        } else {
                            // The intent is built from the icon view's context, but it is started
                            // from the adapter's context.
                            Intent intent = KnowledgeTitleActivity.newIntent(imageView.getContext(), knowledgeTitle);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
