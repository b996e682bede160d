/*
 * Forwards each MyFarmPestIdentificationResponse that arrives in onNext, without inspecting it, to
 * the shared bus from BusProvider; getResponseType gives the base class a new, empty
 * MyFarmPestIdentificationResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmPestIdentificationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmPestIdentificationSubscriber
    extends BaseSubscriber<MyFarmPestIdentificationResponse> {

  @Override protected MyFarmPestIdentificationResponse getResponseType() {
    return new MyFarmPestIdentificationResponse();
  }

  @Override public void onNext(MyFarmPestIdentificationResponse myFarmPestIdentificationResponse) {
    BusProvider.getInstance().post(myFarmPestIdentificationResponse);
  }
}
