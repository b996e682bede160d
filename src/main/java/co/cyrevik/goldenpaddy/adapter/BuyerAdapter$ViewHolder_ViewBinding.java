/*
 * Connects BuyerAdapter.ViewHolder's name field to the row's R.id.name view. Construction fails if
 * that view is missing or is not an MMTextView, and unbind clears the field again.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class BuyerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyerAdapter.ViewHolder target;

  @UiThread
  public BuyerAdapter$ViewHolder_ViewBinding(BuyerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
