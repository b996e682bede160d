/*
 * Connects BuyerListActivity's @BindView fields and @OnClick methods to views in its layout, and
 * undoes this on unbind. The constructor looks up each required id under the source view, casts it
 * to the field's type and assigns it straight into the activity's package-private fields. The four
 * clickable views also get a DebouncingOnClickListener that forwards to showHide, State, Township
 * or loadBuyerList. References to those four views are kept so unbind can detach their listeners.
 * Calling unbind a second time throws.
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

public class BuyerListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private BuyerListActivity target;

  /**
   * This and the next three view fields are kept only so unbind can remove the click listeners
   * installed on them.
   */
  private View containerLocationClickView;

  private View containerStateClickView;

  private View containerTownshipClickView;

  private View btnRetryClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window.
   */
  @UiThread
  public BuyerListActivity_ViewBinding(BuyerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerListActivity_ViewBinding(final BuyerListActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is found once, cast for the
    // field, then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.container_location, "field 'containerLocation' and method 'showHide'");
    target.containerLocation = Utils.castView(view, R.id.container_location, "field 'containerLocation'", RelativeLayout.class);
    containerLocationClickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a quick double tap
    // does not open two dialogs or start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHide();
      }
    });
    // Bound as a plain View, so no cast step is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", MMTextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_state, "field 'containerState' and method 'State'");
    target.containerState = Utils.castView(view, R.id.container_state, "field 'containerState'", RelativeLayout.class);
    containerStateClickView = view;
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
    containerTownshipClickView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadBuyerList'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadBuyerList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerListActivity target = this.target;
    // Checked first, so a second unbind fails at once instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's hold on its views.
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

    // The listeners capture target, so they are removed before the saved views are dropped.
    containerLocationClickView.setOnClickListener(null);
    containerLocationClickView = null;
    containerStateClickView.setOnClickListener(null);
    containerStateClickView = null;
    containerTownshipClickView.setOnClickListener(null);
    containerTownshipClickView = null;
    btnRetryClickView.setOnClickListener(null);
    btnRetryClickView = null;
  }
}
