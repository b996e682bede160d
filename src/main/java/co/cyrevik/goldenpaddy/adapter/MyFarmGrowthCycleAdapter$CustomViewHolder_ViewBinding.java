/*
 * Connects the views of one growth cycle row to the fields of
 * MyFarmGrowthCycleAdapter.CustomViewHolder, then clears them on unbind. The constructor resolves
 * the four text views and the container by id. A single binding can be unbound only once.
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

public class MyFarmGrowthCycleAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmGrowthCycleAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmGrowthCycleAdapter$CustomViewHolder_ViewBinding(
      MyFarmGrowthCycleAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view with this id is absent from source or has another type. The
    // field name string is used to build that message.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethod = Utils.findRequiredViewAsType(source, R.id.txt_method, "field 'txtMethod'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtNoOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_no_of_units, "field 'txtNoOfUnits'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmGrowthCycleAdapter.CustomViewHolder target = this.target;
    // target is cleared first, so a second unbind reaches this check with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethod = null;
    target.txtUnitType = null;
    target.txtNoOfUnits = null;
    target.container = null;
  }
}
