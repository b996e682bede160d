/*
 * Attaches PSSurveyGrowthCycleActivity's annotated fields and click handlers to the views of its
 * layout, and detaches them later. The constructor looks up each view by id, fails if it is
 * missing or of the wrong type, and assigns it to the activity's field. For the four clickable
 * views it installs listeners that forward to selectDate, methodUsed, selectUnitType or submit.
 * Those views are also kept in their own fields so unbind can remove the listeners after clearing
 * the activity's fields.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class PSSurveyGrowthCycleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PSSurveyGrowthCycleActivity target;

  /**
   * Kept only so unbind can remove the click listener: view7f0900c1 holds container_date,
   * view7f0900e1 container_method_used, view7f09010e container_unit_type and view7f090079
   * btn_submit.
   */
  private View view7f0900c1;

  private View view7f0900e1;

  private View view7f09010e;

  private View view7f090079;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView, or the
   * required lookups fail.
   */
  @UiThread
  public PSSurveyGrowthCycleActivity_ViewBinding(PSSurveyGrowthCycleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyGrowthCycleActivity_ViewBinding(final PSSurveyGrowthCycleActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    // Clickable views are first fetched untyped, so the same View can both get the listener and be
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.container_date, "field 'containerDate' and method 'selectDate'");
    target.containerDate = Utils.castView(view, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
    view7f0900c1 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens one picker or sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_method_used, "field 'containerMethodUsed' and method 'methodUsed'");
    target.containerMethodUsed = Utils.castView(view, R.id.container_method_used, "field 'containerMethodUsed'", RelativeLayout.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // methodUsed takes no View argument, so the clicked view is not passed on.
        target.methodUsed();
      }
    });
    target.barNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.bar_no_of_animals, "field 'barNoOfAnimals'", SeekBar.class);
    target.txtNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.txt_no_of_animals, "field 'txtNoOfAnimals'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_unit_type, "field 'containerUnitType' and method 'selectUnitType'");
    target.containerUnitType = Utils.castView(view, R.id.container_unit_type, "field 'containerUnitType'", RelativeLayout.class);
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUnitType(p0);
      }
    });
    target.barNoOfUnits = Utils.findRequiredViewAsType(source, R.id.bar_no_of_units, "field 'barNoOfUnits'", SeekBar.class);
    target.txtNoOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_no_of_units, "field 'txtNoOfUnits'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MMButtonView.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Clears every bound field so the activity no longer refers to its views; it may be called only
   * once.
   */
  @Override
  @CallSuper
  public void unbind() {
    PSSurveyGrowthCycleActivity target = this.target;
    // Fails on a second call, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtDate = null;
    target.containerDate = null;
    target.txtMethodUsed = null;
    target.containerMethodUsed = null;
    target.barNoOfAnimals = null;
    target.txtNoOfAnimals = null;
    target.txtUnitType = null;
    target.containerUnitType = null;
    target.barNoOfUnits = null;
    target.txtNoOfUnits = null;
    target.editNote = null;
    target.btnSubmit = null;

    // Removing the listeners drops their reference to the activity held through target.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
