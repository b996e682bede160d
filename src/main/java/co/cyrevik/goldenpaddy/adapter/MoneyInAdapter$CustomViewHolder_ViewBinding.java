/*
 * Wires the views of one MoneyInAdapter row holder. The constructor looks up six required views in
 * the row by id and stores them in the holder's fields, and unbind sets all six back to null. Each
 * lookup throws if its view is missing or is of another type.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class MoneyInAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MoneyInAdapter.CustomViewHolder target;

  @UiThread
  public MoneyInAdapter$CustomViewHolder_ViewBinding(MoneyInAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the lookup fails.
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", MMTextView.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_product_type, "field 'txtProductType'", MMTextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", MMTextView.class);
    target.txtSold = Utils.findRequiredViewAsType(source, R.id.txt_sold, "field 'txtSold'", MMTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyInAdapter.CustomViewHolder target = this.target;
    // A second unbind on the same instance throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references stops the holder from keeping the row's views reachable after
    // unbinding.
    target.txtCategory = null;
    target.txtProductType = null;
    target.txtProduct = null;
    target.txtSold = null;
    target.txtTotal = null;
    target.container = null;
  }
}
