/*
 * Forwards each MyFarmLandPreparationResponse that arrives in onNext, without inspecting it, to
 * the shared bus from BusProvider; getResponseType gives the base class a new, empty
 * MyFarmLandPreparationResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmLandPreparationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmLandPreparationSubscriber
    extends BaseSubscriber<MyFarmLandPreparationResponse> {

  @Override protected MyFarmLandPreparationResponse getResponseType() {
    return new MyFarmLandPreparationResponse();
  }

  @Override public void onNext(MyFarmLandPreparationResponse myFarmLandPreparationResponse) {
    BusProvider.getInstance().post(myFarmLandPreparationResponse);
  }
}
