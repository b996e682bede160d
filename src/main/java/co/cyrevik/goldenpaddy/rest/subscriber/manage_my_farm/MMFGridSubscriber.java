/*
 * Forwards each MMFGridResponse to the bus unchanged. Its loading, success and error events keep
 * the base class's null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MMFGridResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MMFGridSubscriber extends BaseSubscriber<MMFGridResponse> {
    @Override
    public void onNext(MMFGridResponse mmfGridResponse) {
        BusProvider.getInstance().post(mmfGridResponse);
    }
}
