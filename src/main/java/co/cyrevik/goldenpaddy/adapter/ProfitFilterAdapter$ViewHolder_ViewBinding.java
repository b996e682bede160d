/*
 * Binds a ProfitFilterAdapter.ViewHolder by finding the name text view in the row and storing it
 * in the holder; unbind clears that field and throws if it is called again.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ProfitFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfitFilterAdapter.ViewHolder target;

  @UiThread
  public ProfitFilterAdapter$ViewHolder_ViewBinding(ProfitFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the row has no view with this id or the view is not an MMTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
