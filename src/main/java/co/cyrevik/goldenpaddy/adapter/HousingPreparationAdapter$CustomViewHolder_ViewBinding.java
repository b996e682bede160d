/*
 * Wires a HousingPreparationAdapter.CustomViewHolder to its row views. The constructor looks up
 * the image and name views, stores them on the holder, and routes clicks on the row container to
 * clickItem. unbind undoes all of this and can succeed only once per binding.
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

public class HousingPreparationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private HousingPreparationAdapter.CustomViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View relativeLayout;

  @UiThread
  public HousingPreparationAdapter$CustomViewHolder_ViewBinding(final HousingPreparationAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'clickItem'");
    relativeLayout = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking
    // after the previous one.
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
    HousingPreparationAdapter.CustomViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    relativeLayout.setOnClickListener(null);
    relativeLayout = null;
  }
}
