/*
 * Wires the five text views of one daily input-price history row to the holder's fields, and
 * clears them again on unbind. The constructor looks up each view by id in the row's root view and
 * casts it to MMTextView, so the layout must contain all five ids. Each lookup fails if its view
 * is missing or is of another type.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class InputPriceDailyHistoryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private InputPriceDailyHistoryAdapter.CustomViewHolder target;

  @UiThread
  public InputPriceDailyHistoryAdapter$CustomViewHolder_ViewBinding(
      InputPriceDailyHistoryAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", MMTextView.class);
    target.txtSeller = Utils.findRequiredViewAsType(source, R.id.txt_seller, "field 'txtSeller'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MMTextView.class);
    target.txtOld = Utils.findRequiredViewAsType(source, R.id.txt_old, "field 'txtOld'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPriceDailyHistoryAdapter.CustomViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLocation = null;
    target.txtSeller = null;
    target.txtUnitType = null;
    target.txtPrice = null;
    target.txtOld = null;
  }
}
