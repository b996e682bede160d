/*
 * Forwards each MyFarmHousingPreparationResponse that arrives in onNext, without inspecting it, to
 * the shared bus from BusProvider; getResponseType gives the base class a new, empty
 * MyFarmHousingPreparationResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmHousingPreparationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmHousingPreparationSubscriber
    extends BaseSubscriber<MyFarmHousingPreparationResponse> {

  @Override protected MyFarmHousingPreparationResponse getResponseType() {
    return new MyFarmHousingPreparationResponse();
  }

  @Override public void onNext(MyFarmHousingPreparationResponse myFarmHousingPreparationResponse) {
    BusProvider.getInstance().post(myFarmHousingPreparationResponse);
  }
}
