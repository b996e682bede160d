/*
 * Saves the received city list through CityUtils, then posts the CityResponse to the bus, so
 * storage is updated before the post call. Status and error events are tagged with a new
 * CityResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.location;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.CityUtils;

public class CitySubscriber extends BaseSubscriber<CityResponse> {
  @Override public void onNext(CityResponse cityUtils) {
    CityUtils.getInstance(GoldenPaddyApp.getAppContext()).saveAllCity(cityUtils.cityList);
    BusProvider.getInstance().post(cityUtils);
  }

  @Override protected CityResponse getResponseType() {
    return new CityResponse();
  }
}
