/*
 * Supplies currency exchange rates as ExchangeResponse objects, either from local storage or from
 * the exchange API. getCachedExchangeRate reads stored rates and emits them only when some exist.
 * getExchangeRate requests the rates for a date and passes each received list through
 * parseExchangeResponse. That parser copies every rate, adds a flag drawable from getFlag and a
 * unit string from getRate, and then sorts the copies by priority. The two flows share no state.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.ExchangeRate;
import co.cyrevik.goldenpaddy.rest.api.InterfaceExchangeAPI;
import co.cyrevik.goldenpaddy.rest.request.exchange.ExchangeRequest;
import co.cyrevik.goldenpaddy.rest.response.exchange.ExchangeResponse;
import co.cyrevik.goldenpaddy.utils.ExchangeUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceExchange {

    private InterfaceExchangeAPI interfaceExchangeAPI;
    private Gson gson;


    public ServiceExchange(Retrofit retrofit) {
        this.interfaceExchangeAPI = retrofit.create(InterfaceExchangeAPI.class);
        gson = new Gson();
    }

    /**
     * The stored rates are read as soon as this method is called, not when the observable is
     * subscribed to. The filter lets the response through only if the list is non-null and has at
     * least one entry. Otherwise the observable completes without emitting, so with an empty store
     * subscribers get onCompleted and no onNext.
     */
    public Observable<ExchangeResponse> getCachedExchangeRate(ExchangeRequest exchangeRequest) {
        ExchangeResponse exchangeResponse = new ExchangeResponse();
        exchangeResponse.exchangeRates =
                ExchangeUtils.getInstance(GoldenPaddyApp.getAppContext()).getAllExchange();

        return Observable.just(exchangeResponse).filter(new Func1<ExchangeResponse, Boolean>() {
            @Override
            public Boolean call(ExchangeResponse exchangeResponse) {
                return exchangeResponse.exchangeRates != null &&
                        exchangeResponse.exchangeRates.size() > 0;
            }
        });
    }

    public Observable<ExchangeResponse> getExchangeRate(ExchangeRequest exchangeRequest) {

        // The request's date is the only value sent to the API, and the flatMap turns each list
        // the API emits into one ExchangeResponse.
        return interfaceExchangeAPI.getExchange(exchangeRequest.date)
                .flatMap(new Func1<List<ExchangeRate>, Observable<ExchangeResponse>>() {
                    @Override
                    public Observable<ExchangeResponse> call(List<ExchangeRate> exchangeRates) {
                        return parseExchangeResponse(exchangeRates);
                    }
                });
    }

    /**
     * Builds new ExchangeRate objects instead of editing the received ones, so the API's list and
     * its elements stay unchanged. A null list makes the for-each throw a NullPointerException,
     * which flatMap delivers to subscribers as onError. An empty list yields a response with an
     * empty list.
     */
    private Observable<ExchangeResponse> parseExchangeResponse(List<ExchangeRate> exchangeRates) {
        List<ExchangeRate> temp = new ArrayList<>();

        for (ExchangeRate exchangeRate: exchangeRates){
            ExchangeRate exchangeRate1 = new ExchangeRate();
            // getFlag and getRate both switch on name, so a null name throws a
            // NullPointerException here instead of reaching a default.
            exchangeRate1.flag = getFlag(exchangeRate.name);
            exchangeRate1.value = getRate(exchangeRate.name);
            exchangeRate1.name = exchangeRate.name;
            exchangeRate1.rate = exchangeRate.rate;
            exchangeRate1.old = exchangeRate.old;
            exchangeRate1.priority = exchangeRate.priority;
            temp.add(exchangeRate1);
        }

        // Compares priority as a number, so the ordering is numeric. Equal priorities keep
        // the API order because Collections.sort is stable.
        Collections.sort(temp, new Comparator<ExchangeRate>() {
            @Override
            public int compare(ExchangeRate exchangeRate, ExchangeRate t1) {
                return Integer.compare(exchangeRate.priority, t1.priority);
            }
        });

        ExchangeResponse exchangeResponse = new ExchangeResponse();
        exchangeResponse.exchangeRates = temp;

        return Observable.just(exchangeResponse);
    }

    /**
     * Maps a currency code to its flag drawable resource ID. Matching is exact and case-sensitive,
     * so "usd" or an unlisted code such as "MXN" falls through to 0.
     */
    private int getFlag(String name) {
        switch (name){
            case "USD":
                return R.drawable.flag_usd;
            case "EUR":
                return R.drawable.flag_eur;
            case "SGD":
                return R.drawable.flag_sgd;
            case "GBP":
                return R.drawable.flag_gbp;
            case "CHF":
                return R.drawable.flag_chf;
            case "JPY":
                return R.drawable.flag_jpy;
            case "AUD":
                return R.drawable.flag_aud;
            case "BDT":
                return R.drawable.flag_bdt;
            case "BND":
                return R.drawable.flag_bnd;
            case "KHR":
                return R.drawable.flag_khr;
            case "CAD":
                return R.drawable.flag_cad;
            case "CNY":
                return R.drawable.flag_cny;
            case "HKD":
                return R.drawable.flag_hkd;
            case "INR":
                return R.drawable.flag_inr;
            case "IDR":
                return R.drawable.flag_idr;
            case "KRW":
                return R.drawable.flag_krw;
            case "LAK":
                return R.drawable.flag_lak;
            case "MYR":
                return R.drawable.flag_myr;
            case "NZD":
                return R.drawable.flag_nzd;
            case "PKR":
                return R.drawable.flag_pkr;
            case "PHP":
                return R.drawable.flag_php;
            case "LKR":
                return R.drawable.flag_lkr;
            case "THB":
                return R.drawable.flag_thb;
            case "VND":
                return R.drawable.flag_vnd;
            case "BRL":
                return R.drawable.flag_brl;
            case "CZK":
                return R.drawable.flag_czk;
            case "DKK":
                return R.drawable.flag_dkk;
            case "EGP":
                return R.drawable.flag_egp;
            case "ILS":
                return R.drawable.flag_ils;
            case "KES":
                return R.drawable.flag_kes;
            case "KWD":
                return R.drawable.flag_kwd;
            case "NPR":
                return R.drawable.flag_npr;
            case "NOK":
                return R.drawable.flag_nok;
            case "RUB":
                return R.drawable.flag_rub;
            case "SAR":
                return R.drawable.flag_sar;
            case "RSD":
                return R.drawable.flag_rsd;
            case "ZAR":
                return R.drawable.flag_zar;
            case "SEK":
                return R.drawable.flag_sek;
        }
        // 0 is never a valid Android resource ID, so callers must treat it as "no flag" rather
        // than pass it to a resource lookup.
        return 0;
    }

    /**
     * Returns, as a string, the unit amount stored in each rate's value field. The six listed
     * codes get "100", and every other code, known or not, gets "1". For example, "JPY" yields
     * "100" and "USD" yields "1".
     */
    private String getRate(String name) {
        switch (name) {
            case "IDR":
            case "JPY":
            case "KHR":
            case "KRW":
            case "LAK":
            case "VND":
                return "100";
            default:
                return "1";
        }
    }
}
