/*
 * Wires PSSurveySellingCropActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field, and attaches debounced click listeners that call
 * buyerName, selectDate, crop, selectUnitType and submit. unbind reverses this once, nulling the
 * fields and listeners so neither side keeps the other reachable.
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

public class PSSurveySellingCropActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a null value means bindings are already
   * cleared.
   */
  private PSSurveySellingCropActivity target;

  /**
   * Click views are kept only so unbind can detach their listeners.
   */
  private View containerSelectorBuyerView;

  private View containerDateView;

  private View containerCropView;

  private View containerUnitTypeView;

  private View btnSubmitView;

  @UiThread
  public PSSurveySellingCropActivity_ViewBinding(PSSurveySellingCropActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveySellingCropActivity_ViewBinding(final PSSurveySellingCropActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the quoted text
    // names the field in that error.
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
    // For click bindings, the quoted text names the target method instead of a field.
    view = Utils.findRequiredView(source, R.id.container_selector_buyer, "method 'buyerName'");
    containerSelectorBuyerView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled,
    // which guards submit against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyerName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_date, "method 'selectDate'");
    containerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_crop, "method 'crop'");
    containerCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_unit_type, "method 'selectUnitType'");
    containerUnitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUnitType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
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
    // A second call finds target already null and throws IllegalStateException.
    PSSurveySellingCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener breaks the listener's hold on the activity held through target.
    containerSelectorBuyerView.setOnClickListener(null);
    containerSelectorBuyerView = null;
    containerDateView.setOnClickListener(null);
    containerDateView = null;
    containerCropView.setOnClickListener(null);
    containerCropView = null;
    containerUnitTypeView.setOnClickListener(null);
    containerUnitTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
