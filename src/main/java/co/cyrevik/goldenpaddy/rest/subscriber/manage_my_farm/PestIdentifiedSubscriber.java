/*
 * Takes each PestIdentifiedResponse handed to onNext and posts that same object, without
 * inspecting or altering it, to the single bus instance returned by BusProvider.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestIdentifiedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class PestIdentifiedSubscriber extends BaseSubscriber<PestIdentifiedResponse> {
    @Override
    public void onNext(PestIdentifiedResponse pestIdentifiedResponse) {

        BusProvider.getInstance().post(pestIdentifiedResponse);
    }
}
