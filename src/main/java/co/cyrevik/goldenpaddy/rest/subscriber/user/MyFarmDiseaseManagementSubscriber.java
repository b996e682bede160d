/*
 * Forwards each MyFarmDiseaseManagementResponse that arrives in onNext, without inspecting it, to
 * the shared bus from BusProvider; getResponseType gives the base class a new, empty
 * MyFarmDiseaseManagementResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmDiseaseManagementResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmDiseaseManagementSubscriber
    extends BaseSubscriber<MyFarmDiseaseManagementResponse> {

  @Override protected MyFarmDiseaseManagementResponse getResponseType() {
    return new MyFarmDiseaseManagementResponse();
  }

  @Override public void onNext(MyFarmDiseaseManagementResponse myFarmDiseaseManagementResponse) {
    BusProvider.getInstance().post(myFarmDiseaseManagementResponse);
  }
}
