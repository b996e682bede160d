/*
 * Connects MoneyOutActivity to its layout. The constructor looks up each view by id and stores it
 * in the matching activity field. It also attaches click listeners that call loadMoneyOut for the
 * retry button and filter for the filter text. unbind reverses this by nulling the activity's view
 * fields and removing both listeners, and it may be called only once per binding.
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

public class MoneyOutActivity_ViewBinding implements Unbinder {
  private MoneyOutActivity target;

  /**
   * Both click views are kept so unbind can detach their listeners.
   */
  private View view7f09006f;

  private View view7f0902cc;

  @UiThread
  public MoneyOutActivity_ViewBinding(MoneyOutActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyOutActivity_ViewBinding(final MoneyOutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", MMTextView.class);
    target.containerTotalMoneyOut = Utils.findRequiredViewAsType(source, R.id.container_total_money_out, "field 'containerTotalMoneyOut'", RelativeLayout.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'containerHeader'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves as both the field value and the click source, so the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMoneyOut'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    view7f09006f = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoneyOut();
      }
    });
    target.moneyOutChart = Utils.findRequiredViewAsType(source, R.id.money_out_chart, "field 'moneyOutChart'", ColumnChartView.class);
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
    MoneyOutActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTotal = null;
    target.containerTotalMoneyOut = null;
    target.containerHeader = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.btnRetry = null;
    target.moneyOutChart = null;
    target.txtFilter = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
