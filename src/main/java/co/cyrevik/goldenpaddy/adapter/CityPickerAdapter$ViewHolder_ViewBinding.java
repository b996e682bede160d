/*
 * Connects a CityPickerAdapter.ViewHolder to its row layout. The constructor finds the R.id.name
 * view in the source view and assigns it to the holder as an MMTextView, and unbind clears that
 * field again.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class CityPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityPickerAdapter.ViewHolder target;

  @UiThread
  public CityPickerAdapter$ViewHolder_ViewBinding(CityPickerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
