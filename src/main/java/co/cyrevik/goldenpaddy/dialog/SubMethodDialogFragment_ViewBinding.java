/*
 * Connects SubMethodDialogFragment's annotated view fields to the views of an inflated layout, and
 * clears them again. The constructor, run by ButterKnife.bind, looks up each id in source and
 * casts it to the field's type, failing if a view is missing or of another type. unbind nulls the
 * same fields and may succeed only once per binding.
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

public class SubMethodDialogFragment_ViewBinding implements Unbinder {
  private SubMethodDialogFragment target;

  @UiThread
  public SubMethodDialogFragment_ViewBinding(SubMethodDialogFragment target, View source) {
    this.target = target;

    // The quoted description appears only in the error raised when this lookup or cast fails.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
    target.radioDeepPlacement = Utils.findRequiredViewAsType(source, R.id.radio_deep_placement, "field 'radioDeepPlacement'", RadioButton.class);
    target.radioSoilPlacement = Utils.findRequiredViewAsType(source, R.id.radio_soil_placement, "field 'radioSoilPlacement'", RadioButton.class);
    target.radioPlantPlacement = Utils.findRequiredViewAsType(source, R.id.radio_plant_placement, "field 'radioPlantPlacement'", RadioButton.class);
    target.radioManual = Utils.findRequiredViewAsType(source, R.id.radio_manual, "field 'radioManual'", RadioButton.class);
    target.radioFertigation = Utils.findRequiredViewAsType(source, R.id.radio_fertigation, "field 'radioFertigation'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMethodDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than write nulls into a fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.radioDeepPlacement = null;
    target.radioSoilPlacement = null;
    target.radioPlantPlacement = null;
    target.radioManual = null;
    target.radioFertigation = null;
    target.radioGroup = null;
  }
}
