/*
 * Ties a PSSurveySeedingActivity to its layout: the constructor finds the toolbar, labels, three
 * sliders and note field and stores them in the activity, then wires debounced clicks on the date
 * and method containers and the submit button to date, methodUsed and submit. unbind clears those
 * fields and listeners, and it throws if run a second time.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class PSSurveySeedingActivity_ViewBinding implements Unbinder {
  private PSSurveySeedingActivity target;

  /**
   * These are held only so unbind can detach the click listeners; the sliders need no such
   * references here because their listeners are set by the activity itself.
   */
  private View containerDateView;

  private View containerMethodUsedView;

  private View btnSubmitView;

  @UiThread
  public PSSurveySeedingActivity_ViewBinding(PSSurveySeedingActivity target) {
    // Searching from the decor view lets every id in the window's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveySeedingActivity_ViewBinding(final PSSurveySeedingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class raises an exception quoting the field, so the layout
    // and the activity must agree on every id listed here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.barAcres = Utils.findRequiredViewAsType(source, R.id.bar_acres, "field 'barAcres'", SeekBar.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.barNoOfSeeds = Utils.findRequiredViewAsType(source, R.id.bar_no_of_seeds, "field 'barNoOfSeeds'", SeekBar.class);
    target.txtNoOfSeeds = Utils.findRequiredViewAsType(source, R.id.txt_no_of_seeds, "field 'txtNoOfSeeds'", MMTextView.class);
    target.barTimeSpent = Utils.findRequiredViewAsType(source, R.id.bar_time_spent, "field 'barTimeSpent'", SeekBar.class);
    target.txtTimeSpent = Utils.findRequiredViewAsType(source, R.id.txt_time_spent, "field 'txtTimeSpent'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    containerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_method_used, "method 'methodUsed'");
    containerMethodUsedView = view;
    // methodUsed receives the tapped container, while date and submit are called without a view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.methodUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PSSurveySeedingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails on the check above instead of clearing
    // everything twice.
    this.target = null;

    target.toolbar = null;
    target.txtDate = null;
    target.txtMethodUsed = null;
    target.barAcres = null;
    target.txtAcres = null;
    target.barNoOfSeeds = null;
    target.txtNoOfSeeds = null;
    target.barTimeSpent = null;
    target.txtTimeSpent = null;
    target.editNote = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    containerDateView.setOnClickListener(null);
    containerDateView = null;
    containerMethodUsedView.setOnClickListener(null);
    containerMethodUsedView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
