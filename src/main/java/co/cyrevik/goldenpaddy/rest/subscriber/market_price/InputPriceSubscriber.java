/*
 * Logs each InputPriceResponse at error level, then posts it unchanged to the shared bus from
 * BusProvider. getResponseType, declared to return Object, always returns a new
 * InputPriceResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import android.util.Log;

import co.cyrevik.goldenpaddy.rest.response.market_price.InputPriceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class InputPriceSubscriber extends BaseSubscriber<InputPriceResponse> {

    @Override
    protected Object getResponseType() {


        return new InputPriceResponse();
    }

    @Override
    public void onNext(InputPriceResponse inputPriceResponse) {

        // Runs before the post and writes the response's toString output under the tag
        // InputPriceSubscriber, so the logged text depends on how InputPriceResponse implements
        // toString.
        Log.e("InputPriceSubscriber", inputPriceResponse.toString());

        BusProvider.getInstance().post(inputPriceResponse);
    }
}
