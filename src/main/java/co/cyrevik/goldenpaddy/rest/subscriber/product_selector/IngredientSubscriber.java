/*
 * Forwards each IngredientResponse delivered to onNext to the shared bus from BusProvider without
 * inspecting it; everything else is inherited from BaseSubscriber.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.product_selector;

import co.cyrevik.goldenpaddy.rest.response.product_selector.IngredientResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class IngredientSubscriber extends BaseSubscriber<IngredientResponse>{

    @Override
    public void onNext(IngredientResponse ingredientResponse) {
        BusProvider.getInstance().post(ingredientResponse);
    }
}
