/*
 * Forwards each ProductGroupResponse that reaches onNext, unchanged, to the shared bus from
 * BusProvider; all other subscriber behaviour is inherited from BaseSubscriber.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.product_selector;

import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductGroupResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class ProductGroupSubscriber extends BaseSubscriber<ProductGroupResponse>{

    @Override
    public void onNext(ProductGroupResponse productGroupResponse) {
        BusProvider.getInstance().post(productGroupResponse);
    }
}
