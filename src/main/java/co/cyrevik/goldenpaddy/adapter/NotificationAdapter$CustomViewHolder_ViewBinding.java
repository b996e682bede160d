/*
 * Connects one notification row's views to the fields of a NotificationAdapter.CustomViewHolder,
 * and routes taps on three of those views to the holder's showDetail, actionLike and actionDisLike
 * methods. The constructor does all the lookups and listener setup at once. unbind reverses it by
 * nulling the holder's fields and detaching the listeners. unbind may run only once per instance,
 * because the target reference doubles as the "still bound" flag.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class NotificationAdapter$CustomViewHolder_ViewBinding implements Unbinder {

  /**
   * Cleared in unbind; a null value marks the bindings as released.
   */
  private NotificationAdapter.CustomViewHolder target;

  /**
   * These view references are kept separately so unbind can detach listeners after the holder's
   * own fields have been nulled.
   */
  private View containerNotificationView;

  private View layoutLikeView;

  private View layoutDisLikeView;

  @UiThread
  public NotificationAdapter$CustomViewHolder_ViewBinding(final NotificationAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing from source or the
    // view has another type, so a layout mismatch fails when the row is created rather than on
    // first use.
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    // The view is found untyped first, so the same instance both fills the typed field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.container_notification, "field 'containerNotification' and method 'showDetail'");
    target.containerNotification = Utils.castView(view, R.id.container_notification, "field 'containerNotification'", RelativeLayout.class);
    containerNotificationView = view;
    // A debounced listener keeps a burst of rapid taps from calling showDetail repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.imgDisLike = Utils.findRequiredViewAsType(source, R.id.img_dislike, "field 'imgDisLike'", ImageView.class);
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", MMTextView.class);
    target.txtDisLike = Utils.findRequiredViewAsType(source, R.id.txt_dislike, "field 'txtDisLike'", MMTextView.class);
    // Same pattern as the container: one lookup serves both the field and the actionLike click.
    view = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike' and method 'actionLike'");
    target.layoutLike = Utils.castView(view, R.id.layout_like, "field 'layoutLike'", LinearLayout.class);
    layoutLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionLike();
      }
    });
    // Same pattern again, with the click routed to actionDisLike.
    view = Utils.findRequiredView(source, R.id.layout_dislike, "field 'layoutDisLike' and method 'actionDisLike'");
    target.layoutDisLike = Utils.castView(view, R.id.layout_dislike, "field 'layoutDisLike'", LinearLayout.class);
    layoutDisLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionDisLike();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and nulled before its fields are cleared, so a second unbind
    // hits the exception below instead of running twice.
    NotificationAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotification = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.txtDate = null;
    target.containerNotification = null;
    target.imgLike = null;
    target.imgDisLike = null;
    target.txtLike = null;
    target.txtDisLike = null;
    target.layoutLike = null;
    target.layoutDisLike = null;

    // Listeners are removed from the views themselves because each listener captures the holder;
    // the views may outlive this binding.
    containerNotificationView.setOnClickListener(null);
    containerNotificationView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    layoutDisLikeView.setOnClickListener(null);
    layoutDisLikeView = null;
  }
}
