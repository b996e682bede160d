/*
 * Fills QuantityDialogFragment's title, its two radio buttons and its radio group from a root
 * view, and resets those four fields to null in unbind. No click listeners are attached here,
 * because the fragment sets up the radio and OK handling itself.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class QuantityDialogFragment_ViewBinding implements Unbinder {
  private QuantityDialogFragment target;

  @UiThread
  public QuantityDialogFragment_ViewBinding(QuantityDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so all four fields
    // are non-null once the constructor returns.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
    target.radioGallons = Utils.findRequiredViewAsType(source, R.id.radio_gallons, "field 'radioGallons'", RadioButton.class);
    target.radioLiters = Utils.findRequiredViewAsType(source, R.id.radio_liters, "field 'radioLiters'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuantityDialogFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.radioGallons = null;
    target.radioLiters = null;
    target.radioGroup = null;
  }
}
