/*
 * Binds a SeedAdapter.CustomViewHolder by finding the market-name and price text views and
 * assigning them to the holder. unbind nulls both and throws if the bindings were already cleared.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SeedAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SeedAdapter.CustomViewHolder target;

  @UiThread
  public SeedAdapter$CustomViewHolder_ViewBinding(SeedAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not an MMTextView.
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tvMarketName, "field 'tvMarketName'", MMTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarketName = null;
    target.tvPrice = null;
  }
}
