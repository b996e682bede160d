/*
 * Wires a harvesting row holder to one inflated row. The constructor looks up four text views and
 * the container by id and stores them in the holder's fields, and unbind clears them. The binding
 * remembers the holder it filled, so unbind works once; a second call finds target null and
 * throws.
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

public class MyFarmHarvestingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmHarvestingAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmHarvestingAdapter$CustomViewHolder_ViewBinding(
      MyFarmHarvestingAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from the layout or the view is not of the requested
    // type, and that error reports the quoted field name.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmHarvestingAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethodUsed = null;
    target.txtUnitType = null;
    target.txtAcres = null;
    target.container = null;
  }
}
