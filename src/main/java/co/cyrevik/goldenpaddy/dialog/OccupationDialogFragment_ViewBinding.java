/*
 * Binds the occupation dialog fragment's views by ID into its fields and routes clicks on submit
 * and cancel to its OK and Cancel methods. unbind clears the fields and the listeners, once. The
 * retry button and the progress bar are bound only as fields, with no listener.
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

public class OccupationDialogFragment_ViewBinding implements Unbinder {
  private OccupationDialogFragment target;

  private View submitView;

  private View cancelView;

  @UiThread
  public OccupationDialogFragment_ViewBinding(final OccupationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // Bound as a field only; the fragment hides this view and has no click handler for it.
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
    submitView = view;
    // The debouncing listener ignores a second click in the same burst, so a quick double tap on
    // submit calls OK only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OK();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
    cancelView = view;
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
    OccupationDialogFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
