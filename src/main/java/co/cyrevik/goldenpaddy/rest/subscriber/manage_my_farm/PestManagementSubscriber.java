/*
 * Relays PestManagementResponse results to the shared bus: onNext posts each received response as
 * is. getResponseType returns a freshly constructed, empty PestManagementResponse rather than a
 * cached one.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestManagementResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class PestManagementSubscriber extends BaseSubscriber<PestManagementResponse> {

    @Override
    protected PestManagementResponse getResponseType() {
        return new PestManagementResponse();
    }

    @Override
    public void onNext(PestManagementResponse pestManagementResponse) {

        BusProvider.getInstance().post(pestManagementResponse);
    }
}
