/*
 * Attaches StateRegionDialogFragment to its inflated layout. The constructor resolves each view by
 * id, sets the fragment's bound fields and installs click listeners calling loadState, OK and
 * Cancel. unbind tears this down once by nulling the fields and clearing the listeners.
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

public class StateRegionDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks bindings as already released.
   */
  private StateRegionDialogFragment target;

  /**
   * Keeps the retry button for unbind to detach its listener; the next two fields hold the submit
   * and cancel views likewise.
   */
  private View view2131296367;

  private View view2131297070;

  private View view2131296936;

  @UiThread
  public StateRegionDialogFragment_ViewBinding(final StateRegionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is not in
    // source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // The same view becomes btnRetry and the target of the loadState click, so it is fetched once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadState'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    view2131296367 = view;
    // The debouncing listener drops clicks arriving before the previous click's re-enable post
    // runs on the main thread, and it keeps target via the final parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadState();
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
    StateRegionDialogFragment target = this.target;
    // A repeated unbind throws here rather than reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's bound fields are null and it retains none of the views.
    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Removing listeners frees the anonymous classes that capture target, cutting the views' path
    // back to the fragment.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
