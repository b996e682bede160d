/*
 * Binds AboutActivity's annotated view fields to the views in its layout, wires the retry button
 * to loadAbout and clears it all again on unbind. The one-argument constructor binds against the
 * window's decor view. Every lookup is required, so a missing view or a view of the wrong type
 * throws with a message naming the field.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View retryView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgAbout = Utils.findRequiredViewAsType(source, R.id.img_about, "field 'imgAbout'", CircleImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the btnRetry field and the click handler, so the view is held in a
    // local.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadAbout'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    retryView = view;
    // A debouncing listener, so a burst of quick taps triggers loadAbout once rather than once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAbout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgAbout = null;
    target.txtDescription = null;
    target.container = null;
    target.progressBar = null;
    target.btnRetry = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
