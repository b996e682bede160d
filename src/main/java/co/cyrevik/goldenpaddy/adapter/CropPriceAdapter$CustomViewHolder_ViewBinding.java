/*
 * Connects a CropPriceAdapter.CustomViewHolder to its row. The constructor looks up six
 * MMTextViews and the header RelativeLayout by id, assigns them to the holder, and wires a header
 * click to the holder's priceList method. unbind reverses this by nulling the fields and removing
 * the click listener, and it may be called only once.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class CropPriceAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CropPriceAdapter.CustomViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View containerHeaderView;

  @UiThread
  public CropPriceAdapter$CustomViewHolder_ViewBinding(final CropPriceAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    target.txtOld = Utils.findRequiredViewAsType(source, R.id.txt_old, "field 'txtOld'", MMTextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txtBrand'", MMTextView.class);
    target.txtUnitNo = Utils.findRequiredViewAsType(source, R.id.txt_unit_no, "field 'txtUnitNo'", MMTextView.class);
    target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'", MMTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", MMTextView.class);
    // Fetched as a plain View first so it can be both cast for the field and used for the
    // listener. The description string names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.container_header, "field 'containerHeader' and method 'priceList'");
    target.containerHeader = Utils.castView(view, R.id.container_header, "field 'containerHeader'", RelativeLayout.class);
    containerHeaderView = view;
    // A debouncing listener drops rapid repeat clicks, so one tap leads to one priceList call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropPriceAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtOld = null;
    target.txtBrand = null;
    target.txtUnitNo = null;
    target.txtUnitType = null;
    target.txtPrice = null;
    target.containerHeader = null;

    containerHeaderView.setOnClickListener(null);
    containerHeaderView = null;
  }
}
