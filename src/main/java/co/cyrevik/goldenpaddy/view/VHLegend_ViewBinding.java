/*
 * Looks up the legend text view and colour view inside a source view and assigns them to a
 * VHLegend's fields, then nulls those fields on unbind.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHLegend_ViewBinding implements Unbinder {
  private VHLegend target;

  @UiThread
  public VHLegend_ViewBinding(VHLegend target, View source) {
    this.target = target;

    target.tvLegend = Utils.findRequiredViewAsType(source, R.id.txt_legend, "field 'tvLegend'", MMTextView.class);
    target.color = Utils.findRequiredView(source, R.id.view_color, "field 'color'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VHLegend target = this.target;
    // Because the first unbind nulls target, a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLegend = null;
    target.color = null;
  }
}
