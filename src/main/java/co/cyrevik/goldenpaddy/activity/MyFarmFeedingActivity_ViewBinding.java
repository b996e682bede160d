/*
 * Looks up the toolbar, list, progress bar and retry button of the feeding screen and stores them
 * in the activity's fields. A tap on the retry button calls loadFeeding. unbind clears these
 * fields and the listener and may run only once.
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

public class MyFarmFeedingActivity_ViewBinding implements Unbinder {
  private MyFarmFeedingActivity target;

  /**
   * Kept only so that unbind can detach the retry listener.
   */
  private View retryButtonView;

  @UiThread
  public MyFarmFeedingActivity_ViewBinding(MyFarmFeedingActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFarmFeedingActivity_ViewBinding(final MyFarmFeedingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The retry button is both the btnRetry field and the click target. It is looked up once, and
    // the debounced listener calls loadFeeding.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadFeeding'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadFeeding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmFeedingActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.btnRetry = null;

    // The listener is removed so that the button no longer calls into the activity.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
