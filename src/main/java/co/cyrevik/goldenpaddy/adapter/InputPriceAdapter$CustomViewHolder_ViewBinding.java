/*
 * Connects an InputPriceAdapter.CustomViewHolder to its row. Six text views are found and stored
 * on the holder, and clicks on the row container are routed to the holder's onClick. unbind clears
 * those fields and the listener and can succeed only once per binding.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class InputPriceAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private InputPriceAdapter.CustomViewHolder target;

  /**
   * Held so that unbind can detach the listener from the same view.
   */
  private View containerInputPrice;

  @UiThread
  public InputPriceAdapter$CustomViewHolder_ViewBinding(final InputPriceAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the row or the view is not an MMTextView, and
    // names the field in the message.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", MMTextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txtBrand'", MMTextView.class);
    target.txtSeller = Utils.findRequiredViewAsType(source, R.id.txt_seller, "field 'txtSeller'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MMTextView.class);
    target.txtOld = Utils.findRequiredViewAsType(source, R.id.txt_old, "field 'txtOld'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_input_price, "method 'onClick'");
    containerInputPrice = view;
    // Debouncing drops clicks that arrive before the main thread re-enables clicking after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPriceAdapter.CustomViewHolder target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
    target.txtBrand = null;
    target.txtSeller = null;
    target.txtUnitType = null;
    target.txtPrice = null;
    target.txtOld = null;

    // Removing the listener stops clicks from reaching a holder whose view fields are now null.
    containerInputPrice.setOnClickListener(null);
    containerInputPrice = null;
  }
}
