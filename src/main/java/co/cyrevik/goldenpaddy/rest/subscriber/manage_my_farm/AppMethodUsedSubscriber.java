/*
 * Forwards each AppMethodUsedResponse to the bus unchanged. Its status and error events carry the
 * base class's null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.AppMethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class AppMethodUsedSubscriber extends BaseSubscriber<AppMethodUsedResponse> {
    @Override
    public void onNext(AppMethodUsedResponse appMethodUsedResponse) {
        BusProvider.getInstance().post(appMethodUsedResponse);
    }
}
