/*
 * Binds CropPriceListActivity's toolbar, tab layout and view pager from the layout in the
 * ButterKnife pattern, throwing if any id is missing or of the wrong type. unbind clears the three
 * fields and throws if called a second time.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import com.google.android.material.tabs.TabLayout;

public class CropPriceListActivity_ViewBinding implements Unbinder {
  private CropPriceListActivity target;

  @UiThread
  public CropPriceListActivity_ViewBinding(CropPriceListActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropPriceListActivity_ViewBinding(CropPriceListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropPriceListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slidingTabs = null;
    target.viewpager = null;
  }
}
