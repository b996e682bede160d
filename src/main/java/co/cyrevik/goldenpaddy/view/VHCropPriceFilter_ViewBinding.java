/*
 * Binds a VHCropPriceFilter's layout, check box and text to views found under the given source
 * view, and nulls them on unbind.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHCropPriceFilter_ViewBinding implements Unbinder {
  private VHCropPriceFilter target;

  /**
   * There is no one-argument form here, so the caller must always pass the view to search.
   */
  @UiThread
  public VHCropPriceFilter_ViewBinding(VHCropPriceFilter target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has another type, so a wrong row
    // layout fails at binding.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHCropPriceFilter target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.checkBox = null;
    target.textView = null;
  }
}
