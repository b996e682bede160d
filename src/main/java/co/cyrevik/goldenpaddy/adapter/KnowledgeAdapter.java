/*
 * Lists knowledge items, each row showing a title and a thumbnail. Tapping a row opens
 * SubKnowledgeActivity when the item has sub-items, and shows a "Coming soon..." toast otherwise.
 * Rows are inflated from the knowledge item layout, bound by ButterKnife, and filled by the
 * holder's bind method from the item at each position. setItems replaces the list, while addItem
 * and addItems append to it and notify only the new rows.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.SubKnowledgeActivity;
import co.cyrevik.goldenpaddy.model.Knowledge;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.CustomViewHolder> {

    private Context mContext;

    private List<Knowledge> mList;

    public KnowledgeAdapter(Context context, List<Knowledge> list) {
        mContext = context;
        mList = list;
    }

    public void setItems(List<Knowledge> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null and must accept adds. indexOf returns the first equal element,
     * which is the new last position when the item was not already present.
     */
    public void addItem(Knowledge knowledge) {
        mList.add(knowledge);
        notifyItemInserted(mList.indexOf(knowledge));
    }

    /**
     * Appending [x, y] to a three-item list notifies two inserts starting at index 3. An empty
     * batch changes nothing.
     */
    public void addItems(List<Knowledge> list) {
        if(list.size() != 0) {
            mList.addAll(list);
            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @NonNull
    @Override
    public KnowledgeAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge, parent, false);
        KnowledgeAdapter.CustomViewHolder customViewHolder = new KnowledgeAdapter.CustomViewHolder(view);

        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeAdapter.CustomViewHolder holder, int position) {

        // The holder gets the item itself, so the click handler set up in bind acts on this row's
        // item.
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.txt_name)
        MMTextView txtName;

        @BindView(R.id.relativeLayout)
        ViewGroup relativeLayout;

        int position;


        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Knowledge knowledge) {
            txtName.setMMText(knowledge.getTitle());

            // The image and the click handler are set only when the thumbnail url is non-empty,
            // and the url must be non-null. Rows without a thumbnail load no image, and their click
            // handler is cleared, since a recycled row would still carry the previous row's one.
            if(knowledge.picture_thumb_url.length() > 0) {
                Picasso.with(mContext).load(knowledge.picture_thumb_url).placeholder(R.drawable.placeholder).into(imageView);

                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A null sub-list and an empty one both count as nothing to open.
                        if(knowledge.sub_knowledges != null && !knowledge.sub_knowledges.isEmpty()) {
                            // The intent is built from the clicked view's context, but it is
                            // started from the adapter's context.
                            Intent intent = SubKnowledgeActivity.newIntent(view.getContext(), knowledge);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, MDetect.INSTANCE.getText("Coming soon..."), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Cancels any pending load, so a late image from a previous item cannot land in
                // this row.
                Picasso.with(mContext).cancelRequest(imageView);
                // Clears the old image; no placeholder is shown for rows without a thumbnail.
                imageView.setImageDrawable(null);
                relativeLayout.setOnClickListener(null);
            }
        }
    }
}
