/*
 * Connects SellerActivity's views and click handlers to the activity's layout and detaches them
 * again on unbind. The constructor looks up each required view by id and assigns the target's
 * eight view fields. It routes clicks so that the township, town and seller edit fields, their
 * containers and their icons call Township, Town or SellerName, while the two buttons call submit
 * and save. Every view given a listener is also kept here so unbind can clear it, and unbind may
 * run only once after binding.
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

public class SellerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SellerActivity target;

  private View editTownshipView;

  private View editTownView;

  private View editSellerView;

  private View submitView;

  private View saveView;

  /**
   * Container and icon views have no field in the activity and are held only so their listeners
   * can be removed in unbind.
   */
  private View containerTownshipView;

  private View imgTownshipView;

  private View containerTownView;

  private View imgTownView;

  private View containerSellerView;

  private View imgSellerView;

  @UiThread
  public SellerActivity_ViewBinding(SellerActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerActivity_ViewBinding(final SellerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.edit_township, "field 'editTownship' and method 'Township'");
    target.editTownship = Utils.castView(view, R.id.edit_township, "field 'editTownship'", MMEditText.class);
    editTownshipView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not open two pickers or submit twice.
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
    view = Utils.findRequiredView(source, R.id.edit_seller, "field 'editSeller' and method 'SellerName'");
    target.editSeller = Utils.castView(view, R.id.edit_seller, "field 'editSeller'", MMEditText.class);
    editSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SellerName();
      }
    });
    // Name and address fields are bound without listeners; the activity only toggles their
    // visibility and reads their text.
    target.editSellerName = Utils.findRequiredViewAsType(source, R.id.edit_seller_name, "field 'editSellerName'", MMEditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MMButtonView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", MMButtonView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // Township can be reached from three views: the edit field above, this container and the icon
    // below; Town and SellerName follow the same pattern.
    view = Utils.findRequiredView(source, R.id.container_township, "method 'Township'");
    containerTownshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_township, "method 'Township'");
    imgTownshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_town, "method 'Town'");
    containerTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_town, "method 'Town'");
    imgTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_seller, "method 'SellerName'");
    containerSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SellerName();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_seller, "method 'SellerName'");
    imgSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SellerName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy.
    target.toolbar = null;
    target.editTownship = null;
    target.editTown = null;
    target.editSeller = null;
    target.editSellerName = null;
    target.editAddress = null;
    target.btnSubmit = null;
    target.btnSave = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the target activity.
    editTownshipView.setOnClickListener(null);
    editTownshipView = null;
    editTownView.setOnClickListener(null);
    editTownView = null;
    editSellerView.setOnClickListener(null);
    editSellerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    containerTownshipView.setOnClickListener(null);
    containerTownshipView = null;
    imgTownshipView.setOnClickListener(null);
    imgTownshipView = null;
    containerTownView.setOnClickListener(null);
    containerTownView = null;
    imgTownView.setOnClickListener(null);
    imgTownView = null;
    containerSellerView.setOnClickListener(null);
    containerSellerView = null;
    imgSellerView.setOnClickListener(null);
    imgSellerView = null;
  }
}
