/*
 * Looks up the tab layout and pager in the given root after the base constructor has bound its own
 * fields. Unbind clears them and then calls the base unbind.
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
 * Binds NewsActivity's tabs and pager on top of the toolbar bound by the base class. There are no
 * click handlers, so unbind only clears fields.
 */
public class NewsActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private NewsActivity target;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    super(target, source);

    // Kept apart from the base class's target so this class can detect its own second unbind.
    this.target = target;

    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A second call throws here, before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabs = null;
    target.viewpager = null;

    // Runs last, so the base fields are cleared only after this class's fields.
    super.unbind();
  }
}
