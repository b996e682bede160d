/*
 * Binds a RolePickerAdapter.ViewHolder by finding the name text view in the row and assigning it
 * to the holder; unbind nulls it and refuses a second call with an exception.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class RolePickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RolePickerAdapter.ViewHolder target;

  @UiThread
  public RolePickerAdapter$ViewHolder_ViewBinding(RolePickerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view found is not an MMTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RolePickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
