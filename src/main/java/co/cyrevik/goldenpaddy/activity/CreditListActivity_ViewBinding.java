/*
 * Connects CreditListActivity's annotated fields and click handlers to the views in its layout
 * using ButterKnife. The constructor looks up each required view, checks its type, and stores it
 * in the activity. It also attaches debouncing click listeners for four handlers: showHide, State,
 * Township and loadSellerList. The clickable views are kept in fields so that unbind can detach
 * their listeners and clear every reference. unbind can run only once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class CreditListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a second unbind call is detected.
   */
  private CreditListActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners it attached.
   */
  private View containerLocationView;
  private View containerStateView;
  private View containerTownshipView;
  private View btnRetryView;

  @UiThread
  public CreditListActivity_ViewBinding(CreditListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditListActivity_ViewBinding(final CreditListActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a field and a click handler.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    // findRequiredView fails with an error naming the description string if the id is absent.
    // castView then checks that the view really is a RelativeLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.container_location, "field 'containerLocation' and method 'showHide'");
    target.containerLocation = Utils.castView(view, R.id.container_location, "field 'containerLocation'", RelativeLayout.class);
    containerLocationView = view;
    // ButterKnife's DebouncingOnClickListener drops taps that arrive in quick succession, so a
    // double tap calls showHide once instead of toggling the panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHide();
      }
    });
    // Bound as a plain View, so no type check is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", MMTextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_state, "field 'containerState' and method 'State'");
    target.containerState = Utils.castView(view, R.id.container_state, "field 'containerState'", RelativeLayout.class);
    containerStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    target.txtTownship = Utils.findRequiredViewAsType(source, R.id.txt_township, "field 'txtTownship'", MMTextView.class);
    target.imgTownship = Utils.findRequiredViewAsType(source, R.id.img_township, "field 'imgTownship'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_township, "field 'containerTownship' and method 'Township'");
    target.containerTownship = Utils.castView(view, R.id.container_township, "field 'containerTownship'", RelativeLayout.class);
    containerTownshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    target.containerStateTownship = Utils.findRequiredViewAsType(source, R.id.container_state_township, "field 'containerStateTownship'", LinearLayout.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'containerHeader'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The retry button acts both as a field and as the trigger for loadSellerList, so it follows
    // the same find, cast and store pattern as the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadSellerList'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSellerList();
      }
    });
    target.tvTitleProducts = Utils.findRequiredViewAsType(source, R.id.tv_title_products, "field 'tvTitleProducts'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditListActivity target = this.target;
    // Calling unbind twice throws instead of hitting null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later unbind call fails at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.toolbar = null;
    target.imgLocation = null;
    target.containerLocation = null;
    target.view = null;
    target.txtState = null;
    target.imgState = null;
    target.containerState = null;
    target.txtTownship = null;
    target.imgTownship = null;
    target.containerTownship = null;
    target.containerStateTownship = null;
    target.containerHeader = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.btnRetry = null;
    target.tvTitleProducts = null;

    // Each stored view has its listener removed, because each listener holds a reference to the
    // target activity.
    containerLocationView.setOnClickListener(null);
    containerLocationView = null;
    containerStateView.setOnClickListener(null);
    containerStateView = null;
    containerTownshipView.setOnClickListener(null);
    containerTownshipView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
