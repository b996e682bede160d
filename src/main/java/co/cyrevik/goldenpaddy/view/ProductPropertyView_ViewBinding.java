/*
 * Wires the two text fields of a ProductPropertyView to views found under a source view, and nulls
 * them again on unbind.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ProductPropertyView_ViewBinding implements Unbinder {
  private ProductPropertyView target;

  @UiThread
  public ProductPropertyView_ViewBinding(ProductPropertyView target) {
    // The views are looked up under the target itself, as when the view binds itself.
    this(target, target);
  }

  @UiThread
  public ProductPropertyView_ViewBinding(ProductPropertyView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not an MMTextView, so a wrong layout
    // fails here and not later in setData.
    target.txtPropertyName = Utils.findRequiredViewAsType(source, R.id.txt_property_name, "field 'txtPropertyName'", MMTextView.class);
    target.txtPropertyValue = Utils.findRequiredViewAsType(source, R.id.txt_property_value, "field 'txtPropertyValue'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPropertyView target = this.target;
    // The target is cleared before the fields, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPropertyName = null;
    target.txtPropertyValue = null;
  }
}
