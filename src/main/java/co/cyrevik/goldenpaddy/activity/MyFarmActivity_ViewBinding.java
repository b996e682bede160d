/*
 * Looks up MyFarmActivity's tab strip and view pager by id and assigns them to the activity's
 * fields, then sets those fields back to null on unbind.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Extends the base navigation binding. The base views are bound first through super and released
 * last in unbind.
 */
public class MyFarmActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private MyFarmActivity target;

  @UiThread
  public MyFarmActivity_ViewBinding(MyFarmActivity target) {
    // The window's decor view serves as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFarmActivity_ViewBinding(MyFarmActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or holds a view of another type.
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFarmActivity target = this.target;
    // A second unbind throws here, before super.unbind runs, because the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabs = null;
    target.viewpager = null;

    super.unbind();
  }
}
