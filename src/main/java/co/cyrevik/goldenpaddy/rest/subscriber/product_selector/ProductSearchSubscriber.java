/*
 * Posts each ProductSearchResponse from onNext onto the shared bus from BusProvider, and overrides
 * getResponseType to give the base class a new, empty ProductSearchResponse typed as Object.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.product_selector;

import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductSearchResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class ProductSearchSubscriber extends BaseSubscriber<ProductSearchResponse> {

  @Override protected Object getResponseType() {
    return new ProductSearchResponse();
  }

  @Override public void onNext(ProductSearchResponse productSearchResponse) {
    BusProvider.getInstance().post(productSearchResponse);
  }
}
