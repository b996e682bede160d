/*
 * Connects InsuranceListActivity to its layout and click handlers. The constructor finds each
 * required view by id and stores it in the matching activity field. For the four clickable views
 * it also installs a debouncing listener that calls showHide, State, Township or loadSellerList.
 * Each of those four views is kept in a private field so unbind can detach its listener. unbind
 * nulls every activity field and then removes the listeners, and a second call throws.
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

public class InsuranceListActivity_ViewBinding implements Unbinder {
  private InsuranceListActivity target;

  /**
   * Holds the location header so unbind can remove its showHide listener; the next three fields do
   * the same for the state row, the township row and the retry button.
   */
  private View view7f0900db;

  private View view7f090104;

  private View view7f09010c;

  private View view7f09006f;

  @UiThread
  public InsuranceListActivity_ViewBinding(InsuranceListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceListActivity_ViewBinding(final InsuranceListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the activity
    // field, saved for unbind, then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    // The description names both the field and the method, and appears in the error raised when
    // this id is missing.
    view = Utils.findRequiredView(source, R.id.container_location, "field 'containerLocation' and method 'showHide'");
    target.containerLocation = Utils.castView(view, R.id.container_location, "field 'containerLocation'", RelativeLayout.class);
    view7f0900db = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not collapse the row and reopen it at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHide();
      }
    });
    // Stored without a cast because the activity field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", MMTextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_state, "field 'containerState' and method 'State'");
    target.containerState = Utils.castView(view, R.id.container_state, "field 'containerState'", RelativeLayout.class);
    view7f090104 = view;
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
    view7f09010c = view;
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
    view7f09006f = view;
    // A retry tap reruns the same fetch as onCreate, using the request's current filters.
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
    InsuranceListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind stops at this check
    // instead of clearing twice.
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
    target.tvTitleProducts = null;

    // Listeners are removed through the saved references, which stay valid after the activity
    // fields above have been nulled; that is why they are kept separately.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
  }
}
