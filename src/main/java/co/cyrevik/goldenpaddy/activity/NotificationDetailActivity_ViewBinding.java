/*
 * Connects NotificationDetailActivity's view fields and click handlers to the inflated layout and
 * releases them in unbind. The constructor looks up each id under the given root view, failing at
 * once if a required view is missing. It then attaches ButterKnife's debouncing click listeners to
 * the action button and to the like and dislike rows. unbind clears the fields and listeners and
 * may run only once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NotificationDetailActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; the like and dislike rows
   * have no field in the activity, so these are the only references to them.
   */
  private View btnActionView;
  private View likeView;
  private View dislikeView;

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationDetailActivity_ViewBinding(
      final NotificationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    target.imgDisLike = Utils.findRequiredViewAsType(source, R.id.img_dislike, "field 'imgDisLike'", ImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", MMTextView.class);
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", MMTextView.class);
    target.txtDisLike = Utils.findRequiredViewAsType(source, R.id.txt_dislike, "field 'txtDisLike'", MMTextView.class);
    // The action button is looked up once and serves both as the btnAction field and as the click
    // target for action().
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'action'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", MMButtonView.class);
    btnActionView = view;
    // Debouncing listeners suppress rapid repeated taps, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action();
      }
    });
    target.layout_footer = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'layout_footer'", LinearLayout.class);
    target.layout_Content = Utils.findRequiredViewAsType(source, R.id.scvContent, "field 'layout_Content'", ScrollView.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", ProgressBar.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_like, "method 'clickLike'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dislike, "method 'clickDisLike'");
    dislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDisLike();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgNotification = null;
    target.imgDisLike = null;
    target.imgLike = null;
    target.txtDescription = null;
    target.txtLike = null;
    target.txtDisLike = null;
    target.btnAction = null;
    target.layout_footer = null;
    target.layout_Content = null;
    target.prbLoading = null;
    target.layoutContainer = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    dislikeView.setOnClickListener(null);
    dislikeView = null;
  }
}
