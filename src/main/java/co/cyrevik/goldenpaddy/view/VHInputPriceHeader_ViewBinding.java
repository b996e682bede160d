/*
 * Attaches a VHInputPriceHeader to its layout: the constructor finds the five text views in source
 * by id and stores them in the holder, and unbind sets them back to null.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHInputPriceHeader_ViewBinding implements Unbinder {
  private VHInputPriceHeader target;

  @UiThread
  public VHInputPriceHeader_ViewBinding(VHInputPriceHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, citing the quoted field, if the id is not in source or the
    // view found is not an MMTextView, so construction cannot leave a field null.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", MMTextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txtBrand'", MMTextView.class);
    target.txtSeller = Utils.findRequiredViewAsType(source, R.id.txt_seller, "field 'txtSeller'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHInputPriceHeader target = this.target;
    // A second unbind throws since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
    target.txtBrand = null;
    target.txtSeller = null;
    target.txtUnitType = null;
    target.txtPrice = null;
  }
}
