/*
 * Wires BuyingAdapter.CustomViewHolder's image and name views from a row and sends clicks on
 * R.id.relativeLayout to clickItem. unbind clears both fields, detaches that listener and throws
 * if it is called a second time.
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

public class BuyingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private BuyingAdapter.CustomViewHolder target;

  private View view7f090220;

  @UiThread
  public BuyingAdapter$CustomViewHolder_ViewBinding(final BuyingAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    // The clicked layout is only looked up to attach the listener and is not stored on the holder.
    // This field keeps it so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'clickItem'");
    view7f090220 = view;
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
    BuyingAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    // Without this, the listener would still hold target after the fields were cleared.
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
