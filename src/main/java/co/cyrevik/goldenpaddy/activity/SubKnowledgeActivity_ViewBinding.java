/*
 * Connects SubKnowledgeActivity's toolbar, pager, indicator, buttons and empty-content text to its
 * fields. It routes the two arrow buttons' clicks to goPrevious and goNext. unbind nulls those
 * fields and removes both listeners. It may run only once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;
import me.relex.circleindicator.CircleIndicator;

public class SubKnowledgeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set null by unbind, which also marks the binding as cleared.
   */
  private SubKnowledgeActivity target;

  /**
   * These two fields keep the previous and next button views so unbind can detach their listeners.
   */
  private View view2131558940;

  private View view2131558947;

  @UiThread
  public SubKnowledgeActivity_ViewBinding(SubKnowledgeActivity target) {
    // Uses the window's decor view as the lookup root. The layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubKnowledgeActivity_ViewBinding(final SubKnowledgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_news, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_news, "field 'indicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'goPrevious'");
    target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", ImageView.class);
    view2131558940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, matching goPrevious's View parameter.
        target.goPrevious(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageView.class);
    view2131558947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
    // Bound last, with no listener, so unbind only nulls it.
    target.txtNoContent = Utils.findRequiredViewAsType(source, R.id.txt_no_content, "field 'txtNoContent'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubKnowledgeActivity target = this.target;
    // A second unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.indicator = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.txtNoContent = null;

    // The listeners capture the target. Removing them stops button clicks reaching the activity
    // after unbind.
    view2131558940.setOnClickListener(null);
    view2131558940 = null;
    view2131558947.setOnClickListener(null);
    view2131558947 = null;
  }
}
