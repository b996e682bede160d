/*
 * Binds the single name text view of a SellerAdapter.ViewHolder from an inflated row and releases
 * it again. Build it with the holder and the row view, then call unbind once.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerAdapter.ViewHolder target;

  @UiThread
  public SellerAdapter$ViewHolder_ViewBinding(SellerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the target was set to null on the first call before its
    // field was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
