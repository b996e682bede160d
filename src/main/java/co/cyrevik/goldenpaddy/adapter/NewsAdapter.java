/*
 * Lists news items in a RecyclerView with a title, a description, a relative publish time and a
 * thumbnail, and opens NewsDetailActivity when a row is tapped. Title and description come from
 * the unicode translation when its name is non-empty, otherwise from the English one. getTimeAgo
 * turns the parsed publish timestamp into phrases such as "5 minutes ago". Each holder records the
 * position it was last bound to, and its tap handler passes that position with the whole list and
 * the category so the detail screen opens on the same item.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.NewsDetailActivity;
import co.cyrevik.goldenpaddy.model.News;
import co.cyrevik.goldenpaddy.model.NewsCategory;

import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zalvivan.mdetect.MMTextView;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.CustomViewHolder> {

    /**
     * Millisecond units are built up from one second; DAY_MILLIS is 86,400,000, which still fits
     * in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    private Context mContext;
    /**
     * Shared by reference with the caller and passed whole to the detail screen.
     */
    private List<News> mList;
    private NewsCategory mNewsCategory;

    public NewsAdapter(Context context, List<News> list, NewsCategory newsCategory) {
        this.mContext = context;
        this.mList = list;
        this.mNewsCategory = newsCategory;
    }

    /**
     * Returns an empty string for future or non-positive times. Otherwise it picks a bucket by
     * elapsed time, and integer division rounds down: 125 minutes is 7,500,000 ms, and 7,500,000 /
     * 3,600,000 gives "2 hours ago".
     */
    public static String getTimeAgo(long time, Context ctx) {
        // Values below 10^12 are taken to be seconds, so 1,700,000,000 becomes 1,700,000,000,000
        // ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return "";
        }

        // TODO: localize
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            return diff / DAY_MILLIS + " days ago";
        }
    }

    public void setItems(List<News> list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    public void addItem(News plant) {
        mList.add(plant);

        notifyItemInserted(mList.indexOf(plant));
    }

    public void addItems(List<News> list) {
        if (list.size() != 0) {
            mList.addAll(list);

            notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // The published field must match "yyyy-MM-dd HH:mm:ss"; on ParseException, string stays
        // empty and the row shows no date.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String string = "";
        try {
            Date mDate = sourceFormat.parse(mList.get(position).published);
            long timestamp = mDate.getTime();
            string = getTimeAgo(timestamp, mContext);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Set data
        holder.position = position;
        // Requires translations, unicode and its name to be non-null for every record.
        if (mList.get(position).translations.unicode.name.length()>0) {
            holder.txtTitle.setMMText(mList.get(position).translations.unicode.name);
            holder.txtDescription.setMMText(mList.get(position).translations.unicode.description);
        } else {
            holder.txtTitle.setMMText(mList.get(position).translations.english.name);
            holder.txtDescription.setMMText(mList.get(position).translations.english.description);
        }

        if (string != null) {
            holder.txtDate.setMMText(string);
        }

        // Load image using Picasso
        if (mList.get(position).picture_thumb_url.length() > 0) {
            Picasso.with(mContext).load(mList.get(position).picture_thumb_url).placeholder(R.drawable.placeholder).into(holder.imgNews);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imgNews);
            holder.imgNews.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return (mList != null ? mList.size() : 0);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_news)
        ImageView imgNews;

        @BindView(R.id.txt_title)
        MMTextView txtTitle;

        @BindView(R.id.txt_description)
        MMTextView txtDescription;

        @BindView(R.id.txt_date)
        MMTextView txtDate;

        @BindView(R.id.container_news)
        LinearLayout containerNews;

        /**
         * Rewritten on every bind, because a recycled holder moves between positions.
         */
        int position;

        public CustomViewHolder(View itemView) {
            super(itemView);

            // Binding views with ButterKnife
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.container_news)
        public void showDetail() {
            Intent intent = new Intent(mContext, NewsDetailActivity.class);
            intent.putExtra("news_category", mNewsCategory);
            // The list must be Serializable at runtime, such as an ArrayList, or this cast throws
            // ClassCastException.
            intent.putExtra("news", (Serializable) mList);
            intent.putExtra("position", position);
            mContext.startActivity(intent);
        }

    }
}
