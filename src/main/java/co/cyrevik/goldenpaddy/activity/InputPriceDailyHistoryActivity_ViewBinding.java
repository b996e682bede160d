/*
 * Connects InputPriceDailyHistoryActivity to its layout. The constructors look up the toolbar, tab
 * layout and pager by id and store them in the activity's fields, and unbind clears those fields.
 * A lookup fails when a view is missing or has another type.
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

public class InputPriceDailyHistoryActivity_ViewBinding implements Unbinder {
  private InputPriceDailyHistoryActivity target;

  @UiThread
  public InputPriceDailyHistoryActivity_ViewBinding(InputPriceDailyHistoryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPriceDailyHistoryActivity_ViewBinding(InputPriceDailyHistoryActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPriceDailyHistoryActivity target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slidingTabs = null;
    target.viewpager = null;
  }
}
