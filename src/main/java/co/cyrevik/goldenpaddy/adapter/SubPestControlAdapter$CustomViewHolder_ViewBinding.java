/*
 * Wires a SubPestControlAdapter.CustomViewHolder to its item view. The constructor looks up the
 * image and name views and puts a debounced click listener on the row container that calls
 * clickItem. unbind releases those references and the listener. Calls must go constructor first,
 * then unbind at most once: a second unbind finds target already null and throws.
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

public class SubPestControlAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SubPestControlAdapter.CustomViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the container view.
   */
  private View view19;

  @UiThread
  public SubPestControlAdapter$CustomViewHolder_ViewBinding(
      final SubPestControlAdapter.CustomViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'clickItem'");
    view19 = view;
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
    SubPestControlAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    view19.setOnClickListener(null);
    view19 = null;
  }
}
