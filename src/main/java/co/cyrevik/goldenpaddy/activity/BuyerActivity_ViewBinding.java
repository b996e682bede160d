/*
 * Connects BuyerActivity's fields to views in its layout, sends their clicks to its handlers, and
 * undoes both in unbind(). The constructor looks up each view by id, casts it to the field's type,
 * and attaches a debouncing click listener. The township, town and buyer actions each have three
 * click sources (the text field, its icon and its container), and all three call the same method.
 * Each clickable view is kept in a private field so unbind() can remove its listener; unbind()
 * works only once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

public class BuyerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind call is detected.
   */
  private BuyerActivity target;

  /**
   * These views are kept only so unbind() can clear their listeners; editBuyerName and editAddress
   * get no click handler, so they have no entry here.
   */
  private View editTownshipView;
  private View editTownView;
  private View editBuyerView;
  private View submitButtonView;
  private View saveButtonView;
  private View townshipContainerView;
  private View townshipImageView;
  private View townContainerView;
  private View townImageView;
  private View buyerContainerView;
  private View buyerImageView;

  @UiThread
  public BuyerActivity_ViewBinding(BuyerActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerActivity_ViewBinding(final BuyerActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception raised when the view is
    // missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edit_township, "field 'editTownship' and method 'Township'");
    target.editTownship = Utils.castView(view, R.id.edit_township, "field 'editTownship'", MMEditText.class);
    editTownshipView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap cannot open two picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_town, "field 'editTown' and method 'Town'");
    target.editTown = Utils.castView(view, R.id.edit_town, "field 'editTown'", MMEditText.class);
    editTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_buyer, "field 'editBuyer' and method 'buyerName'");
    target.editBuyer = Utils.castView(view, R.id.edit_buyer, "field 'editBuyer'", MMEditText.class);
    editBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyerName();
      }
    });
    // Bound as fields only; BuyerActivity shows and hides these but takes no clicks from them.
    target.editBuyerName = Utils.findRequiredViewAsType(source, R.id.edit_buyer_name, "field 'editBuyerName'", MMEditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MMButtonView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", MMButtonView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // Containers and icons get listeners but no activity field, so they widen the tap area for the
    // same handler.
    view = Utils.findRequiredView(source, R.id.container_township, "method 'Township'");
    townshipContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_township, "method 'Township'");
    townshipImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_town, "method 'Town'");
    townContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_town, "method 'Town'");
    townImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_buyer, "method 'buyerName'");
    buyerContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyerName();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_buyer, "method 'buyerName'");
    buyerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyerName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout.
    target.toolbar = null;
    target.editTownship = null;
    target.editTown = null;
    target.editBuyer = null;
    target.editBuyerName = null;
    target.editAddress = null;
    target.btnSubmit = null;
    target.btnSave = null;

    // Each listener captures target, so removing the listeners keeps a surviving view from holding
    // on to the activity.
    editTownshipView.setOnClickListener(null);
    editTownshipView = null;
    editTownView.setOnClickListener(null);
    editTownView = null;
    editBuyerView.setOnClickListener(null);
    editBuyerView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    townshipContainerView.setOnClickListener(null);
    townshipContainerView = null;
    townshipImageView.setOnClickListener(null);
    townshipImageView = null;
    townContainerView.setOnClickListener(null);
    townContainerView = null;
    townImageView.setOnClickListener(null);
    townImageView = null;
    buyerContainerView.setOnClickListener(null);
    buyerContainerView = null;
    buyerImageView.setOnClickListener(null);
    buyerImageView = null;
  }
}
