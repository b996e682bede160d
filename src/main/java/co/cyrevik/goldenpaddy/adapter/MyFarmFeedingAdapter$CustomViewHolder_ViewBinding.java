/*
 * Connects the views of one feeding row to the fields of MyFarmFeedingAdapter.CustomViewHolder and
 * later clears them. The constructor resolves all six views by id from the row's root view. unbind
 * nulls them, and it may be called only once per binding.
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

public class MyFarmFeedingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmFeedingAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmFeedingAdapter$CustomViewHolder_ViewBinding(MyFarmFeedingAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not an
    // instance of the given class. The string names the field in that message.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethod = Utils.findRequiredViewAsType(source, R.id.txt_method, "field 'txtMethod'", MMTextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtNoOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_no_of_units, "field 'txtNoOfUnits'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmFeedingAdapter.CustomViewHolder target = this.target;
    // Because target is set to null first, a repeated unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethod = null;
    target.txtProduct = null;
    target.txtUnitType = null;
    target.txtNoOfUnits = null;
    target.container = null;
  }
}
