/*
 * Connects a CatchingMethodUsedDialogFragment to its inflated layout by filling four view fields.
 * It wires three click targets: retry to loadMethodUsed, submit to OK and cancel to Cancel. The
 * views with handlers are kept here so unbind can detach them. unbind nulls the fields and
 * listeners, and it throws if the bindings are already cleared.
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

public class CatchingMethodUsedDialogFragment_ViewBinding implements Unbinder {
  private CatchingMethodUsedDialogFragment target;

  /**
   * Kept so unbind can detach the retry listener.
   */
  private View btnRetryView;

  /**
   * The submit and cancel views are bound only for clicks, so these references are the only way to
   * detach their listeners.
   */
  private View submitView;

  private View cancelView;

  @UiThread
  public CatchingMethodUsedDialogFragment_ViewBinding(final CatchingMethodUsedDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // btn_retry is looked up once and used both as the btnRetry field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMethodUsed'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // Debounced, so a quick double tap on retry sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMethodUsed();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    // A click on txt_submit runs OK, which reports the selection and dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OK();
      }
    });
    // A click on txt_cancel runs Cancel, which only dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cancel();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CatchingMethodUsedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared first, so a repeated unbind fails at the guard above.
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // The listeners are detached after the fields are cleared, using this object's own references.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
