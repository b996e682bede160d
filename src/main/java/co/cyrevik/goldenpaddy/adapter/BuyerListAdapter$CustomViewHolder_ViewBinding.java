/*
 * Fills the three text fields and the header layout of BuyerListAdapter.CustomViewHolder from a
 * row view. It then routes clicks on the header to the holder's onClick. unbind nulls those
 * fields, detaches the click listener and allows only one call.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class BuyerListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private BuyerListAdapter.CustomViewHolder target;

  /**
   * Keeps the header view so that unbind can remove the click listener it was given. The holder's
   * own containerHeader field is cleared separately.
   */
  private View view7f0900d1;

  @UiThread
  public BuyerListAdapter$CustomViewHolder_ViewBinding(final BuyerListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", MMTextView.class);
    target.txtProducts = Utils.findRequiredViewAsType(source, R.id.txt_products, "field 'txtProducts'", MMTextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_header, "field 'containerHeader' and method 'onClick'");
    target.containerHeader = Utils.castView(view, R.id.container_header, "field 'containerHeader'", RelativeLayout.class);
    view7f0900d1 = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has
    // accepted, which prevents a double tap from opening two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerListAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShopName = null;
    target.txtProducts = null;
    target.txtTown = null;
    target.containerHeader = null;

    // Removing the listener drops its reference to target, so the released holder is no longer
    // reachable through the view.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
