/*
 * Connects SellingCropUnitTypeDialogFragment to its inflated layout. The constructor looks up each
 * view by id, fills the fragment's @BindView fields, and attaches click listeners that call
 * loadUnitType, OK and Cancel. unbind reverses this exactly once by clearing the fragment's fields
 * and the listeners.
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

public class SellingCropUnitTypeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SellingCropUnitTypeDialogFragment target;

  /**
   * Holds the retry button found below so that unbind can clear its listener; the next two fields
   * do the same for the submit and cancel views.
   */
  private View view2131296367;

  private View view2131297070;

  private View view2131296936;

  @UiThread
  public SellingCropUnitTypeDialogFragment_ViewBinding(
      final SellingCropUnitTypeDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description,
    // if the id is absent from source or the view has another type. A layout change therefore
    // fails here rather than later with a null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // Looked up once and used both as the btnRetry field and as the retry click target, hence the
    // separate castView step.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadUnitType'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    view2131296367 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // post has run on the main thread. It holds target through the final constructor parameter.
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
    SellingCropUnitTypeDialogFragment target = this.target;
    // A second call fails fast here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment keeps no reference to the view hierarchy, and any later use of
    // these fields throws NullPointerException.
    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
