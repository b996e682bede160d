/*
 * Connects a UsageDialogFragment to the views of its inflated layout. The constructor, run on the
 * UI thread, stores the required views in the fragment's fields and attaches debounced click
 * listeners for loadState, OK and Cancel. unbind clears those fields and listeners, and it can run
 * only once.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;

public class UsageDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UsageDialogFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View btnRetryView;
  private View submitView;
  private View cancelView;

  @UiThread
  public UsageDialogFragment_ViewBinding(final UsageDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail with an exception naming the
    // field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    View view;
    // The retry view serves both as a field and as the click target for loadState, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadState'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadState();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
    submitView = view;
    // Debouncing drops a click that arrives while another bound click is still being handled, so a
    // double tap does not submit twice.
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
    UsageDialogFragment target = this.target;
    // A second call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
