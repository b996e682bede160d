/*
 * Forwards SellingAnimalResponse results to the bus from BusProvider: onNext posts each response
 * object it is given without changes. The getResponseType override constructs and returns a new,
 * empty SellingAnimalResponse on each invocation.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingAnimalResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SellingAnimalSubscriber extends BaseSubscriber<SellingAnimalResponse> {

    @Override
    protected SellingAnimalResponse getResponseType() {
        return new SellingAnimalResponse();
    }

    @Override
    public void onNext(SellingAnimalResponse sellingAnimalResponse) {
        BusProvider.getInstance().post(sellingAnimalResponse);
    }
}
