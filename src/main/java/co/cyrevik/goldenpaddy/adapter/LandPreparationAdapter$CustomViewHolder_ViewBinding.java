/*
 * Wires a LandPreparationAdapter.CustomViewHolder to its row view. The constructor finds the image
 * and name views by id and stores them in the holder's fields, then sends debounced clicks on the
 * row container to the holder's clickItem. unbind undoes all of this and works once per binding:
 * it clears target, so a second call throws.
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

public class LandPreparationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private LandPreparationAdapter.CustomViewHolder target;

  private View view7f090220;

  @UiThread
  public LandPreparationAdapter$CustomViewHolder_ViewBinding(
      final LandPreparationAdapter.CustomViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    // Kept in view7f090220 so that unbind can later remove the listener from this same view.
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
    LandPreparationAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;

    // Removing the listener lets go of the anonymous listener, which holds the final target
    // reference.
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
