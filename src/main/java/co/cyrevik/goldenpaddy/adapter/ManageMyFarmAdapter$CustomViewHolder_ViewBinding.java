/*
 * Wires a ManageMyFarmAdapter.CustomViewHolder to its row view. The container view is stored in
 * relativeLayout and also gets a debounced click listener that calls openViewPager; the image and
 * name views are found by id. unbind clears the holder's fields and the listener, and throws if
 * called twice.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ManageMyFarmAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ManageMyFarmAdapter.CustomViewHolder target;

  private View view7f090220;

  @UiThread
  public ManageMyFarmAdapter$CustomViewHolder_ViewBinding(
      final ManageMyFarmAdapter.CustomViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'openViewPager'");
    // castView turns the found view into a RelativeLayout and names the field in its error if the
    // cast fails.
    target.relativeLayout = Utils.castView(view, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openViewPager(p0);
      }
    });
    // The holder's imageView is bound from R.id.img_weather_status, so the holder's @BindView ids
    // must match the ids used here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMyFarmAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.imageView = null;
    target.tvName = null;

    // Removing the listener frees the anonymous class, which holds the final target reference.
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
