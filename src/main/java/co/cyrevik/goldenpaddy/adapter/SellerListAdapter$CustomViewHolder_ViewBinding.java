/*
 * Wires a SellerListAdapter.CustomViewHolder to its row: it looks up three text views and the
 * header layout in the source view, and a click on the header calls the holder's onClick. unbind
 * may run only once. It nulls the fields and removes the click listener from the view kept in
 * view7f0900d1.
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

public class SellerListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SellerListAdapter.CustomViewHolder target;

  private View view7f0900d1;

  @UiThread
  public SellerListAdapter$CustomViewHolder_ViewBinding(final SellerListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", MMTextView.class);
    target.txtProducts = Utils.findRequiredViewAsType(source, R.id.txt_products, "field 'txtProducts'", MMTextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", MMTextView.class);
    // The header is looked up once and serves both as the containerHeader field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.container_header, "field 'containerHeader' and method 'onClick'");
    target.containerHeader = Utils.castView(view, R.id.container_header, "field 'containerHeader'", RelativeLayout.class);
    view7f0900d1 = view;
    // The debouncing listener suppresses repeated clicks in quick succession before it forwards to
    // the holder.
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
    SellerListAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShopName = null;
    target.txtProducts = null;
    target.txtTown = null;
    target.containerHeader = null;

    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
