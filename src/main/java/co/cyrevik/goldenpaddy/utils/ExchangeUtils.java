/*
 * Keeps the list of exchange rates in a single stored file named "exchange", reached through one
 * shared instance that getInstance creates on first use. Reading goes through DataUtils and
 * returns a new empty ArrayList when the file does not exist. Saving writes the whole list and
 * then rereads it into the exchangeRates field.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.ExchangeRate;

import java.util.ArrayList;
import java.util.List;

public class ExchangeUtils {

    private static ExchangeUtils instance;
    private Context context;
    private String FILE_NAME = "exchange";
    private List<ExchangeRate> exchangeRates;

    private ExchangeUtils(Context context) {
        this.context = context;
        this.exchangeRates = getAllExchange();
    }

    public static ExchangeUtils getInstance(Context context) {
        synchronized (ExchangeUtils.class) {
            // Only the first caller's context is kept; later calls get the existing instance no
            // matter which context they pass.
            if (instance == null) {
                instance = new ExchangeUtils(context);
            }
            return instance;
        }
    }

    public List<ExchangeRate> getAllExchange() {
        if (DataUtils.isExist(context, FILE_NAME)) {
            return (List<ExchangeRate>) DataUtils.ReadArraylist(context, FILE_NAME);
        } else {
            return new ArrayList<>();
        }
    }

    public void saveAllExchange(List<ExchangeRate> exchangeRateList) {
        DataUtils.WriteArraylist(context, FILE_NAME, exchangeRateList);
        // Rereading right after the write means the field holds what storage now returns, not the
        // list the caller passed in.
        exchangeRates = getAllExchange();
    }
}
