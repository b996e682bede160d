/*
 * Connects MoneyInActivity's view fields to views found by id under a root view, and sends clicks
 * on the retry button and filter label to loadMoneyIn and filter. unbind reverses this. Binding
 * must happen after the layout is set, and unbind may run only once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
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

import lecho.lib.hellocharts.view.ColumnChartView;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class MoneyInActivity_ViewBinding implements Unbinder {
  private MoneyInActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach those listeners.
   */
  private View view7f09006f;

  private View view7f0902cc;

  @UiThread
  public MoneyInActivity_ViewBinding(MoneyInActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyInActivity_ViewBinding(final MoneyInActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", MMTextView.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'containerHeader'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the field and its click method, so the cast and the listener go on
    // the same view.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMoneyIn'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    view7f09006f = view;
    // The debouncing listener ignores clicks that come before it re-enables itself on the main
    // thread, which cuts duplicate loads from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoneyIn();
      }
    });
    target.containerTotalMoneyIn = Utils.findRequiredViewAsType(source, R.id.container_total_money_in, "field 'containerTotalMoneyIn'", RelativeLayout.class);
    target.moneyInChart = Utils.findRequiredViewAsType(source, R.id.money_in_chart, "field 'moneyInChart'", ColumnChartView.class);
    view = Utils.findRequiredView(source, R.id.txt_filter, "field 'txtFilter' and method 'filter'");
    target.txtFilter = Utils.castView(view, R.id.txt_filter, "field 'txtFilter'", MMTextView.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyInActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTotal = null;
    target.containerHeader = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.btnRetry = null;
    target.containerTotalMoneyIn = null;
    target.moneyInChart = null;
    target.txtFilter = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
