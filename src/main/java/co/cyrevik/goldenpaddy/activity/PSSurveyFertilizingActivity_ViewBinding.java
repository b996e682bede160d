/*
 * Connects PSSurveyFertilizingActivity's view fields to views found by id under a root view. It
 * also wires four clickable views to date, applicationMethod, subMethod and submit. The
 * constructor looks up each view and fails if one is missing or of the wrong type. unbind reverses
 * all of this: it clears the target's fields and detaches the click listeners, and it may run only
 * once.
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

public class PSSurveyFertilizingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the bound/unbound flag.
   */
  private PSSurveyFertilizingActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners later.
   */
  private View containerDateView;

  private View containerApplicationMethodView;

  private View containerSubMethodView;

  private View btnSubmitView;

  @UiThread
  public PSSurveyFertilizingActivity_ViewBinding(PSSurveyFertilizingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. Otherwise no ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyFertilizingActivity_ViewBinding(final PSSurveyFertilizingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or its view has another type. The quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtApplicationMethod = Utils.findRequiredViewAsType(source, R.id.txt_application_method, "field 'txtApplicationMethod'", MMTextView.class);
    target.txtSubMethod = Utils.findRequiredViewAsType(source, R.id.txt_sub_method, "field 'txtSubMethod'", MMTextView.class);
    target.barAcres = Utils.findRequiredViewAsType(source, R.id.bar_acres, "field 'barAcres'", SeekBar.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.barProductUsed = Utils.findRequiredViewAsType(source, R.id.bar_product_used, "field 'barProductUsed'", SeekBar.class);
    target.txtProductUsed = Utils.findRequiredViewAsType(source, R.id.txt_product_used, "field 'txtProductUsed'", MMTextView.class);
    target.barWaterUsed = Utils.findRequiredViewAsType(source, R.id.bar_water_used, "field 'barWaterUsed'", SeekBar.class);
    target.txtWaterUsed = Utils.findRequiredViewAsType(source, R.id.txt_water_used, "field 'txtWaterUsed'", MMTextView.class);
    target.barTimeSpent = Utils.findRequiredViewAsType(source, R.id.bar_time_spent, "field 'barTimeSpent'", SeekBar.class);
    target.txtTimeSpent = Utils.findRequiredViewAsType(source, R.id.txt_time_spent, "field 'txtTimeSpent'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    // The clickable views only need to exist, so they are looked up without a type check.
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    containerDateView = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous one is still being
    // handled. This keeps a fast double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_application_method, "method 'applicationMethod'");
    containerApplicationMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applicationMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_sub_method, "method 'subMethod'");
    containerSubMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    // Submit is debounced too, which guards against sending the same request twice from a double
    // tap.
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
    PSSurveyFertilizingActivity target = this.target;
    // A second call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is cleared so the activity no longer holds its views after unbind.
    target.toolbar = null;
    target.txtDate = null;
    target.txtApplicationMethod = null;
    target.txtSubMethod = null;
    target.barAcres = null;
    target.txtAcres = null;
    target.barProductUsed = null;
    target.txtProductUsed = null;
    target.barWaterUsed = null;
    target.txtWaterUsed = null;
    target.barTimeSpent = null;
    target.txtTimeSpent = null;
    target.editNote = null;

    // Listeners are removed before each reference is dropped, so the views stop calling back into
    // the target.
    containerDateView.setOnClickListener(null);
    containerDateView = null;
    containerApplicationMethodView.setOnClickListener(null);
    containerApplicationMethodView = null;
    containerSubMethodView.setOnClickListener(null);
    containerSubMethodView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
