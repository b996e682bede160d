/*
 * Wires a housing-preparation row holder to one inflated row. The constructor finds the date,
 * method and time-spent text views and the container by id and assigns them to the holder, and
 * unbind sets them back to null. Because unbind clears the stored holder first, it can run once;
 * calling it again throws IllegalStateException.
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

public class MyFarmHousingPreparationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmHousingPreparationAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmHousingPreparationAdapter$CustomViewHolder_ViewBinding(
      MyFarmHousingPreparationAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethod = Utils.findRequiredViewAsType(source, R.id.txt_method, "field 'txtMethod'", MMTextView.class);
    target.txtTimeSpent = Utils.findRequiredViewAsType(source, R.id.txt_time_spent, "field 'txtTimeSpent'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmHousingPreparationAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethod = null;
    target.txtTimeSpent = null;
    target.container = null;
  }
}
