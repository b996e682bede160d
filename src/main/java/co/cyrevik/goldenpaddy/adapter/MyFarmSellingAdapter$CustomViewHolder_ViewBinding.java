/*
 * Wires the six views of a selling-list row onto a MyFarmSellingAdapter.CustomViewHolder and later
 * clears them. The constructor looks up each view by id under the given root and casts it to the
 * field's type. unbind drops the holder reference first and then nulls every field, so a second
 * unbind call throws.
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

public class MyFarmSellingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmSellingAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmSellingAdapter$CustomViewHolder_ViewBinding(
      MyFarmSellingAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the quoted field, if the id is absent
    // from source or the view is not of the requested type.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", MMTextView.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_product_type, "field 'txtProductType'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmSellingAdapter.CustomViewHolder target = this.target;
    // A null target means unbind has already run, because each binder can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtProduct = null;
    target.txtProductType = null;
    target.txtUnitType = null;
    target.txtPrice = null;
    target.container = null;
  }
}
