/*
 * Connects PSSurveyHarvestingActivity to its layout for ButterKnife. The constructor looks up each
 * bound field by id with Utils.findRequiredViewAsType, which throws if a view is missing or has
 * the wrong type. It then attaches debounced click listeners that call date, methodUsed,
 * typeOfUnits and submit. The clickable views are kept in fields so that unbind, which may run
 * only once, can detach their listeners and null every reference.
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

public class PSSurveyHarvestingActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  private PSSurveyHarvestingActivity target;

  private View view2131296449;

  private View view2131296481;

  private View view2131296525;

  private View view2131296377;

  @UiThread
  public PSSurveyHarvestingActivity_ViewBinding(PSSurveyHarvestingActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyHarvestingActivity_ViewBinding(final PSSurveyHarvestingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtTypeOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_type_of_units, "field 'txtTypeOfUnits'", MMTextView.class);
    target.barAcres = Utils.findRequiredViewAsType(source, R.id.bar_acres, "field 'barAcres'", SeekBar.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.barCropHarvested = Utils.findRequiredViewAsType(source, R.id.bar_crop_harvested, "field 'barCropHarvested'", SeekBar.class);
    target.txtCropHarvested = Utils.findRequiredViewAsType(source, R.id.txt_crop_harvested, "field 'txtCropHarvested'", MMTextView.class);
    target.barQuantityOfUnits = Utils.findRequiredViewAsType(source, R.id.bar_quantity_of_units, "field 'barQuantityOfUnits'", SeekBar.class);
    target.txtQuantityOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_quantity_of_units, "field 'txtQuantityOfUnits'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    // The local view is reused for each clickable container, and each one is also copied into its
    // own field so that unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    view2131296449 = view;
    // A DebouncingOnClickListener drops further clicks until its posted reset runs on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_method_used, "method 'methodUsed'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // methodUsed and typeOfUnits take the clicked view as a parameter, so p0 is passed
        // through; date and submit take no argument.
        target.methodUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_type_of_units, "method 'typeOfUnits'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeOfUnits(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296377 = view;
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
    PSSurveyHarvestingActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.toolbar = null;
    target.txtDate = null;
    target.txtMethodUsed = null;
    target.txtTypeOfUnits = null;
    target.barAcres = null;
    target.txtAcres = null;
    target.barCropHarvested = null;
    target.txtCropHarvested = null;
    target.barQuantityOfUnits = null;
    target.txtQuantityOfUnits = null;
    target.editNote = null;

    // Each listener holds the final target, so removing the listeners stops the views from keeping
    // the activity reachable.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
