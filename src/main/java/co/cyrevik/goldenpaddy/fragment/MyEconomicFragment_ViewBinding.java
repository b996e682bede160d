/*
 * Binds sixteen views of the MyEconomicFragment layout to its fields and makes its four container
 * layouts clickable. For each tile, the constructor looks up an image, a name text and a value
 * text. It then finds the container once, casts it into the field, keeps the raw view, and
 * attaches a debounced listener that calls the matching fragment method. unbind nulls every field
 * and detaches the four listeners; it must follow the constructor and may run only once.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class MyEconomicFragment_ViewBinding implements Unbinder {
  private MyEconomicFragment target;

  private View containerMoneyInView;

  private View containerMoneyOutView;

  private View containerProfitView;

  private View containerFarmingEconomicView;

  @UiThread
  public MyEconomicFragment_ViewBinding(final MyEconomicFragment target, View source) {
    // The target is kept so unbind can clear its fields; the listeners capture the final parameter
    // instead.
    this.target = target;

    // A missing id or a wrong view type throws at once, and the quoted text names the field in the
    // error.
    target.imgMoneyIn = Utils.findRequiredViewAsType(source, R.id.img_money_in, "field 'imgMoneyIn'", ImageView.class);
    target.txtMoneyInName = Utils.findRequiredViewAsType(source, R.id.txt_money_in_name, "field 'txtMoneyInName'", MMTextView.class);
    target.txtMoneyInValue = Utils.findRequiredViewAsType(source, R.id.txt_money_in_value, "field 'txtMoneyInValue'", MMTextView.class);
    View view;
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.container_money_in, "field 'containerMoneyIn' and method 'moneyIn'");
    target.containerMoneyIn = Utils.castView(view, R.id.container_money_in, "field 'containerMoneyIn'", RelativeLayout.class);
    // Kept apart from the field so unbind can remove the listener.
    containerMoneyInView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it
    // posts, so a double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyIn();
      }
    });
    target.imgMoneyOut = Utils.findRequiredViewAsType(source, R.id.img_money_out, "field 'imgMoneyOut'", ImageView.class);
    target.txtMoneyOutName = Utils.findRequiredViewAsType(source, R.id.txt_money_out_name, "field 'txtMoneyOutName'", MMTextView.class);
    target.txtMoneyOutValue = Utils.findRequiredViewAsType(source, R.id.txt_money_out_value, "field 'txtMoneyOutValue'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_money_out, "field 'containerMoneyOut' and method 'moneyOut'");
    target.containerMoneyOut = Utils.castView(view, R.id.container_money_out, "field 'containerMoneyOut'", RelativeLayout.class);
    containerMoneyOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyOut();
      }
    });
    target.imgProfit = Utils.findRequiredViewAsType(source, R.id.img_profit, "field 'imgProfit'", ImageView.class);
    target.txtProfitName = Utils.findRequiredViewAsType(source, R.id.txt_profit_name, "field 'txtProfitName'", MMTextView.class);
    target.txtProfitValue = Utils.findRequiredViewAsType(source, R.id.txt_profit_value, "field 'txtProfitValue'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_profit, "field 'containerProfit' and method 'profit'");
    target.containerProfit = Utils.castView(view, R.id.container_profit, "field 'containerProfit'", RelativeLayout.class);
    containerProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profit();
      }
    });
    target.imgFarmingEconomic = Utils.findRequiredViewAsType(source, R.id.img_farming_economic, "field 'imgFarmingEconomic'", ImageView.class);
    target.txtFarmingEconomicName = Utils.findRequiredViewAsType(source, R.id.txt_farming_economic_name, "field 'txtFarmingEconomicName'", MMTextView.class);
    target.txtFarmingEconomicValue = Utils.findRequiredViewAsType(source, R.id.txt_farming_economic_value, "field 'txtFarmingEconomicValue'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_farming_economic, "field 'containerFarmingEconomic' and method 'farmingEconomic'");
    target.containerFarmingEconomic = Utils.castView(view, R.id.container_farming_economic, "field 'containerFarmingEconomic'", RelativeLayout.class);
    containerFarmingEconomicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.farmingEconomic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEconomicFragment target = this.target;
    // A null target means unbind already ran, so failing here stops the state from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment itself lives on.
    target.imgMoneyIn = null;
    target.txtMoneyInName = null;
    target.txtMoneyInValue = null;
    target.containerMoneyIn = null;
    target.imgMoneyOut = null;
    target.txtMoneyOutName = null;
    target.txtMoneyOutValue = null;
    target.containerMoneyOut = null;
    target.imgProfit = null;
    target.txtProfitName = null;
    target.txtProfitValue = null;
    target.containerProfit = null;
    target.imgFarmingEconomic = null;
    target.txtFarmingEconomicName = null;
    target.txtFarmingEconomicValue = null;
    target.containerFarmingEconomic = null;

    // Removing the listeners drops the references from the views back to the fragment.
    containerMoneyInView.setOnClickListener(null);
    containerMoneyInView = null;
    containerMoneyOutView.setOnClickListener(null);
    containerMoneyOutView = null;
    containerProfitView.setOnClickListener(null);
    containerProfitView = null;
    containerFarmingEconomicView.setOnClickListener(null);
    containerFarmingEconomicView = null;
  }
}
