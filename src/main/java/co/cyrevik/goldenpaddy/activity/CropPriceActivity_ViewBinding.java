/*
 * Connects CropPriceActivity to its layout in the ButterKnife pattern. The constructor looks up
 * each required view by id and assigns it to the activity's package-level fields. It also attaches
 * debounced click listeners to four views, and these call marketPlace, showHide, selectDate and
 * loadCropPrice. The four clickable views are kept here so unbind can detach their listeners.
 * unbind nulls every field and listener and throws if called a second time.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class CropPriceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private CropPriceActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewContainerTownPlace;

  private View viewContainerLocation;

  private View viewContainerDate;

  private View viewBtnRetry;

  @UiThread
  public CropPriceActivity_ViewBinding(CropPriceActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropPriceActivity_ViewBinding(final CropPriceActivity target, View source) {
    this.target = target;

    // ButterKnife throws when the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txtMarketPlace = Utils.findRequiredViewAsType(source, R.id.txt_market_place, "field 'txtMarketPlace'", MMTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'containerHeader'", LinearLayout.class);
    // This view is both a bound field and a click target, so it is looked up once as a View and
    // then cast for the field.
    View view = Utils.findRequiredView(source, R.id.container_town_place, "field 'containerTownPlace' and method 'marketPlace'");
    target.containerTownPlace = Utils.castView(view, R.id.container_town_place, "field 'containerTownPlace'", LinearLayout.class);
    viewContainerTownPlace = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketPlace();
      }
    });
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", MMTextView.class);
    // container_location has a click method but no field, so only its listener is wired.
    view = Utils.findRequiredView(source, R.id.container_location, "method 'showHide'");
    viewContainerLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHide();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_date, "method 'selectDate'");
    viewContainerDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectDate receives the clicked view, while the other handlers take no argument.
        target.selectDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'loadCropPrice'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadCropPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropPriceActivity target = this.target;
    // Guards against a second unbind. Without it the calls below would hit already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtDate = null;
    target.view = null;
    target.txtMarketPlace = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.containerHeader = null;
    target.containerTownPlace = null;
    target.imgLocation = null;
    target.txtHint = null;

    // Removing the listeners drops the views' references back to the activity through target.
    viewContainerTownPlace.setOnClickListener(null);
    viewContainerTownPlace = null;
    viewContainerLocation.setOnClickListener(null);
    viewContainerLocation = null;
    viewContainerDate.setOnClickListener(null);
    viewContainerDate = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
