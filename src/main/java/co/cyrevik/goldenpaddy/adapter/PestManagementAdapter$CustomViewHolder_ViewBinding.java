/*
 * Wires a PestManagementAdapter.CustomViewHolder to its row layout. The constructor finds the
 * image and name views by id, stores them in the holder's fields, and puts a debounced click
 * listener on the row container that forwards to the holder's clickItem. unbind undoes all of this
 * and works once: a second call throws, because target is already null.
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

public class PestManagementAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private PestManagementAdapter.CustomViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View relativeLayout;

  @UiThread
  public PestManagementAdapter$CustomViewHolder_ViewBinding(PestManagementAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    // The description string names the member that needed this view, so a failed lookup reports
    // it.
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
    PestManagementAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    relativeLayout.setOnClickListener(null);
    relativeLayout = null;
  }
}
