/*
 * Fills the five view fields of a seeding row holder from its item view, and clears them again on
 * unbind. The constructor runs when ButterKnife.bind is called in the holder's constructor, once
 * for each created row.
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

public class MyFarmSeedingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a second unbind is caught by the check below.
   */
  private MyFarmSeedingAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmSeedingAdapter$CustomViewHolder_ViewBinding(
      MyFarmSeedingAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has another view type; the
    // quoted string names the field in that error.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its views can still be
    // nulled below.
    MyFarmSeedingAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethodUsed = null;
    target.txtAcres = null;
    target.txtTime = null;
    target.container = null;
  }
}
