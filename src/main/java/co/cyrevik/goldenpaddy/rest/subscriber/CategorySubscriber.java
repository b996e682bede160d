/*
 * Forwards each CategoryResponse to the bus unchanged; its status and error events are tagged with
 * a new empty CategoryResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber;

import co.cyrevik.goldenpaddy.rest.response.main_crop.CategoryResponse;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class CategorySubscriber extends BaseSubscriber<CategoryResponse> {
    @Override
    public void onNext(CategoryResponse categoryResponse) {
        BusProvider.getInstance().post(categoryResponse);
    }

    @Override
    protected CategoryResponse getResponseType() {
        return new CategoryResponse();
    }
}
