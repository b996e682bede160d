/*
 * Connects PSSurveyBuyingActivity's view fields and click handlers to views found under a source
 * view, and undoes that in unbind. The constructor looks up each required view by id and casts it
 * into the matching activity field. It then wires four clickable views to sellerSelect,
 * selectUnitType, selectDate and submit. Those four views are kept so that unbind can remove their
 * listeners after nulling the activity's view fields.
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

public class PSSurveyBuyingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private PSSurveyBuyingActivity target;

  /**
   * This and the next three view fields are held only so unbind can detach the click listener set
   * on each.
   */
  private View view7f0900ff;

  private View view7f09010e;

  private View view7f0900c1;

  private View view7f090079;

  @UiThread
  public PSSurveyBuyingActivity_ViewBinding(PSSurveyBuyingActivity target) {
    // Binds against the window's decor view, so the lookups only succeed once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyBuyingActivity_ViewBinding(final PSSurveyBuyingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.barUnitBought = Utils.findRequiredViewAsType(source, R.id.bar_unit_bought, "field 'barUnitBought'", SeekBar.class);
    target.txtUnitBought = Utils.findRequiredViewAsType(source, R.id.txt_unit_bought, "field 'txtUnitBought'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", MMEditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", MMEditText.class);
    target.containerSeller = Utils.findRequiredViewAsType(source, R.id.container_seller, "field 'containerSeller'", LinearLayout.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_selector_seller, "method 'sellerSelect'");
    view7f0900ff = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled,
    // which stops a double tap from starting two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellerSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_unit_type, "method 'selectUnitType'");
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUnitType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_date, "method 'selectDate'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f090079 = view;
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
    PSSurveyBuyingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.barUnitBought = null;
    target.txtUnitBought = null;
    target.txtUnitType = null;
    target.txtDate = null;
    target.editComment = null;
    target.editPrice = null;
    target.containerSeller = null;
    target.editNote = null;

    // Removing the listeners means these views no longer hold references that call into the
    // activity.
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
