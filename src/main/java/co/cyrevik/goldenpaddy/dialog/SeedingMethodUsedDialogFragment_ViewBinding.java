/*
 * Connects SeedingMethodUsedDialogFragment's fields and click handlers to views found under a
 * given root view, and undoes that in unbind. The constructor looks up each required view by id,
 * assigns it to the fragment and puts debouncing click listeners on the retry, submit and cancel
 * views. Those listeners call loadMethodUsed, OK and Cancel. unbind clears the fields and
 * listeners and may run only once.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;

public class SeedingMethodUsedDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SeedingMethodUsedDialogFragment target;

  /**
   * These three fields hold the retry, cancel and submit views so that unbind can later remove
   * their click listeners.
   */
  private View view2131296367;

  private View view2131296936;

  private View view2131297070;

  @UiThread
  public SeedingMethodUsedDialogFragment_ViewBinding(final SeedingMethodUsedDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // text argument names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // The retry view is both a field and a click target, so it is looked up once, then cast and
    // stored as btnRetry.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMethodUsed'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    view2131296367 = view;
    // Repeated clicks that arrive in quick succession are dropped, so a rapid double tap leads to
    // one loadMethodUsed call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMethodUsed();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    // Submit and cancel are click targets only, and no field receives them.
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OK();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedingMethodUsedDialogFragment target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listener objects.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
  }
}
