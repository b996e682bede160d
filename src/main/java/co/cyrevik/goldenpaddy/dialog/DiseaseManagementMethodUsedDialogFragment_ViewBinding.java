/*
 * Binds DiseaseManagementMethodUsedDialogFragment's list, container, retry button and progress bar
 * fields to views found by ID. It also routes taps on the retry button to loadMethodUsed, on
 * submit to OK, and on cancel to Cancel. unbind sets those fields to null and removes every click
 * listener it added.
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

public class DiseaseManagementMethodUsedDialogFragment_ViewBinding implements Unbinder {
  private DiseaseManagementMethodUsedDialogFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners later.
   */
  private View btnRetryView;

  private View txtSubmitView;

  private View txtCancelView;

  @UiThread
  public DiseaseManagementMethodUsedDialogFragment_ViewBinding(final DiseaseManagementMethodUsedDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the description names both.
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMethodUsed'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // ButterKnife's debouncing listener drops a second tap that comes before the first one has
    // been handled, so a double tap starts one load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMethodUsed();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    // The submit and cancel views have no field in the fragment. They are held only here for
    // unbinding.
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
    DiseaseManagementMethodUsedDialogFragment target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Detaching the click listeners stops taps that come after unbind from calling into the
    // fragment.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
