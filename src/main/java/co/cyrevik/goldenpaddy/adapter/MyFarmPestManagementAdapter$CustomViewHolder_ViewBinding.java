/*
 * Fills the five view fields of a pest management row holder from its item view, and clears them
 * again on unbind. The constructor is reached through ButterKnife.bind in the holder's
 * constructor, once for each row RecyclerView creates.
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

public class MyFarmPestManagementAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a repeated unbind call is caught by the check
   * below.
   */
  private MyFarmPestManagementAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmPestManagementAdapter$CustomViewHolder_ViewBinding(
      MyFarmPestManagementAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has the wrong view type; the
    // quoted string names the field in that error.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtActivityDone = Utils.findRequiredViewAsType(source, R.id.txt_activity_done, "field 'txtActivityDone'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtPestIdentified = Utils.findRequiredViewAsType(source, R.id.txt_pest_identified, "field 'txtPestIdentified'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its five views can still be
    // nulled below.
    MyFarmPestManagementAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtActivityDone = null;
    target.txtMethodUsed = null;
    target.txtPestIdentified = null;
    target.container = null;
  }
}
