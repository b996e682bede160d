/*
 * Fills VHClimate's state label and chart image from the item view and clears both on unbind. Each
 * lookup throws an exception naming the field if its id is missing or the view has the wrong type.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHClimate_ViewBinding implements Unbinder {
  private VHClimate target;

  @UiThread
  public VHClimate_ViewBinding(VHClimate target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", MMTextView.class);
    target.ivChart = Utils.findRequiredViewAsType(source, R.id.iv_chart, "field 'ivChart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHClimate target = this.target;
    // A second unbind throws, because the first one sets target to null before it nulls the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.ivChart = null;
  }
}
