/*
 * Looks up AnswerSurveyActivity's five views in a root view, assigns them to its fields and routes
 * the previous and next buttons to goPrevious and goNext. unbind reverses all of this once. The
 * two button views are kept in fields so their listeners can be removed later.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;

public class AnswerSurveyActivity_ViewBinding implements Unbinder {
  private AnswerSurveyActivity target;

  private View btnPreviousView;

  private View btnNextView;

  @UiThread
  public AnswerSurveyActivity_ViewBinding(AnswerSurveyActivity target) {
    // Looks up views from the window's decor view, so this must run after setContentView;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSurveyActivity_ViewBinding(final AnswerSurveyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_survey, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The description string only names the field and method in the failure message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'goPrevious'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", MMButtonView.class);
    btnPreviousView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap on next does not run
    // goNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'goNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MMButtonView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSurveyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.progressBar = null;
    target.btnPrevious = null;
    target.btnNext = null;

    // Listeners are removed so the views no longer call into an unbound activity.
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
