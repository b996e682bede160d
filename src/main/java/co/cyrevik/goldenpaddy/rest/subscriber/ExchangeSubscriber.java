/*
 * Saves the received exchange rates through ExchangeUtils and then posts the ExchangeResponse to
 * the bus, so storing happens before the post call. Status and error events carry a null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.response.exchange.ExchangeResponse;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.ExchangeUtils;

public class ExchangeSubscriber extends BaseSubscriber<ExchangeResponse> {

    @Override
    public void onNext(ExchangeResponse exchangeResponse) {
        ExchangeUtils.getInstance(GoldenPaddyApp.getAppContext()).saveAllExchange(exchangeResponse.exchangeRates);
        BusProvider.getInstance().post(exchangeResponse);
    }
}
