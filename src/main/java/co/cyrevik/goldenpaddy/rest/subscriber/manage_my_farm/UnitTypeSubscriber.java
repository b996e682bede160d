/*
 * Passes every UnitTypeResponse given to onNext directly to the shared bus from BusProvider,
 * without changing it.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.UnitTypeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class UnitTypeSubscriber extends BaseSubscriber<UnitTypeResponse> {

    @Override
    public void onNext(UnitTypeResponse unitTypeResponse) {
        BusProvider.getInstance().post(unitTypeResponse);
    }
}
