/*
 * Binds the product profile screen's twelve views into the activity's fields and clears them again
 * on unbind. No click listeners are attached, so the target is the only state this binding keeps.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ProductSelectorProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as released.
   */
  private ProductSelectorProfileActivity target;

  @UiThread
  public ProductSelectorProfileActivity_ViewBinding(ProductSelectorProfileActivity activity) {
    // The decor view is the search root, covering the whole activity window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProductSelectorProfileActivity_ViewBinding(ProductSelectorProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all twelve views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.containerProperties = Utils.findRequiredViewAsType(source, R.id.container_properties, "field 'containerProperties'", LinearLayout.class);
    target.containerUsage = Utils.findRequiredViewAsType(source, R.id.container_usage, "field 'containerUsage'", LinearLayout.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", MMTextView.class);
    target.txtWhoHazardClass = Utils.findRequiredViewAsType(source, R.id.txt_who_hazard_class, "field 'txtWhoHazardClass'", MMTextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.txtDosage = Utils.findRequiredViewAsType(source, R.id.txt_dosage, "field 'txtDosage'", MMTextView.class);
    target.imgWhoHazardClass = Utils.findRequiredViewAsType(source, R.id.img_who_hazard_class, "field 'imgWhoHazardClass'", ImageView.class);
    target.containerApplicationDetails = Utils.findRequiredViewAsType(source, R.id.container_application_details, "field 'containerApplicationDetails'", LinearLayout.class);
    target.containerDosage = Utils.findRequiredViewAsType(source, R.id.container_dosage, "field 'containerDosage'", LinearLayout.class);
    target.containerWhoHazardClass = Utils.findRequiredViewAsType(source, R.id.container_who_hazard_class, "field 'containerWhoHazardClass'", LinearLayout.class);
    target.txtTitleUsage = Utils.findRequiredViewAsType(source, R.id.txt_title_usage, "field 'txtTitleUsage'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectorProfileActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the views.
    target.toolbar = null;
    target.containerProperties = null;
    target.containerUsage = null;
    target.txtDetail = null;
    target.txtWhoHazardClass = null;
    target.ivBackground = null;
    target.txtDosage = null;
    target.imgWhoHazardClass = null;
    target.containerApplicationDetails = null;
    target.containerDosage = null;
    target.containerWhoHazardClass = null;
    target.txtTitleUsage = null;
  }
}
