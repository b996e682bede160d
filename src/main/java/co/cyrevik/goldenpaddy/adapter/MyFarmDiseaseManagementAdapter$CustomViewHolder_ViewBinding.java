/*
 * Connects the views of one disease management row to the fields of
 * MyFarmDiseaseManagementAdapter.CustomViewHolder, and releases them again. The constructor finds
 * each view in the row by its id and stores it in the holder. unbind reverses this, and a holder
 * can be unbound only once.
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

public class MyFarmDiseaseManagementAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmDiseaseManagementAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmDiseaseManagementAdapter$CustomViewHolder_ViewBinding(
      MyFarmDiseaseManagementAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is not of the
    // requested class. The quoted field name is used in that error message.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethod = Utils.findRequiredViewAsType(source, R.id.txt_method, "field 'txtMethod'", MMTextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", MMTextView.class);
    target.txtNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.txt_no_of_animals, "field 'txtNoOfAnimals'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmDiseaseManagementAdapter.CustomViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here and does not
    // pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethod = null;
    target.txtProduct = null;
    target.txtNoOfAnimals = null;
    target.container = null;
  }
}
