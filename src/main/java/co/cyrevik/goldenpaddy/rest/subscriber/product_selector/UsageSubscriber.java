/*
 * Forwards each UsageResponse delivered to onNext unchanged to the shared bus from BusProvider;
 * all other behaviour comes from BaseSubscriber.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.product_selector;

import co.cyrevik.goldenpaddy.rest.response.product_selector.UsageResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class UsageSubscriber extends BaseSubscriber<UsageResponse>{

    @Override
    public void onNext(UsageResponse usageResponse) {
        BusProvider.getInstance().post(usageResponse);
    }
}
