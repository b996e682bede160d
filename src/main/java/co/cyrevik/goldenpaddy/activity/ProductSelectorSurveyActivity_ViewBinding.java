/*
 * Binds the single toolbar field of ProductSelectorSurveyActivity, searching the decor view when
 * no root is given, and sets it to null on unbind. A second unbind throws IllegalStateException.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

public class ProductSelectorSurveyActivity_ViewBinding implements Unbinder {
  private ProductSelectorSurveyActivity target;

  @UiThread
  public ProductSelectorSurveyActivity_ViewBinding(ProductSelectorSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSelectorSurveyActivity_ViewBinding(ProductSelectorSurveyActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar id or that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectorSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
