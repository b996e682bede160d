/*
 * Takes each TypeOfUnitBoughtResponse passed to onNext and posts that object, unmodified, to the
 * bus held by BusProvider.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.TypeOfUnitBoughtResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class TypeOfUnitBoughtSubscriber extends BaseSubscriber<TypeOfUnitBoughtResponse> {

    @Override
    public void onNext(TypeOfUnitBoughtResponse unitBoughtResponse) {
        BusProvider.getInstance().post(unitBoughtResponse);
    }
}
