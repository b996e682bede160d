/*
 * Connects ProfitActivity's @BindView fields and @OnClick methods to views found under a root
 * view, and undoes that in unbind. Every field is looked up by id with ButterKnife's findRequired
 * helpers, which fail when a view is missing or has a different type. The four clickable views get
 * debouncing listeners that call loadMoneyInOut, moneyInOutFilter, loadProfit and profitFilter,
 * and the views are kept in fields so unbind can remove those listeners. unbind is meant to run
 * once, and a second call throws.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.view.ViewGroup;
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

import lecho.lib.hellocharts.view.ColumnChartView;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProfitActivity target;

  /**
   * view7f090070, view7f0902ef, view7f090071 and view7f090312 hold the money retry button, money
   * filter text, profit retry button and profit filter text, the views that had click listeners
   * set.
   */
  private View view7f090070;

  private View view7f0902ef;

  private View view7f090071;

  private View view7f090312;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", MMTextView.class);
    target.containerMoneyInOutFilter = Utils.findRequiredViewAsType(source, R.id.container_money_in_out_filter, "field 'containerMoneyInOutFilter'", LinearLayout.class);
    target.pgMoneyInOut = Utils.findRequiredViewAsType(source, R.id.pg_money_in_out, "field 'pgMoneyInOut'", ProgressBar.class);
    // The view is first fetched untyped so the same reference can be cast into the field and also
    // given the listener. The description string names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.btn_retry_money_in_out, "field 'btnRetryMoneyInOut' and method 'loadMoneyInOut'");
    target.btnRetryMoneyInOut = Utils.castView(view, R.id.btn_retry_money_in_out, "field 'btnRetryMoneyInOut'", MMButtonView.class);
    view7f090070 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, which guards against double taps starting duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoneyInOut();
      }
    });
    target.moneyInOutChart = Utils.findRequiredViewAsType(source, R.id.money_in_out_chart, "field 'moneyInOutChart'", ColumnChartView.class);
    view = Utils.findRequiredView(source, R.id.txt_money_in_out_filter, "field 'txtMoneyInOutFilter' and method 'moneyInOutFilter'");
    target.txtMoneyInOutFilter = Utils.castView(view, R.id.txt_money_in_out_filter, "field 'txtMoneyInOutFilter'", MMTextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyInOutFilter();
      }
    });
    target.containerProfitFilter = Utils.findRequiredViewAsType(source, R.id.container_profit_filter, "field 'containerProfitFilter'", LinearLayout.class);
    target.pgProfit = Utils.findRequiredViewAsType(source, R.id.pg_profit, "field 'pgProfit'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_retry_profit, "field 'btnRetryProfit' and method 'loadProfit'");
    target.btnRetryProfit = Utils.castView(view, R.id.btn_retry_profit, "field 'btnRetryProfit'", MMButtonView.class);
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadProfit();
      }
    });
    target.profitChart = Utils.findRequiredViewAsType(source, R.id.profit_chart, "field 'profitChart'", ColumnChartView.class);
    view = Utils.findRequiredView(source, R.id.txt_profit_filter, "field 'txtProfitFilter' and method 'profitFilter'");
    target.txtProfitFilter = Utils.castView(view, R.id.txt_profit_filter, "field 'txtProfitFilter'", MMTextView.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitFilter();
      }
    });
    target.txtNoContent = Utils.findRequiredViewAsType(source, R.id.txt_no_content, "field 'txtNoContent'", MMTextView.class);
    target.layoutChart = Utils.findRequiredViewAsType(source, R.id.layout_chart, "field 'layoutChart'", ViewGroup.class);
    target.rvLegend = Utils.findRequiredViewAsType(source, R.id.rv_legend, "field 'rvLegend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTotal = null;
    target.containerMoneyInOutFilter = null;
    target.pgMoneyInOut = null;
    target.btnRetryMoneyInOut = null;
    target.moneyInOutChart = null;
    target.txtMoneyInOutFilter = null;
    target.containerProfitFilter = null;
    target.pgProfit = null;
    target.btnRetryProfit = null;
    target.profitChart = null;
    target.txtProfitFilter = null;
    target.txtNoContent = null;
    target.layoutChart = null;
    target.rvLegend = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
  }
}
