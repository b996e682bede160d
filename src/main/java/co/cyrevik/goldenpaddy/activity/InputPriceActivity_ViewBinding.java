/*
 * Attaches InputPriceActivity's view fields and click handlers to its layout. The constructor
 * looks up each view by id, stores it on the activity, and wires five containers to their handler
 * methods. unbind undoes all of this: it nulls the fields and removes the listeners. The
 * one-argument constructor binds against the activity window's decor view.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import com.google.android.material.tabs.TabLayout;

import me.zalvivan.mdetect.MMTextView;

public class InputPriceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private InputPriceActivity target;

  /**
   * The five clickable containers are kept so that unbind can detach their listeners.
   */
  private View containerLocationView;
  private View containerDateView;
  private View containerStateView;
  private View containerTownshipView;
  private View containerTownView;

  @UiThread
  public InputPriceActivity_ViewBinding(InputPriceActivity target) {
    // Uses the whole window's decor view as the search root, so every bound id must exist
    // somewhere in the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPriceActivity_ViewBinding(final InputPriceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", MMTextView.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", MMTextView.class);
    target.txtTownship = Utils.findRequiredViewAsType(source, R.id.txt_township, "field 'txtTownship'", MMTextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.containerStateTownship = Utils.findRequiredViewAsType(source, R.id.container_state_township, "field 'containerStateTownship'", LinearLayout.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", MMTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, so a
    // double tap does not open two dialogs.
    view = Utils.findRequiredView(source, R.id.container_location, "method 'showHide'");
    containerLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHide();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_date, "method 'selectDate'");
    containerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectDate is the only handler that receives the clicked view; the other handlers take
        // no arguments.
        target.selectDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_state, "method 'State'");
    containerStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_township, "method 'Township'");
    containerTownshipView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPriceActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the layout.
    target.toolbar = null;
    target.slidingTabs = null;
    target.viewpager = null;
    target.txtDate = null;
    target.view = null;
    target.txtState = null;
    target.txtTown = null;
    target.txtTownship = null;
    target.imgLocation = null;
    target.containerStateTownship = null;
    target.txtHint = null;
    target.progressBar = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    containerLocationView.setOnClickListener(null);
    containerLocationView = null;
    containerDateView.setOnClickListener(null);
    containerDateView = null;
    containerStateView.setOnClickListener(null);
    containerStateView = null;
    containerTownshipView.setOnClickListener(null);
    containerTownshipView = null;
    containerTownView.setOnClickListener(null);
    containerTownView = null;
  }
}
