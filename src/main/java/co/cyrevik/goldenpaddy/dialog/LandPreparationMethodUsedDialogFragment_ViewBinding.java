/*
 * Connects the method-used dialog fragment to its inflated views. The constructor looks up each
 * view by ID, stores it in the fragment's fields and installs click listeners that call the
 * fragment's retry, submit and cancel methods. unbind reverses this by nulling the fields and
 * removing the listeners, and it may run only once per binding.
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

public class LandPreparationMethodUsedDialogFragment_ViewBinding implements Unbinder {
  private LandPreparationMethodUsedDialogFragment target;

  private View btnRetryView;

  private View submitView;

  private View cancelView;

  @UiThread
  public LandPreparationMethodUsedDialogFragment_ViewBinding(
      final LandPreparationMethodUsedDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // Looked up and cast in two steps because this one view both fills a field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMethodUsed'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // The debouncing listener drops a repeated click in the same burst, so a double tap does not
    // start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMethodUsed();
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
    LandPreparationMethodUsedDialogFragment target = this.target;
    // Clearing target at once makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
