/*
 * Wires TutorialActivity's pager, indicator and buttons to views under a root view and clears them
 * in unbind. Four views get debounced click listeners: Next, Done, Previous, and the Skip text,
 * with Done and Skip both calling Done(). Each clickable view is kept in a field so unbind can
 * remove its listener.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Holds btn_previous, set below; the next three fields hold btn_next, btn_done and txt_skip in
   * the same way.
   */
  private View view7f09006d;

  private View view7f09006b;

  private View view7f090068;

  private View view7f090328;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    target.pagerTutorial = Utils.findRequiredViewAsType(source, R.id.pager_news, "field 'pagerTutorial'", ViewPager.class);
    target.indicatorTutorial = Utils.findRequiredViewAsType(source, R.id.indicator_news, "field 'indicatorTutorial'", CircleIndicator.class);
    // The view found once serves both as the btnNext field and as the click source; castView
    // throws if it is not an MMButtonView.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'Next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MMButtonView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'Done'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", MMButtonView.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "method 'Previous'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Previous();
      }
    });
    // Skip has no field of its own; only its view is kept, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.txt_skip, "method 'Done'");
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target acts as the bound flag: it is null after the first call, so a second unbind throws
    // IllegalStateException.
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTutorial = null;
    target.indicatorTutorial = null;
    target.btnNext = null;
    target.btnDone = null;

    // Clearing each listener drops the anonymous classes' reference to the activity.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
  }
}
