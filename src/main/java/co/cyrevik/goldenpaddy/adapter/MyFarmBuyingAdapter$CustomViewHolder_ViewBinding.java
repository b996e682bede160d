/*
 * Finds the six views of a buying row in the source view and stores them on the holder. unbind
 * sets them back to null. Each lookup is required and cast to the field's type, so a missing or
 * differently typed view fails as soon as the row is bound. unbind may run only once.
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

public class MyFarmBuyingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyFarmBuyingAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmBuyingAdapter$CustomViewHolder_ViewBinding(MyFarmBuyingAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtUnitBought = Utils.findRequiredViewAsType(source, R.id.txt_unit_bought, "field 'txtUnitBought'", MMTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmBuyingAdapter.CustomViewHolder target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProduct = null;
    target.txtUnitType = null;
    target.txtUnitBought = null;
    target.txtPrice = null;
    target.txtDate = null;
    target.container = null;
  }
}
