/*
 * Posts each ClimateResponse on the shared bus via handleResponse, without storing anything,
 * unlike the weather subscribers that cache their lists.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.weather;

import co.cyrevik.goldenpaddy.rest.response.weather.ClimateResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class ClimateSubscriber extends BaseSubscriber<ClimateResponse> {

    @Override
    public void onNext(ClimateResponse response) {
        handleResponse(response);
    }

    void handleResponse(ClimateResponse response) {
        BusProvider.getInstance().post(response);
    }
}
