/*
 * Connects TownshipDialogFragment's view fields and click handlers to an inflated layout, and
 * later disconnects them. The constructor fills recyclerView, containerMain, btnRetry and pgState,
 * and routes the retry, submit and cancel views to loadState, OK and Cancel. It keeps the clicked
 * views in its own fields so that unbind can detach their listeners after nulling the fragment's
 * fields.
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

public class TownshipDialogFragment_ViewBinding implements Unbinder {
  private TownshipDialogFragment target;

  private View btnRetryView;

  private View submitView;

  private View cancelView;

  @UiThread
  public TownshipDialogFragment_ViewBinding(final TownshipDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    View view;
    // The retry view serves both as the btnRetry field and as a click target. It is found once
    // here, then cast and reused for both.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadState'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a rapid double tap
    // triggers loadState only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadState();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    // The submit and cancel views have no field in the fragment, so this class is the only holder
    // of them.
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
    submitView = view;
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
    TownshipDialogFragment target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Detaching each listener drops its reference to target, so the views stop calling into the
    // fragment after unbind.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
