/*
 * Posts each BrandResponse delivered to onNext unchanged onto the shared bus from BusProvider; the
 * empty constructor does no setup beyond the base class.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.product_selector;

import co.cyrevik.goldenpaddy.rest.response.product_selector.BrandResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class BrandSubscriber extends BaseSubscriber<BrandResponse>{

    public BrandSubscriber(){
    }

    @Override
    public void onNext(BrandResponse brandResponse) {
        BusProvider.getInstance().post(brandResponse);
    }
}
