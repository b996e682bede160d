/*
 * Wires the views of one MoneyOutAdapter row holder. The constructor finds six required views in
 * the row by id and assigns them to the holder's fields, and unbind releases all six again. A
 * lookup throws if its view is missing or has a different type.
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

public class MoneyOutAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MoneyOutAdapter.CustomViewHolder target;

  @UiThread
  public MoneyOutAdapter$CustomViewHolder_ViewBinding(MoneyOutAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception message if this view cannot be found or cast.
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", MMTextView.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_product_type, "field 'txtProductType'", MMTextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", MMTextView.class);
    target.txtBought = Utils.findRequiredViewAsType(source, R.id.txt_bought, "field 'txtBought'", MMTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyOutAdapter.CustomViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from holding the row's views after unbinding.
    target.txtCategory = null;
    target.txtProductType = null;
    target.txtProduct = null;
    target.txtBought = null;
    target.txtTotal = null;
    target.container = null;
  }
}
