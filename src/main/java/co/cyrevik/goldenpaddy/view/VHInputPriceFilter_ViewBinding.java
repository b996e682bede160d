/*
 * Binds a VHInputPriceFilter's text, check box and layout to views found under the given source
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

public class VHInputPriceFilter_ViewBinding implements Unbinder {
  private VHInputPriceFilter target;

  /**
   * Only the two-argument form exists, so the view to search must always be passed in.
   */
  @UiThread
  public VHInputPriceFilter_ViewBinding(VHInputPriceFilter target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, at binding, rather than later when the
    // field is used.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", MMTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHInputPriceFilter target = this.target;
    // Unbinding is one-shot: target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.checkBox = null;
    target.linearLayout = null;
  }
}
