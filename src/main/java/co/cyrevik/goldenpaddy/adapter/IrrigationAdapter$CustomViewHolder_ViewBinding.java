/*
 * Binds the image and name views of one irrigation row, and routes clicks on the row's container
 * to the holder's clickItem. Views are looked up by id in the row view. The container is kept in a
 * field so unbind can remove its listener.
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

public class IrrigationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private IrrigationAdapter.CustomViewHolder target;

  private View relativeLayoutView;

  @UiThread
  public IrrigationAdapter$CustomViewHolder_ViewBinding(
      final IrrigationAdapter.CustomViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'clickItem'");
    relativeLayoutView = view;
    // The debouncing listener drops clicks that follow too quickly, so a fast double tap starts
    // the screen once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItem(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IrrigationAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    // Removing the listener drops the reference it holds to the holder.
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
  }
}
