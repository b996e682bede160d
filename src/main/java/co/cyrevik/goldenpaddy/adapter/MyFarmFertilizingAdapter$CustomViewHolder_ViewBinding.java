/*
 * Connects the views of one fertilizing row to the fields of
 * MyFarmFertilizingAdapter.CustomViewHolder and releases them on unbind. Each of the five views is
 * looked up by id when the binding is constructed. unbind may run only once.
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

public class MyFarmFertilizingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmFertilizingAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmFertilizingAdapter$CustomViewHolder_ViewBinding(
      MyFarmFertilizingAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // The call throws if the id is not found under source or the view cannot be cast to the class.
    // The quoted name identifies the field in the error.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmFertilizingAdapter.CustomViewHolder target = this.target;
    // Nulling target first is what makes a second unbind throw "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethodUsed = null;
    target.txtAcres = null;
    target.txtTime = null;
    target.container = null;
  }
}
