/*
 * Wires SellingEquipmentUnitTypeDialogFragment to its inflated layout. The constructor finds each
 * view by id, assigns the fragment's bound fields and sets click listeners that forward to
 * loadUnitType, OK and Cancel. unbind undoes all of it once, nulling those fields and removing the
 * listeners.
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

public class SellingEquipmentUnitTypeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which lets a repeated unbind be detected.
   */
  private SellingEquipmentUnitTypeDialogFragment target;

  /**
   * Retains the retry button so unbind can detach its listener; the two fields after it keep the
   * submit and cancel views for the same reason.
   */
  private View view2131296367;

  private View view2131297070;

  private View view2131296936;

  @UiThread
  public SellingEquipmentUnitTypeDialogFragment_ViewBinding(
      final SellingEquipmentUnitTypeDialogFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source or the view is the wrong type, findRequiredViewAsType
    // throws IllegalStateException that names the field from the description string.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // A single lookup serves both the btnRetry field and the retry click listener, so the cast to
    // MMButtonView is done separately.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadUnitType'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    view2131296367 = view;
    // The debouncing listener drops a click that comes before the previous click's re-enable post
    // has run on the main thread. The anonymous class captures target through the final parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadUnitType();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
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
    SellingEquipmentUnitTypeDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's bound fields are null from here on, so it no longer holds the view hierarchy.
    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Detaching the listeners releases the anonymous classes that hold target, so the views no
    // longer point back at the fragment.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
