/*
 * Fills the four view fields of a pest identification row holder from its item view, and clears
 * them again on unbind. The constructor is reached through ButterKnife.bind in the holder's
 * constructor, so it runs once per created row.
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

public class MyFarmPestIdentificationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a second unbind call is detected by the check
   * below.
   */
  private MyFarmPestIdentificationAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmPestIdentificationAdapter$CustomViewHolder_ViewBinding(
      MyFarmPestIdentificationAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not an MMTextView;
    // the quoted string names the field in that error.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtPestIdentified = Utils.findRequiredViewAsType(source, R.id.txt_pest_identified, "field 'txtPestIdentified'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its views can still be
    // nulled below.
    MyFarmPestIdentificationAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethodUsed = null;
    target.txtPestIdentified = null;
    target.container = null;
  }
}
