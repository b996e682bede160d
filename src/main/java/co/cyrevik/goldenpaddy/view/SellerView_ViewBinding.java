/*
 * Looks up SellerView's four child text views by id, stores them in its package-private fields and
 * clears them again on unbind. Each lookup throws, naming the field, if the id is absent or the
 * view has another type, so the layout must contain all four.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SellerView_ViewBinding implements Unbinder {
  private SellerView target;

  @UiThread
  public SellerView_ViewBinding(SellerView target) {
    // SellerView is itself a View, so it serves both as the object whose fields are set and as the
    // tree that is searched.
    this(target, target);
  }

  @UiThread
  public SellerView_ViewBinding(SellerView target, View source) {
    this.target = target;

    target.txtSellerName = Utils.findRequiredViewAsType(source, R.id.txt_seller_name, "field 'txtSellerName'", MMTextView.class);
    target.txtTownship = Utils.findRequiredViewAsType(source, R.id.txt_township, "field 'txtTownship'", MMTextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", MMTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerView target = this.target;
    // unbind may run only once: target is nulled first, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references, so the target no longer holds the view tree.
    target.txtSellerName = null;
    target.txtTownship = null;
    target.txtTown = null;
    target.txtAddress = null;
  }
}
