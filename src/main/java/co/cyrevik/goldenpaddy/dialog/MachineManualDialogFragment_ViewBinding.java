/*
 * Binds the machine manual dialog fragment's views by ID into its fields and routes clicks on
 * retry, submit and cancel to its methods. unbind undoes both steps and can be called only once
 * per binding.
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

public class MachineManualDialogFragment_ViewBinding implements Unbinder {
  private MachineManualDialogFragment target;

  private View btnRetryView;

  private View submitView;

  private View cancelView;

  @UiThread
  public MachineManualDialogFragment_ViewBinding(final MachineManualDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the ID is absent or the view is of a different type; the quoted text identifies
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // Found and cast separately because the same view is stored in a field and also receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMachineManual'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // Debouncing ignores a second click in the same burst, so a quick double tap on retry does not
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMachineManual();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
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
    MachineManualDialogFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Removing the listeners drops the views' hold on the fragment, which each anonymous listener
    // captures.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
