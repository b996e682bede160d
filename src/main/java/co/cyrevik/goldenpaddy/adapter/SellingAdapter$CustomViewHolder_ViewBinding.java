/*
 * Connects a SellingAdapter.CustomViewHolder to its row. It finds the image and name views in the
 * source view, and a click on the relativeLayout view calls clickItem with that view. unbind
 * clears both fields and detaches the listener kept in view7f090220. A second unbind throws.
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

public class SellingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SellingAdapter.CustomViewHolder target;

  private View view7f090220;

  @UiThread
  public SellingAdapter$CustomViewHolder_ViewBinding(final SellingAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    // The clickable container has no field on the holder. It is kept only so unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'clickItem'");
    view7f090220 = view;
    // Repeated clicks in quick succession are suppressed before clickItem runs.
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
    SellingAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
