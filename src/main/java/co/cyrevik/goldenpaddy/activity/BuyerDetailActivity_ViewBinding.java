/*
 * Binds BuyerDetailActivity's toolbar, image and text fields from its layout and attaches a
 * debouncing click listener to the phone number view, which calls phone(). unbind() clears every
 * field and that listener, and a second call throws.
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

public class BuyerDetailActivity_ViewBinding implements Unbinder {
  private BuyerDetailActivity target;

  /**
   * The only clickable view, kept so unbind() can remove its listener.
   */
  private View phoneNumberView;

  @UiThread
  public BuyerDetailActivity_ViewBinding(BuyerDetailActivity target) {
    // Searches the whole window from the decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerDetailActivity_ViewBinding(final BuyerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgBuyer = Utils.findRequiredViewAsType(source, R.id.img_buyer, "field 'imgBuyer'", ImageView.class);
    target.txtShopOwnerName = Utils.findRequiredViewAsType(source, R.id.txt_shop_owner_name, "field 'txtShopOwnerName'", MMTextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.txt_phone_number, "field 'txtPhoneNumber' and method 'phone'");
    target.txtPhoneNumber = Utils.castView(view, R.id.txt_phone_number, "field 'txtPhoneNumber'", MMTextView.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", MMTextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", MMTextView.class);
    target.txtTownship = Utils.findRequiredViewAsType(source, R.id.txt_township, "field 'txtTownship'", MMTextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", MMTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", MMTextView.class);
    target.txtProducts = Utils.findRequiredViewAsType(source, R.id.txt_products, "field 'txtProducts'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then nulled first, so a repeated call reaches the exception instead of
    // touching cleared state.
    BuyerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgBuyer = null;
    target.txtShopOwnerName = null;
    target.txtPhoneNumber = null;
    target.txtShopName = null;
    target.txtState = null;
    target.txtTownship = null;
    target.txtTown = null;
    target.txtAddress = null;
    target.txtProducts = null;

    // The listener captures target, so it is removed to keep the view from holding on to the
    // activity after unbind().
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
  }
}
