/*
 * Connects a CropPriceListAdapter.CustomViewHolder to its row layout. The constructor finds four
 * MMTextViews by id, requires each to exist with that type, and stores them in the holder's
 * fields; unbind nulls them again. No click listeners are set here.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class CropPriceListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CropPriceListAdapter.CustomViewHolder target;

  @UiThread
  public CropPriceListAdapter$CustomViewHolder_ViewBinding(CropPriceListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.txtMarketPlace = Utils.findRequiredViewAsType(source, R.id.txt_market_place, "field 'txtMarketPlace'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MMTextView.class);
    target.txtOld = Utils.findRequiredViewAsType(source, R.id.txt_old, "field 'txtOld'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropPriceListAdapter.CustomViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMarketPlace = null;
    target.txtUnitType = null;
    target.txtPrice = null;
    target.txtOld = null;
  }
}
