/*
 * Fills a BuyerView's four text fields from a view tree and clears them again in unbind, which may
 * run only once.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

/**
 * Binds the four text fields of a BuyerView. Each lookup throws if its id is missing or the view
 * is not an MMTextView.
 */
public class BuyerView_ViewBinding implements Unbinder {
  private BuyerView target;

  @UiThread
  public BuyerView_ViewBinding(BuyerView target) {
    // The view serves as its own search root, so the ids are looked up among the view and its
    // descendants.
    this(target, target);
  }

  @UiThread
  public BuyerView_ViewBinding(BuyerView target, View source) {
    this.target = target;

    target.txtBuyerName = Utils.findRequiredViewAsType(source, R.id.txt_buyer_name, "field 'txtBuyerName'", MMTextView.class);
    target.txtTownship = Utils.findRequiredViewAsType(source, R.id.txt_township, "field 'txtTownship'", MMTextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", MMTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is nulled.
    BuyerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.txtBuyerName = null;
    target.txtTownship = null;
    target.txtTown = null;
    target.txtAddress = null;
  }
}
