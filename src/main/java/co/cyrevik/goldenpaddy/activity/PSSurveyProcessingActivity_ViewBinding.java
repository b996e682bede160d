/*
 * Connects a PSSurveyProcessingActivity to its layout: the constructor looks up each required
 * view, stores it into the activity's fields, and attaches debounced click listeners to the date,
 * crop processed, method used, type of units and submit views, each calling the matching activity
 * method. unbind reverses this by nulling the activity fields and removing every listener it
 * attached, and it may run only once per binding instance.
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

public class PSSurveyProcessingActivity_ViewBinding implements Unbinder {
  private PSSurveyProcessingActivity target;

  /**
   * These five references exist only so unbind can later remove the click listeners; the views
   * found with findRequiredViewAsType are written straight into the activity instead.
   */
  private View containerDateView;

  private View containerCropProcessedView;

  private View containerMethodUsedView;

  private View containerTypeOfUnitsView;

  private View btnSubmitView;

  @UiThread
  public PSSurveyProcessingActivity_ViewBinding(PSSurveyProcessingActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyProcessingActivity_ViewBinding(final PSSurveyProcessingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // layout or the view is not of the requested class, so a mismatched layout id fails here at
    // bind time rather than later as a null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtCropProcessed = Utils.findRequiredViewAsType(source, R.id.txt_crop_processed, "field 'txtCropProcessed'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtTypeOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_type_of_units, "field 'txtTypeOfUnits'", MMTextView.class);
    target.barQuantityOfUnits = Utils.findRequiredViewAsType(source, R.id.bar_quantity_of_units, "field 'barQuantityOfUnits'", SeekBar.class);
    target.txtQuantityOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_quantity_of_units, "field 'txtQuantityOfUnits'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    containerDateView = view;
    // DebouncingOnClickListener ignores repeat taps until the main thread has run the re-enable it
    // posts after the first one, so a quick double tap cannot open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // date and submit take no arguments, while the other three handlers receive the clicked
        // container view.
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_crop_processed, "method 'cropProcessed'");
    containerCropProcessedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cropProcessed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_method_used, "method 'methodUsed'");
    containerMethodUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.methodUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_type_of_units, "method 'typeOfUnits'");
    containerTypeOfUnitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeOfUnits(p0);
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
    PSSurveyProcessingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.toolbar = null;
    target.txtDate = null;
    target.txtCropProcessed = null;
    target.txtMethodUsed = null;
    target.txtTypeOfUnits = null;
    target.barQuantityOfUnits = null;
    target.txtQuantityOfUnits = null;
    target.editNote = null;

    containerDateView.setOnClickListener(null);
    containerDateView = null;
    containerCropProcessedView.setOnClickListener(null);
    containerCropProcessedView = null;
    containerMethodUsedView.setOnClickListener(null);
    containerMethodUsedView = null;
    containerTypeOfUnitsView.setOnClickListener(null);
    containerTypeOfUnitsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
