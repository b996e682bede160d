/*
 * Connects PSSurveySellingAnimalActivity to its layout. Each bound field is looked up by id under
 * the source view, and each of the five clickable views gets a listener that forwards to the
 * matching activity method. The clickable views are kept so unbind() can detach them later.
 * unbind() clears every field and listener and may run only once per binding.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class PSSurveySellingAnimalActivity_ViewBinding implements Unbinder {
  private PSSurveySellingAnimalActivity target;

  /**
   * Each of these fields holds one click-bound view so unbind() can remove its listener; their
   * names are used as they stand.
   */
  private View view2131296510;

  private View view2131296449;

  private View view2131296441;

  private View view2131296526;

  private View view2131296377;

  @UiThread
  public PSSurveySellingAnimalActivity_ViewBinding(PSSurveySellingAnimalActivity target) {
    // The window's decor view serves as the root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveySellingAnimalActivity_ViewBinding(final PSSurveySellingAnimalActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtBuyer = Utils.findRequiredViewAsType(source, R.id.txt_buyer, "field 'txtBuyer'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtCrop = Utils.findRequiredViewAsType(source, R.id.txt_crop, "field 'txtCrop'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.barUnitSold = Utils.findRequiredViewAsType(source, R.id.bar_unit_sold, "field 'barUnitSold'", SeekBar.class);
    target.txtUnitSold = Utils.findRequiredViewAsType(source, R.id.txt_unit_sold, "field 'txtUnitSold'", MMTextView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", MMEditText.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", MMEditText.class);
    target.containerBuyer = Utils.findRequiredViewAsType(source, R.id.container_buyer, "field 'containerBuyer'", LinearLayout.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_selector_buyer, "method 'buyerName'");
    view2131296510 = view;
    // DebouncingOnClickListener filters clicks that arrive in immediate succession, which limits
    // repeat calls from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyerName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_date, "method 'selectDate'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_crop, "method 'crop'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_unit_type, "method 'selectUnitType'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUnitType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PSSurveySellingAnimalActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; after this the activity must not touch them until it
    // binds again.
    target.toolbar = null;
    target.txtBuyer = null;
    target.txtDate = null;
    target.txtCrop = null;
    target.txtUnitType = null;
    target.barUnitSold = null;
    target.txtUnitSold = null;
    target.editPrice = null;
    target.editComment = null;
    target.containerBuyer = null;
    target.editNote = null;

    // Removing the listeners stops these views from holding the anonymous classes, which reference
    // the target activity.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
