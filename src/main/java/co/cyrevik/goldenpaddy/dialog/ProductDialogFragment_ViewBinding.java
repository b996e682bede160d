/*
 * Looks up the list, container, retry button, spinner and search field in ProductDialogFragment's
 * view and stores each one in the fragment's fields. Only the retry button gets a click listener;
 * list taps and search typing are not wired here. unbind clears the fields, then the listener.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

/**
 * Binds ProductDialogFragment's views and routes retry taps to loadBrand. unbind may run only once.
 */
public class ProductDialogFragment_ViewBinding implements Unbinder {
  private ProductDialogFragment target;

  private View btnRetryView;

  @UiThread
  public ProductDialogFragment_ViewBinding(final ProductDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class, naming the field in
    // the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadBrand'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    // Held so unbind can remove the listener set on it.
    btnRetryView = view;
    // Debounced, so near-simultaneous taps reach loadBrand only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadBrand();
      }
    });
    target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", MMEditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProductDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.listView = null;
    target.containerMain = null;
    target.btnRetry = null;
    target.pgState = null;
    target.etSearch = null;

    // Removing the listener stops a later tap from calling loadBrand on the unbound fragment.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
