/*
 * Wires the pest-management method dialog's fields and click handlers to views in its inflated
 * layout, and removes that wiring on unbind. The constructor looks up each required view, writes
 * it into the fragment and routes the retry, submit and cancel taps to loadMethodUsed, OK and
 * Cancel. unbind nulls the fragment's view fields and detaches the three listeners.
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

public class PestManagementMethodUsedDialogFragment_ViewBinding implements Unbinder {
  /**
   * A null value, set by unbind, signals that the bindings have already been released.
   */
  private PestManagementMethodUsedDialogFragment target;

  private View btnRetryView;

  private View txtSubmitView;

  private View txtCancelView;

  @UiThread
  public PestManagementMethodUsedDialogFragment_ViewBinding(
      final PestManagementMethodUsedDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout lacks this ID or holds another view type
    // there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // One lookup covers both the btnRetry field and the loadMethodUsed click, after which the view
    // is cast.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMethodUsed'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // Debouncing ignores taps that arrive together, so a rapid double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMethodUsed();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    // Submit and cancel are bound only to methods; their views are stored solely so unbind can
    // clear the listeners.
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OK();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
    txtCancelView = view;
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
    PestManagementMethodUsedDialogFragment target = this.target;
    // Taking target into a local before clearing it makes a repeated unbind fail instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the fragment's references to the dismissed dialog's views.
    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Detaching the listeners keeps stray clicks from calling into the fragment after unbind.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
