/*
 * Binds the txtType view of an InputPriceCategoryAdapter.CustomViewHolder from the row layout and
 * clears it again in unbind. The lookup throws if the view is missing or is not an MMTextView. No
 * click listener is set here, because the holder installs its own.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class InputPriceCategoryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private InputPriceCategoryAdapter.CustomViewHolder target;

  @UiThread
  public InputPriceCategoryAdapter$CustomViewHolder_ViewBinding(
      InputPriceCategoryAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPriceCategoryAdapter.CustomViewHolder target = this.target;
    // The first call sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
  }
}
