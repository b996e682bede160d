/*
 * Holds a list of ExchangeRate objects in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.exchange;

import co.cyrevik.goldenpaddy.model.ExchangeRate;

import java.util.List;

public class ExchangeResponse {
    public List<ExchangeRate> exchangeRates;
}
