/*
 * Wires a MarketPlaceDialogFragment to its layout: four view fields are filled from the source
 * view, and clicks on the retry, submit and cancel views call loadMarketPlace, OK and Cancel.
 * Every lookup is required, so the layout must carry all six ids. Unbind nulls the fields, removes
 * the three click listeners and can run only once.
 */
package co.cyrevik.goldenpaddy.fragment;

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

public class MarketPlaceDialogFragment_ViewBinding implements Unbinder {
  private MarketPlaceDialogFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View btnRetryView;
  private View txtSubmitView;
  private View txtCancelView;

  @UiThread
  public MarketPlaceDialogFragment_ViewBinding(final MarketPlaceDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    // The retry view is both a field and a click target, so it is found once untyped and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMarketPlace'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // Debouncing listeners ignore a click arriving too soon after the last one accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMarketPlace();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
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
    MarketPlaceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;

    // Detaching the listeners drops the references to the fragment that these views held through
    // them.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
