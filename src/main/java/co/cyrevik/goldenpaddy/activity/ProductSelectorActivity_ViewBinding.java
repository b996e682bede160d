/*
 * Binds the product selector screen's views into the activity's fields and routes clicks on five
 * views to the activity's search, save, usedFor, brandSelect and productProperty methods. The
 * constructor looks up each view under the given root, casts it, and stores it on the target. It
 * also keeps the five clickable views in its own fields so that unbind can detach their listeners
 * later. unbind may be called only once; a second call throws.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class ProductSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ProductSelectorActivity target;

  /**
   * These five fields each keep one clickable view so unbind can remove its listener; they are
   * non-null from construction until unbind.
   */
  private View view2131624038;

  private View view2131624039;

  private View view2131624036;

  private View view2131624035;

  private View view2131624041;

  @UiThread
  public ProductSelectorActivity_ViewBinding(ProductSelectorActivity activity) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProductSelectorActivity_ViewBinding(final ProductSelectorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtBrandName = Utils.findRequiredViewAsType(source, R.id.txt_brand_name, "field 'txtBrandName'", MMTextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.txtOverlay = Utils.findRequiredViewAsType(source, R.id.txt_overlay, "field 'txtOverlay'", MMTextView.class);
    target.editWhoHazardClass = Utils.findRequiredViewAsType(source, R.id.edit_who_hazard_class, "field 'editWhoHazardClass'", MMEditText.class);
    target.editDetail = Utils.findRequiredViewAsType(source, R.id.edit_detail, "field 'editDetail'", MMEditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'search'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", MMButtonView.class);
    view2131624038 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls search only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", MMButtonView.class);
    view2131624039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.containerBrand = Utils.findRequiredViewAsType(source, R.id.container_brand, "field 'containerBrand'", LinearLayout.class);
    target.containerProperties = Utils.findRequiredViewAsType(source, R.id.container_properties, "field 'containerProperties'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container_used_for, "field 'containerUsedFor' and method 'usedFor'");
    target.containerUsedFor = Utils.castView(view, R.id.container_used_for, "field 'containerUsedFor'", RelativeLayout.class);
    view2131624036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usedFor();
      }
    });
    target.txtUsedFor = Utils.findRequiredViewAsType(source, R.id.txtUsedFor, "field 'txtUsedFor'", MMTextView.class);
    target.editBrandName = Utils.findRequiredViewAsType(source, R.id.edit_brand_name, "field 'editBrandName'", MMEditText.class);
    target.txtProperty = Utils.findRequiredViewAsType(source, R.id.txt_property, "field 'txtProperty'", MMTextView.class);
    // container_brand_name and container_property have no field on the activity; only the listener
    // and the view kept here for unbind exist.
    view = Utils.findRequiredView(source, R.id.container_brand_name, "method 'brandSelect'");
    view2131624035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // brandSelect is the only handler that receives the clicked view.
        target.brandSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_property, "method 'productProperty'");
    view2131624041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productProperty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so any later call fails the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.toolbar = null;
    target.txtBrandName = null;
    target.imgBanner = null;
    target.txtOverlay = null;
    target.editWhoHazardClass = null;
    target.editDetail = null;
    target.btnSearch = null;
    target.btnSave = null;
    target.containerBrand = null;
    target.containerProperties = null;
    target.containerUsedFor = null;
    target.txtUsedFor = null;
    target.editBrandName = null;
    target.txtProperty = null;

    // Removing each listener cuts the link from the view back to the activity through the
    // anonymous listener.
    view2131624038.setOnClickListener(null);
    view2131624038 = null;
    view2131624039.setOnClickListener(null);
    view2131624039 = null;
    view2131624036.setOnClickListener(null);
    view2131624036 = null;
    view2131624035.setOnClickListener(null);
    view2131624035 = null;
    view2131624041.setOnClickListener(null);
    view2131624041 = null;
  }
}
