/*
 * Binds ProductPropertyActivity's toolbar and two edit fields by id, and wires the submit button
 * to the activity's submit method through a DebouncingOnClickListener. The button view is kept in
 * a field so that unbind can detach its listener. Unbind clears the target and all bound fields,
 * and throws if it is called a second time.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;

public class ProductPropertyActivity_ViewBinding implements Unbinder {
  private ProductPropertyActivity target;

  /**
   * Kept only so that unbind can remove the click listener and drop the reference.
   */
  private View btnSubmit;

  @UiThread
  public ProductPropertyActivity_ViewBinding(ProductPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPropertyActivity_ViewBinding(final ProductPropertyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", MMEditText.class);
    target.editValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'editValue'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmit = view;
    // Butter Knife's debouncing listener drops a tap that follows too closely on an accepted one,
    // so a quick double tap runs submit only once.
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
    ProductPropertyActivity target = this.target;
    // The next line nulls target, so any repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editName = null;
    target.editValue = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
