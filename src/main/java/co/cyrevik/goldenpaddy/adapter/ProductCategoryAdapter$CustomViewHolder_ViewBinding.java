/*
 * Connects a ProductCategoryAdapter.CustomViewHolder to its row. It looks up the thumbnail and
 * name views by id, assigns them to the holder, and attaches a debounced click listener on the row
 * container that calls clickItem. unbind nulls those fields and removes the listener; calling it a
 * second time throws an IllegalStateException.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ProductCategoryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ProductCategoryAdapter.CustomViewHolder target;

  /**
   * Held so unbind can clear the listener on exactly the view it was attached to.
   */
  private View relativeLayout;

  @UiThread
  public ProductCategoryAdapter$CustomViewHolder_ViewBinding(ProductCategoryAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'clickItem'");
    relativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCategoryAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    relativeLayout.setOnClickListener(null);
    relativeLayout = null;
  }
}
