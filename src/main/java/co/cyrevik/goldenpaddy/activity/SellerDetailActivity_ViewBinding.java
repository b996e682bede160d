/*
 * Binds SellerDetailActivity's eleven view fields to its layout and clears them on unbind. The
 * phone number text view is the only one given a click listener, which calls phone(), so it is the
 * one view kept here for unbind to detach.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SellerDetailActivity_ViewBinding implements Unbinder {
  private SellerDetailActivity target;

  /**
   * The only view with a listener; held so unbind can remove that listener.
   */
  private View txtPhoneNumberView;

  @UiThread
  public SellerDetailActivity_ViewBinding(SellerDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerDetailActivity_ViewBinding(final SellerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgSeller = Utils.findRequiredViewAsType(source, R.id.img_seller, "field 'imgSeller'", ImageView.class);
    target.txtShopOwnerName = Utils.findRequiredViewAsType(source, R.id.txt_shop_owner_name, "field 'txtShopOwnerName'", MMTextView.class);
    // Looked up once as a plain View so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.txt_phone_number, "field 'txtPhoneNumber' and method 'phone'");
    target.txtPhoneNumber = Utils.castView(view, R.id.txt_phone_number, "field 'txtPhoneNumber'", MMTextView.class);
    txtPhoneNumberView = view;
    // Debouncing ignores further clicks until the current one has been handled, so one tap records
    // one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    // A missing id in the layout throws with the field name, so the field is never left null.
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", MMTextView.class);
    target.txtProducts = Utils.findRequiredViewAsType(source, R.id.txt_products, "field 'txtProducts'", MMTextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", MMTextView.class);
    target.txtTownship = Utils.findRequiredViewAsType(source, R.id.txt_township, "field 'txtTownship'", MMTextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", MMTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", MMTextView.class);
    target.lblProduct = Utils.findRequiredViewAsType(source, R.id.lbl_product, "field 'lblProduct'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgSeller = null;
    target.txtShopOwnerName = null;
    target.txtPhoneNumber = null;
    target.txtShopName = null;
    target.txtProducts = null;
    target.txtState = null;
    target.txtTownship = null;
    target.txtTown = null;
    target.txtAddress = null;
    target.lblProduct = null;

    // The listener references the activity, so it is removed before the view is released.
    txtPhoneNumberView.setOnClickListener(null);
    txtPhoneNumberView = null;
  }
}
