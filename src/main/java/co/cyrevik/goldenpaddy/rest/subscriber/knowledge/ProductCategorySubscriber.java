/*
 * Forwards each ProductCategoryResponse to the bus unchanged. Its loading, success and error
 * events carry a new empty ProductCategoryResponse as their type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.knowledge;

import co.cyrevik.goldenpaddy.rest.response.knowledge.ProductCategoryResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class ProductCategorySubscriber extends BaseSubscriber<ProductCategoryResponse> {

  @Override protected ProductCategoryResponse getResponseType() {
    return new ProductCategoryResponse();
  }

  @Override public void onNext(ProductCategoryResponse productCategoryResponse) {
    BusProvider.getInstance().post(productCategoryResponse);
  }
}
