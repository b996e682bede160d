/*
 * Binds DatePickerFragment's datePicker field to the matching view in the inflated layout, and
 * clears it on unbind. ButterKnife.bind locates this class by name.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

public class DatePickerFragment_ViewBinding implements Unbinder {
  private DatePickerFragment target;

  @UiThread
  public DatePickerFragment_ViewBinding(DatePickerFragment target, View source) {
    this.target = target;

    // Throws if the ID is missing or is not a DatePicker. The quoted text names the field.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerFragment target = this.target;
    // Guards against a second unbind, which would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
  }
}
