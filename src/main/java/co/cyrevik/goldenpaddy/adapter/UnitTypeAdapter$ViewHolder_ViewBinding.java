/*
 * Binds the name text view of a UnitTypeAdapter.ViewHolder from its item view, throwing if no view
 * with id name of that type is found; unbind nulls that reference. A second unbind throws because
 * target has already been cleared.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class UnitTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnitTypeAdapter.ViewHolder target;

  @UiThread
  public UnitTypeAdapter$ViewHolder_ViewBinding(UnitTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
