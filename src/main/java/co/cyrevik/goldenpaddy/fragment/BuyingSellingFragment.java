/*
 * Shows a finance screen with a tile for today's exchange rates and tiles that open the credit and
 * insurance lists. When the view is created, the fragment binds its views, sets the activity title
 * through MDetect and requests exchange rates for today's date off the main thread. The three rate
 * rows are filled when an ExchangeResponse arrives as an Otto event in onExchangeRateLoaded, which
 * shows a name, a rate and, for flagged rows, an old marker. Tapping the currency, credit or
 * insurance tile starts CurrencyExchangeActivity, CreditListActivity or InsuranceListActivity.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.CreditListActivity;
import co.cyrevik.goldenpaddy.activity.CurrencyExchangeActivity;
import co.cyrevik.goldenpaddy.activity.InsuranceListActivity;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.ExchangeRate;
import co.cyrevik.goldenpaddy.rest.request.exchange.ExchangeRequest;
import co.cyrevik.goldenpaddy.rest.response.exchange.ExchangeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.ExchangeSubscriber;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyingSellingFragment extends BaseFragment {

  ArrayList<ExchangeRate> arrayList = new ArrayList<>();
  @BindView(R.id.container_currency)
  RelativeLayout containerCurrency;
  @BindView(R.id.txt_currency_title)
  MMTextView txtCurrencyTitle;
  @BindView(R.id.txt_currency_date)
  MMTextView txtCurrencyDate;
  @BindView(R.id.container_currency_title)
  LinearLayout containerCurrencyTitle;
  @BindView(R.id.txt_currency_first_name)
  MMTextView txtCurrencyFirstName;
  @BindView(R.id.txt_currency_first_value)
  MMTextView txtCurrencyFirstValue;
  @BindView(R.id.container_currency_first)
  LinearLayout containerCurrencyFirst;
  @BindView(R.id.txt_currency_second_name)
  MMTextView txtCurrencySecondName;
  @BindView(R.id.txt_currency_second_value)
  MMTextView txtCurrencySecondValue;
  @BindView(R.id.container_currency_second)
  LinearLayout containerCurrencySecond;
  @BindView(R.id.txt_currency_third_name)
  MMTextView txtCurrencyThirdName;
  @BindView(R.id.txt_currency_third_value)
  MMTextView txtCurrencyThirdValue;
  @BindView(R.id.container_currency_third)
  LinearLayout containerCurrencyThird;
  @BindView(R.id.txt_old_first)
  MMTextView txtOldFirst;
  @BindView(R.id.txt_old_second)
  MMTextView txtOldSecond;
  @BindView(R.id.txt_old_third)
  MMTextView txtOldThird;

  /**
   * Fragments need a public no-argument constructor so the framework can recreate them after a
   * configuration change or process death.
   */
  public BuyingSellingFragment() {
  }

  public static BuyingSellingFragment newInstance() {
    return new BuyingSellingFragment();
  }

  @Override
  public void onStart() {
    super.onStart();
    GoldenPaddyApp.track(getActivity(), getClass().getName());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_buying_selling, container, false);
    // Binding must come before the title is set and before loadCurrency, because the view fields
    // stay null until then.
    ButterKnife.bind(this, view);

    // The title string passes through MDetect.getText, the same detector that picks the FAQ
    // language.
    getActivity().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_finance)));

    // Runs on every view creation, so returning to this fragment from the back stack fetches the
    // rates again.
    loadCurrency();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  private void loadCurrency() {
    ExchangeRequest exchangeRequest = new ExchangeRequest();
    // The request carries only today's date, taken from Utils.getTodayDate.
    exchangeRequest.date = Utils.getTodayDate();
    // The network call runs on the io scheduler and its results are observed on the main thread,
    // where ExchangeSubscriber receives them.
    networkRequestManager.getExchangeRate(exchangeRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ExchangeSubscriber());
  }

  /**
   * Otto calls this for each ExchangeResponse posted on the bus while the fragment is registered.
   * It writes to views, so it must run after onCreateView has bound them.
   */
  @Subscribe
  public void onExchangeRateLoaded(ExchangeResponse exchangeResponse) {
    // Indexes 0, 1 and 2 are read, so the list must hold at least three rates; a shorter list
    // throws IndexOutOfBoundsException partway through, after the earlier rows are filled.
    txtCurrencyFirstName.setMMText(exchangeResponse.exchangeRates.get(0).name);
    // The numeric rate is turned into text with String.valueOf, with no formatting.
    txtCurrencyFirstValue.setMMText(String.valueOf(exchangeResponse.exchangeRates.get(0).rate));
    // Each row's old marker is set both ways, so a row that was flagged before and is current now
    // hides the marker again.
    if (exchangeResponse.exchangeRates.get(0).old) {
      txtOldFirst.setVisibility(View.VISIBLE);
    } else {
      txtOldFirst.setVisibility(View.GONE);
    }
    txtCurrencySecondName.setMMText(exchangeResponse.exchangeRates.get(1).name);
    txtCurrencySecondValue.setMMText(String.valueOf(exchangeResponse.exchangeRates.get(1).rate));
    if (exchangeResponse.exchangeRates.get(1).old) {
      txtOldSecond.setVisibility(View.VISIBLE);
    } else {
      txtOldSecond.setVisibility(View.GONE);
    }
    txtCurrencyThirdName.setMMText(exchangeResponse.exchangeRates.get(2).name);
    txtCurrencyThirdValue.setMMText(String.valueOf(exchangeResponse.exchangeRates.get(2).rate));
    if (exchangeResponse.exchangeRates.get(2).old) {
      txtOldThird.setVisibility(View.VISIBLE);
    } else {
      txtOldThird.setVisibility(View.GONE);
    }
  }

  /**
   * Wired through the view binding with a debouncing listener, so a fast double tap starts the
   * activity once.
   */
  @OnClick(R.id.container_currency)
  public void showCurrency(View view) {
    startActivity(new Intent(getActivity(), CurrencyExchangeActivity.class));
  }

  @OnClick(R.id.container_credit)
  public void showCredit(View view) {
    startActivity(new Intent(getActivity(), CreditListActivity.class));
  }

  @OnClick(R.id.container_insurance)
  public void showInsurance(View view) {
    startActivity(new Intent(getActivity(), InsuranceListActivity.class));
  }
}
