/*
 * Connects an ArticleNotificationDialogFragment to its inflated layout. The constructor looks up
 * each view by id in the given root and stores it in the fragment's fields. It also sends clicks
 * on three views to the fragment's action, clickLike and clickDisLike methods. ButterKnife's
 * findRequiredView helpers throw when an id is absent or the view has the wrong type. unbind
 * clears those fields and listeners, and it may run only once.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class ArticleNotificationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ArticleNotificationDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view also sits in
   * target.btnAction.
   */
  private View btnActionView;

  /**
   * The like and dislike layouts are bound for clicks only, so this object is the only holder of
   * them.
   */
  private View layoutLikeView;

  private View layoutDislikeView;

  @UiThread
  public ArticleNotificationDialogFragment_ViewBinding(
      final ArticleNotificationDialogFragment target, View source) {
    this.target = target;

    View view;
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", MMTextView.class);
    // The view serves as both a field and a click source, so it is looked up once and then cast.
    // The description names both uses for ButterKnife's error message.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'action'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", MMButtonView.class);
    btnActionView = view;
    // Debounced, so a quick double tap runs target.action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action();
      }
    });
    // The field btn_cancel is filled from R.id.back, not from an id named after the field, and no
    // click handler is attached to it here.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.back, "field 'btn_cancel'", ImageView.class);
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", MMTextView.class);
    target.txtDisLike = Utils.findRequiredViewAsType(source, R.id.txt_dislike, "field 'txtDisLike'", MMTextView.class);
    target.imgDisLike = Utils.findRequiredViewAsType(source, R.id.img_dislike, "field 'imgDisLike'", ImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", ProgressBar.class);
    // Only a click handler is wired for layout_like; no field of the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.layout_like, "method 'clickLike'");
    layoutLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dislike, "method 'clickDisLike'");
    layoutDislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDisLike();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ArticleNotificationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before any other field, so a repeated call fails at the
    // guard above instead of running twice.
    this.target = null;

    target.imgNotification = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.btnAction = null;
    target.btn_cancel = null;
    target.txtLike = null;
    target.txtDisLike = null;
    target.imgDisLike = null;
    target.imgLike = null;
    target.layoutContainer = null;
    target.prbLoading = null;

    // The listeners are detached through this object's own references, because the fragment holds
    // no field for the like and dislike layouts.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    layoutDislikeView.setOnClickListener(null);
    layoutDislikeView = null;
  }
}
