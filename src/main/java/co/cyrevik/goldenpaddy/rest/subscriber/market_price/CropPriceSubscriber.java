/*
 * Forwards CropPriceResponse results to the shared bus after calling getFilteredCopPrices on each
 * one. getResponseType is declared to return Object, but the value is always a new
 * CropPriceResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import co.cyrevik.goldenpaddy.rest.response.market_price.CropPriceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class CropPriceSubscriber extends BaseSubscriber<CropPriceResponse> {

    @Override
    protected Object getResponseType() {
        return new CropPriceResponse();
    }

    @Override
    public void onNext(CropPriceResponse cropPriceResponse) {

        // The returned value is discarded; because this call runs before the post, any change it
        // makes to the response is already in place when the bus receives it.
        cropPriceResponse.getFilteredCopPrices();
        BusProvider.getInstance().post(cropPriceResponse);

    }
}
