/*
 * ButterKnife binding for PSSurveySellingEquipmentActivity: the constructor looks up each required
 * view by id and writes it into the activity's fields. It also routes clicks on five views to
 * buyerName, selectDate, equipment, selectUnitType and submit. unbind clears those fields and
 * listeners and may be called only once. The views are found under the given source view, so
 * binding has to happen after the layout is set.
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

public class PSSurveySellingEquipmentActivity_ViewBinding implements Unbinder {
  private PSSurveySellingEquipmentActivity target;

  /**
   * Each click-bound view is kept here only so that unbind can remove its listener.
   */
  private View containerSelectorBuyerView;

  private View containerDateView;

  private View containerEquipmentView;

  private View containerUnitTypeView;

  private View btnSubmitView;

  @UiThread
  public PSSurveySellingEquipmentActivity_ViewBinding(PSSurveySellingEquipmentActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveySellingEquipmentActivity_ViewBinding(final PSSurveySellingEquipmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtBuyer = Utils.findRequiredViewAsType(source, R.id.txt_buyer, "field 'txtBuyer'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtEquipment = Utils.findRequiredViewAsType(source, R.id.txt_equipment, "field 'txtEquipment'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.barUnitSold = Utils.findRequiredViewAsType(source, R.id.bar_unit_sold, "field 'barUnitSold'", SeekBar.class);
    target.txtUnitSold = Utils.findRequiredViewAsType(source, R.id.txt_unit_sold, "field 'txtUnitSold'", MMTextView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", MMEditText.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", MMEditText.class);
    target.containerBuyer = Utils.findRequiredViewAsType(source, R.id.container_buyer, "field 'containerBuyer'", LinearLayout.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_selector_buyer, "method 'buyerName'");
    containerSelectorBuyerView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buyerName(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_date, "method 'selectDate'");
    containerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectDate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_equipment, "method 'equipment'");
    containerEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.equipment(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_unit_type, "method 'selectUnitType'");
    containerUnitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectUnitType(clicked);
      }
    });
    // Binds the submit button; with debouncing, one rapid double tap cannot start two requests.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PSSurveySellingEquipmentActivity target = this.target;
    // A second unbind fails here instead of setting listeners on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, which marks this binding as spent even if a later
    // step throws.
    this.target = null;

    target.toolbar = null;
    target.txtBuyer = null;
    target.txtDate = null;
    target.txtEquipment = null;
    target.txtUnitType = null;
    target.barUnitSold = null;
    target.txtUnitSold = null;
    target.editPrice = null;
    target.editComment = null;
    target.containerBuyer = null;
    target.editNote = null;

    // Removing the listeners drops the views' references to the handlers, which refer back to the
    // activity.
    containerSelectorBuyerView.setOnClickListener(null);
    containerSelectorBuyerView = null;
    containerDateView.setOnClickListener(null);
    containerDateView = null;
    containerEquipmentView.setOnClickListener(null);
    containerEquipmentView = null;
    containerUnitTypeView.setOnClickListener(null);
    containerUnitTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
