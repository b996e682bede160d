/*
 * Copies three views found under a source view (a list, a progress bar and a header container)
 * into an InputPriceFragment's fields, and nulls them again on unbind. Each lookup is a required
 * one, so the source must hold all three ids with matching view types. The binding works once:
 * after unbind clears target, any second unbind throws.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

public class InputPriceFragment_ViewBinding implements Unbinder {
  private InputPriceFragment target;

  @UiThread
  public InputPriceFragment_ViewBinding(InputPriceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'containerHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.containerHeader = null;
  }
}
