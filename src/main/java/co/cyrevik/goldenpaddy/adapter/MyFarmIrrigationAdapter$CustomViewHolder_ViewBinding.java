/*
 * Binds an irrigation row holder to one inflated row. The constructor resolves the date, quantity,
 * acreage and time text views and the container by id into the holder's package-private fields,
 * and unbind nulls them. unbind first takes and clears the stored holder, so only the first call
 * succeeds; later calls throw.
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

public class MyFarmIrrigationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmIrrigationAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmIrrigationAdapter$CustomViewHolder_ViewBinding(
      MyFarmIrrigationAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // If an id is missing from the row layout or the view has a different class, the lookup throws
    // and its message carries the quoted field name.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", MMTextView.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmIrrigationAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtQuantity = null;
    target.txtAcres = null;
    target.txtTime = null;
    target.container = null;
  }
}
