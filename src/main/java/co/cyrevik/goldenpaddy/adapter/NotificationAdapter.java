/*
 * Feeds a RecyclerView with notification rows, each showing a thumbnail, title, description, date,
 * read/unread background and like/dislike state. Rows are bound from mList, the caller's own list
 * reference, which addItem and addItems also append to. Taps never change the data here. A like or
 * dislike tap works out the toggled feedback value and passes it to NotificationFeedbackListener
 * together with the item and its position. Tapping an unread row goes to NotificationItemListener,
 * and tapping a read row opens NotificationDetailActivity. After a listener updates the data, the
 * caller is expected to push changes back through setItems or the add methods.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.NotificationDetailActivity;
import co.cyrevik.goldenpaddy.listener.NotificationFeedbackListener;
import co.cyrevik.goldenpaddy.listener.NotificationItemListener;
import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.utils.Constants;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.CustomViewHolder> {

    /**
     * Used for Picasso loads, colour lookups and starting the detail activity.
     */
    private Context mContext;
    /**
     * Null is tolerated only by getItemCount; the add and bind paths dereference the list
     * directly.
     */
    private List<NotificationNew> mList;
    private NotificationFeedbackListener notificationFeedbackListener;
    private NotificationItemListener notificationItemListener;
    private NetworkRequestManager networkRequestManager;

    private boolean isLike = true;

    UserUtil userUtil;

    public NotificationAdapter(Context context,
                               List<NotificationNew> list,
                               NotificationFeedbackListener notificationFeedbackListener,
                               NotificationItemListener notificationItemListener
                               ) {
        userUtil = UserUtil.getInstance(context);
        mContext = context;
        mList = list;
        this.notificationFeedbackListener = notificationFeedbackListener;
        this.notificationItemListener = notificationItemListener;
    }

    public void setItems(List<NotificationNew> list) {
        // The list is swapped by reference, and the whole list is redrawn because no finer change
        // information exists.
        mList = list;
        notifyDataSetChanged();
    }

    public void addItem(NotificationNew notification) {
        mList.add(notification);
        // The position comes from indexOf on the item just appended; for example, adding to a
        // 3-item list normally reports position 3.
        notifyItemInserted(mList.indexOf(notification));
    }

    public void addItems(List<NotificationNew> list) {
        // This early return keeps list.get(0) below from running on an empty list.
        if (list.size() == 0)
            return;
        mList.addAll(list);
        // The range starts at the first new element. For example, with 10 existing rows and 5
        // added, the range is inserted at 10 with count 5.
        notifyItemRangeInserted(mList.indexOf(list.get(0)), list.size());
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(v);
        networkRequestManager = NetworkRequestManager.getInstance(mContext);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // The holder keeps its item so the click handlers showDetail, actionLike and actionDisLike
        // can read it later.
        holder.notification = mList.get(position);
        NotificationNew info = getItem(position);

        if (info == null)
            return;
        holder.txtTitle.setMMText(info.getTitle());
        holder.txtDescription.setMMText(info.getDescription());
        holder.txtDate.setMMText(info.getCreatedAt());
        // Without a thumbnail URL, any pending load for this recycled ImageView is cancelled so an
        // earlier row's image cannot arrive late. The image is then cleared.
        if (info.getPicture_thumb_url() != null) {
            Picasso.with(mContext)
                    .load(info.getPicture_thumb_url())
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imgNotification);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imgNotification);
            holder.imgNotification.setImageDrawable(null);
        }

        loadImageLike(position, holder);

        // Only KEY_UNREAD gets the grey background; any other read value shows white. getRead must
        // not be null.
        if (info.getRead().equals(Constants.KEY_UNREAD)) {

            holder.containerNotification.setBackgroundResource(R.color.light_gray);
        } else {
            holder.containerNotification.setBackgroundResource(android.R.color.white);
        }
    }

    /**
     * setupLike runs before setupDisLike, and together they fix both icons. With KEY_LIKE, like is
     * shown and dislike unshown. With KEY_DISLIKE, the second call ends with dislike shown and
     * like unshown. Any other value leaves both unshown and grey. The feedback must not be null.
     */
    private void loadImageLike(int position, CustomViewHolder holder) {
        String feedBack = mList.get(position).getFeedback();

        setupLike(position, feedBack, holder);
        setupDisLike(position, feedBack, holder);
    }

    /**
     * When the item is liked, this also forces the dislike icon off. Otherwise it resets only the
     * like side, and setupDisLike handles the other side.
     */
    private void setupLike(int position, String feedBack, CustomViewHolder holder) {

        if (feedBack.equals(Constants.KEY_LIKE)) {

            Picasso.with(mContext)
                    .load(R.drawable.like_show)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imgLike);
            holder.txtLike.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

            Picasso.with(mContext)
                    .load(R.drawable.dis_like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imgDisLike);
            holder.txtDisLike.setTextColor(mContext.getResources().getColor(R.color.darker_gray));
        } else {
            Picasso.with(mContext)
                    .load(R.drawable.like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imgLike);
            holder.txtLike.setTextColor(mContext.getResources().getColor(R.color.darker_gray));
        }
    }

    /**
     * Puts both icons in the unshown state and colours both labels grey.
     */
    private void noneLike(CustomViewHolder holder) {
        Picasso.with(mContext)
                .load(R.drawable.dis_like_unshow)
                .placeholder(R.drawable.placeholder)
                .into(holder.imgDisLike);
        Picasso.with(mContext)
                .load(R.drawable.like_unshow)
                .placeholder(R.drawable.placeholder)
                .into(holder.imgLike);
        holder.txtLike.setTextColor(mContext.getResources().getColor(R.color.darker_gray));
        holder.txtDisLike.setTextColor(mContext.getResources().getColor(R.color.darker_gray));
    }

    /**
     * Mirror of setupLike: a disliked item also forces the like icon off; otherwise only the
     * dislike side is reset.
     */
    private void setupDisLike(int position, String feedBack, CustomViewHolder holder) {

        if (feedBack.equals(Constants.KEY_DISLIKE)) {

            Picasso.with(mContext)
                    .load(R.drawable.dis_like_show)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imgDisLike);
            holder.txtDisLike.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

            Picasso.with(mContext)
                    .load(R.drawable.like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imgLike);
            holder.txtLike.setTextColor(mContext.getResources().getColor(R.color.darker_gray));
        } else {
            Picasso.with(mContext)
                    .load(R.drawable.dis_like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imgDisLike);
            holder.txtDisLike.setTextColor(mContext.getResources().getColor(R.color.darker_gray));
        }
    }

    public NotificationNew getItem(int position) {

        // Out-of-range positions return null instead of throwing, and onBindViewHolder checks for
        // that null.
        if (position >= 0 && position < getItemCount()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (mList != null) ? mList.size() : 0;
    }

    // region :view holder
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reassigned on every bind, so it always refers to the item last bound to this row.
         */
        NotificationNew notification;

        @BindView(R.id.img_notification)
        ImageView imgNotification;
        @BindView(R.id.txt_title)
        MMTextView txtTitle;
        @BindView(R.id.txt_description)
        MMTextView txtDescription;
        @BindView(R.id.txt_date)
        MMTextView txtDate;
        @BindView(R.id.container_notification)
        RelativeLayout containerNotification;
        @BindView(R.id.img_like)
        ImageView imgLike;
        @BindView(R.id.img_dislike)
        ImageView imgDisLike;
        @BindView(R.id.txt_like)
        MMTextView txtLike;
        @BindView(R.id.txt_dislike)
        MMTextView txtDisLike;
        @BindView(R.id.layout_like)
        LinearLayout layoutLike;
        @BindView(R.id.layout_dislike)
        LinearLayout layoutDisLike;

        public CustomViewHolder(View view) {
            super(view);
            // Connects the annotated fields and the @OnClick methods below to this row's views.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.container_notification)
        public void showDetail() {
            // go to notification detail ...
            GoldenPaddyApp.track_event("Notification","Click","Notification id = " + notification.getIdSend(),userUtil.getUserId());
            // An unread item goes to the listener with its send id and is not opened here. Only an
            // already-read item opens the detail screen, with the item passed as the
            // "notification" extra.
            if (notification.getRead().equals(Constants.KEY_UNREAD)) {

                notificationItemListener.updateItem(notification.getIdSend(), notification);
            } else {
                Intent intentDetail = new Intent(mContext, NotificationDetailActivity.class);
                intentDetail.putExtra("notification", notification);
                mContext.startActivity(intentDetail);
            }

        }

        @OnClick(R.id.layout_like)
        public void actionLike() {

            // The position is NO_POSITION while the row is being removed or awaiting layout, and
            // such taps are ignored.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION)
                return;

            NotificationNew info = mList.get(index);
            String feedback;

            // This toggles the like state. KEY_LIKE becomes KEY_NONE; any other value, KEY_DISLIKE
            // included, becomes KEY_LIKE, so switching from dislike to like takes one tap. The
            // item itself is not changed here.
            if (info.getFeedback().equals(Constants.KEY_LIKE)) {

                feedback = Constants.KEY_NONE;
            } else {

                feedback = Constants.KEY_LIKE;
            }

            notificationFeedbackListener.onClick(info.getIdSend(), feedback, info, index);
        }

        @OnClick(R.id.layout_dislike)
        public void actionDisLike() {

            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION)
                return;
            NotificationNew info = mList.get(index);

            String feedback;

            // Mirror of actionLike: KEY_DISLIKE becomes KEY_NONE, and any other value becomes
            // KEY_DISLIKE.
            if (info.getFeedback().equals(Constants.KEY_DISLIKE)) {

                feedback = Constants.KEY_NONE;
            } else {

                feedback = Constants.KEY_DISLIKE;
            }

            // The id is read from the same element as info, so it equals info.getIdSend().
            notificationFeedbackListener.onClick(mList.get(index).getIdSend(), feedback, info, index);
        }
    }
    // end region
}
