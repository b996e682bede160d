/*
 * Posts each SubMethodUsedResponse received by onNext to the shared bus from BusProvider. The
 * response is passed through exactly as it arrived.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SubMethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SubMethodUsedSubscriber extends BaseSubscriber<SubMethodUsedResponse> {

    @Override
    public void onNext(SubMethodUsedResponse subMethodUsedResponse) {
        BusProvider.getInstance().post(subMethodUsedResponse);
    }
}
