/*
 * Connects SellerListActivity to its layout. The constructor looks up each annotated view by id
 * and casts it into the activity's field. It also attaches debounced click listeners that call
 * showHide, State, Township and loadSellerList. unbind reverses this by nulling the fields and
 * detaching the four listeners. It can run only once per binding because it clears target first.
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

public class SellerListActivity_ViewBinding implements Unbinder {
  private SellerListActivity target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View containerLocationView;

  private View containerStateView;

  private View containerTownshipView;

  private View btnRetryView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs, as onCreate does before bindButterKnife.
   */
  @UiThread
  public SellerListActivity_ViewBinding(SellerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class fails with an exception
   * that names the field or method from the description string.
   */
  @UiThread
  public SellerListActivity_ViewBinding(final SellerListActivity target, View source) {
    this.target = target;

    // A reused holder for each clickable view, so the same view can be cast into its field and
    // also given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_location, "field 'containerLocation' and method 'showHide'");
    target.containerLocation = Utils.castView(view, R.id.container_location, "field 'containerLocation'", RelativeLayout.class);
    containerLocationView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap runs showHide once and the panel state does not flip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHide();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadSellerList'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    // Retry taps reload through the same method that onCreate and the township picker use.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadSellerList();
      }
    });
  }

  /**
   * Throws on a second call because target is nulled on the first. target is captured in a local
   * first so its fields can still be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners stops the views from holding callbacks into the activity after
    // unbinding.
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
