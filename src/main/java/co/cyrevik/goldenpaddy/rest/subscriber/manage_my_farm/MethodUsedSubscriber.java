/*
 * Republishes each MethodUsedResponse delivered to onNext on the shared bus from BusProvider,
 * unchanged, so code listening on that bus for this type receives it.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MethodUsedSubscriber extends BaseSubscriber<MethodUsedResponse> {

    @Override
    public void onNext(MethodUsedResponse methodUsedResponse) {
        BusProvider.getInstance().post(methodUsedResponse);
    }
}
