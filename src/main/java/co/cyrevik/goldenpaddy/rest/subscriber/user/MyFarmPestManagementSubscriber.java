/*
 * Forwards each MyFarmPestManagementResponse that arrives in onNext, without inspecting it, to the
 * shared bus from BusProvider; getResponseType gives the base class a new, empty
 * MyFarmPestManagementResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmPestManagementResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmPestManagementSubscriber
    extends BaseSubscriber<MyFarmPestManagementResponse> {

  @Override protected MyFarmPestManagementResponse getResponseType() {
    return new MyFarmPestManagementResponse();
  }

  @Override public void onNext(MyFarmPestManagementResponse myFarmPestManagementResponse) {
    BusProvider.getInstance().post(myFarmPestManagementResponse);
  }
}
