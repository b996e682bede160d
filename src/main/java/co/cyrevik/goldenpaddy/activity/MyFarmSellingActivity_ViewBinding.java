/*
 * Fills MyFarmSellingActivity's four view fields with views found by id and makes the retry button
 * call loadSelling. A missing id or a wrong view type throws, with a message naming the field.
 * unbind nulls these fields and drops the click listener. BaseActivity.bindButterKnife does not
 * keep the Unbinder returned by ButterKnife.bind.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;

public class MyFarmSellingActivity_ViewBinding implements Unbinder {
  private MyFarmSellingActivity target;

  /**
   * Kept apart from the target's fields so unbind can detach the listener after clearing them.
   */
  private View btnRetryView;

  @UiThread
  public MyFarmSellingActivity_ViewBinding(MyFarmSellingActivity target) {
    // The decor view is the window's root, so every view set by setContentView is beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFarmSellingActivity_ViewBinding(final MyFarmSellingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Found untyped first, because the same view both fills btnRetry and gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadSelling'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // The debouncing listener discards further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSelling();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmSellingActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.btnRetry = null;

    // Detaching the listener stops a late click from calling loadSelling after the fields are
    // null.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
