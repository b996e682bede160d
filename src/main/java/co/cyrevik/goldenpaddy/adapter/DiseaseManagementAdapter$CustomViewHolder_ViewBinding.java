/*
 * Wires a DiseaseManagementAdapter.CustomViewHolder to its row view: the image and name views are
 * found by id and stored in the holder's fields, and taps on the relativeLayout view reach
 * clickItem through a debouncing listener. unbind undoes this and may run only once per binding.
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

public class DiseaseManagementAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private DiseaseManagementAdapter.CustomViewHolder target;

  private View relativeLayoutView;

  @UiThread
  public DiseaseManagementAdapter$CustomViewHolder_ViewBinding(
      final DiseaseManagementAdapter.CustomViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'clickItem'");
    relativeLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first, so a quick double tap calls clickItem once.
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
    DiseaseManagementAdapter.CustomViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    // Removing the listener stops the row view from holding a reference to the holder.
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
  }
}
