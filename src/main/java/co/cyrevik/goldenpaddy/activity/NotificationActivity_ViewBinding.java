/*
 * Binds NotificationActivity's views by id, failing when a required view is missing, and attaches
 * debounced click listeners that call selectDate for the date container and action for the action
 * container. unbind nulls every bound field and detaches both listeners, and a second unbind
 * throws.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Holds the date container so unbind can remove the click listener attached to it.
   */
  private View view2131296449;

  /**
   * Holds the action container for the same reason.
   */
  private View view2131296427;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtNoContent = Utils.findRequiredViewAsType(source, R.id.txt_no_content, "field 'txtNoContent'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_date, "field 'containerDate' and method 'selectDate'");
    target.containerDate = Utils.castView(view, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txt_action, "field 'txtAction'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_action, "field 'containerAction' and method 'action'");
    target.containerAction = Utils.castView(view, R.id.container_action, "field 'containerAction'", RelativeLayout.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // target is nulled once unbind completes, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.txtDate = null;
    target.txtNoContent = null;
    target.containerDate = null;
    target.txtAction = null;
    target.containerAction = null;

    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
