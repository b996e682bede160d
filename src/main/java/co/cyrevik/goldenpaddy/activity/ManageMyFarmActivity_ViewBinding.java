/*
 * Binds a ManageMyFarmActivity to its layout on top of the base binding. The constructor finds the
 * list, progress bar, banner image and overlay text by id. It also attaches a debounced click
 * listener to each of the nine stage tiles, and each listener calls the matching method on the
 * activity. Each tile view is kept in its own field only so unbind can detach its listener. unbind
 * clears this class's bindings before calling the base unbind, the reverse of the constructor's
 * order.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import me.zalvivan.mdetect.MMTextView;

public class ManageMyFarmActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private ManageMyFarmActivity target;

  private View view7f09007d;

  private View view7f0901bd;

  private View view7f09023b;

  private View view7f0901b5;

  private View view7f09015d;

  private View view7f0901fa;

  private View view7f090169;

  private View view7f090208;

  private View view7f09023f;

  @UiThread
  public ManageMyFarmActivity_ViewBinding(ManageMyFarmActivity target) {
    // Binds against the activity's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageMyFarmActivity_ViewBinding(final ManageMyFarmActivity target, View source) {
    // The base binding runs first, so the views it owns are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout or has another view type,
    // naming the field in the failure.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.txtOverlay = Utils.findRequiredViewAsType(source, R.id.txt_overlay, "field 'txtOverlay'", MMTextView.class);
    // The local view is reused for each tile in turn; the field on the next line is what keeps
    // each one for unbind.
    view = Utils.findRequiredView(source, R.id.buyingLayout, "method 'BuyingLayout'");
    view7f09007d = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not open a stage screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BuyingLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.landPrepLayout, "method 'LandPrepLayout'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LandPrepLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.seedingLayout, "method 'SeedingLayout'");
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SeedingLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.irrigationLayout, "method 'IrrigationLayout'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.IrrigationLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fertilizerLayout, "method 'FertilizerLayout'");
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FertilizerLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.pestLayout, "method 'PestLayout'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PestLayout();
      }
    });
    // Harvesting, processing and selling are wired the same way as the tiles above, each to its
    // own method.
    view = Utils.findRequiredView(source, R.id.harvestingLayout, "method 'HarvestingLayout'");
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HarvestingLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.processingLayout, "method 'ProcessingLayout'");
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ProcessingLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.sellingLayout, "method 'SellingLayout'");
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SellingLayout();
      }
    });
  }

  @Override
  public void unbind() {
    ManageMyFarmActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.recyclerView = null;
    target.progressBar = null;
    target.imgBanner = null;
    target.txtOverlay = null;

    // Each anonymous listener captures target, so removing them drops the tiles' references to the
    // activity.
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
