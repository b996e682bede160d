/*
 * Wires a ProductUsageView's picture and name fields to views found under a source view, and nulls
 * them on unbind.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ProductUsageView_ViewBinding implements Unbinder {
  private ProductUsageView target;

  @UiThread
  public ProductUsageView_ViewBinding(ProductUsageView target) {
    // Searches under the target view itself.
    this(target, target);
  }

  @UiThread
  public ProductUsageView_ViewBinding(ProductUsageView target, View source) {
    this.target = target;

    // The lookup fails fast if img_usage is missing or is not an ImageView, before the name field
    // is bound.
    target.imgUsage = Utils.findRequiredViewAsType(source, R.id.img_usage, "field 'imgUsage'", ImageView.class);
    target.txtUsageName = Utils.findRequiredViewAsType(source, R.id.txt_usage_name, "field 'txtUsageName'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductUsageView target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUsage = null;
    target.txtUsageName = null;
  }
}
