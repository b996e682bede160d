/*
 * Connects ProcessingUnitTypeDialogFragment to its inflated dialog view. The constructor looks up
 * the recycler, container, retry button and spinner and stores them in the fragment. It sends taps
 * on retry, submit and cancel to loadUnitType, OK and Cancel. unbind undoes all of this and throws
 * if it is called again.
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

public class ProcessingUnitTypeDialogFragment_ViewBinding implements Unbinder {
  private ProcessingUnitTypeDialogFragment target;

  private View btnRetryView;

  private View txtSubmitView;

  private View txtCancelView;

  @UiThread
  public ProcessingUnitTypeDialogFragment_ViewBinding(ProcessingUnitTypeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout or the view is of another class, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadUnitType'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    // Kept so unbind can clear the listener set on this view.
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadUnitType();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
    // Submit and cancel are not fields of the fragment, so only their views are held here for
    // unbinding.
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
    ProcessingUnitTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Detaching the listeners keeps taps after unbind from reaching the fragment.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
