/*
 * Forwards each MyActivitiesResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyActivitiesResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyActivitiesResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyActivitiesSubscriber extends BaseSubscriber<MyActivitiesResponse> {

  @Override protected MyActivitiesResponse getResponseType() {
    return new MyActivitiesResponse();
  }

  @Override public void onNext(MyActivitiesResponse myActivitiesResponse) {
    BusProvider.getInstance().post(myActivitiesResponse);
  }
}
