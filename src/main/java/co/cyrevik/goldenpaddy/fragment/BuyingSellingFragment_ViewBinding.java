/*
 * Connects a BuyingSellingFragment to its inflated layout. The constructor looks up views by id
 * and assigns sixteen of the fragment's view fields. It also attaches click listeners to the
 * currency, credit and insurance containers, which call showCurrency, showCredit and
 * showInsurance. It keeps the three clicked views so that unbind can detach their listeners after
 * nulling the fragment's fields.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class BuyingSellingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BuyingSellingFragment target;

  /**
   * Kept only so unbind can remove the click listener from this container.
   */
  private View containerCurrencyView;

  /**
   * The credit and insurance containers have no field on the fragment, so these references are the
   * only way back to them for unbind.
   */
  private View creditView;

  private View insuranceView;

  /**
   * The source must be the fragment's inflated root. Each required lookup throws
   * IllegalStateException naming the field or method when the id is missing or the view has the
   * wrong class.
   */
  @UiThread
  public BuyingSellingFragment_ViewBinding(final BuyingSellingFragment target, View source) {
    this.target = target;

    View view;
    target.txtCurrencyTitle = Utils.findRequiredViewAsType(source, R.id.txt_currency_title, "field 'txtCurrencyTitle'", MMTextView.class);
    target.txtCurrencyDate = Utils.findRequiredViewAsType(source, R.id.txt_currency_date, "field 'txtCurrencyDate'", MMTextView.class);
    target.containerCurrencyTitle = Utils.findRequiredViewAsType(source, R.id.container_currency_title, "field 'containerCurrencyTitle'", LinearLayout.class);
    target.txtCurrencyFirstName = Utils.findRequiredViewAsType(source, R.id.txt_currency_first_name, "field 'txtCurrencyFirstName'", MMTextView.class);
    target.txtCurrencyFirstValue = Utils.findRequiredViewAsType(source, R.id.txt_currency_first_value, "field 'txtCurrencyFirstValue'", MMTextView.class);
    target.txtOldFirst = Utils.findRequiredViewAsType(source, R.id.txt_old_first, "field 'txtOldFirst'", MMTextView.class);
    target.containerCurrencyFirst = Utils.findRequiredViewAsType(source, R.id.container_currency_first, "field 'containerCurrencyFirst'", LinearLayout.class);
    target.txtCurrencySecondName = Utils.findRequiredViewAsType(source, R.id.txt_currency_second_name, "field 'txtCurrencySecondName'", MMTextView.class);
    target.txtCurrencySecondValue = Utils.findRequiredViewAsType(source, R.id.txt_currency_second_value, "field 'txtCurrencySecondValue'", MMTextView.class);
    target.txtOldSecond = Utils.findRequiredViewAsType(source, R.id.txt_old_second, "field 'txtOldSecond'", MMTextView.class);
    target.containerCurrencySecond = Utils.findRequiredViewAsType(source, R.id.container_currency_second, "field 'containerCurrencySecond'", LinearLayout.class);
    target.txtCurrencyThirdName = Utils.findRequiredViewAsType(source, R.id.txt_currency_third_name, "field 'txtCurrencyThirdName'", MMTextView.class);
    target.txtCurrencyThirdValue = Utils.findRequiredViewAsType(source, R.id.txt_currency_third_value, "field 'txtCurrencyThirdValue'", MMTextView.class);
    target.txtOldThird = Utils.findRequiredViewAsType(source, R.id.txt_old_third, "field 'txtOldThird'", MMTextView.class);
    target.containerCurrencyThird = Utils.findRequiredViewAsType(source, R.id.container_currency_third, "field 'containerCurrencyThird'", LinearLayout.class);
    // This one view serves both a field and a click method, so it is found once with
    // findRequiredView and then cast, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.container_currency, "field 'containerCurrency' and method 'showCurrency'");
    target.containerCurrency = Utils.castView(view, R.id.container_currency, "field 'containerCurrency'", RelativeLayout.class);
    containerCurrencyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a double tap calls showCurrency only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCurrency(p0);
      }
    });
    // The credit container is needed only for its click, so it is never cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.container_credit, "method 'showCredit'");
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCredit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_insurance, "method 'showInsurance'");
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsurance(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyingSellingFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrencyTitle = null;
    target.txtCurrencyDate = null;
    target.containerCurrencyTitle = null;
    target.txtCurrencyFirstName = null;
    target.txtCurrencyFirstValue = null;
    target.txtOldFirst = null;
    target.containerCurrencyFirst = null;
    target.txtCurrencySecondName = null;
    target.txtCurrencySecondValue = null;
    target.txtOldSecond = null;
    target.containerCurrencySecond = null;
    target.txtCurrencyThirdName = null;
    target.txtCurrencyThirdValue = null;
    target.txtOldThird = null;
    target.containerCurrencyThird = null;
    target.containerCurrency = null;

    // Each listener holds the fragment, so detaching them stops the views from keeping this
    // binding and the fragment reachable.
    containerCurrencyView.setOnClickListener(null);
    containerCurrencyView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
  }
}
