/*
 * Sends each SellingEquipmentResponse that reaches onNext to the shared bus returned by
 * BusProvider.getInstance(), untouched. Its getResponseType override creates a fresh empty
 * SellingEquipmentResponse on every call.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingEquipmentResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SellingEquipmentSubscriber extends BaseSubscriber<SellingEquipmentResponse> {

    @Override
    protected SellingEquipmentResponse getResponseType() {
        return new SellingEquipmentResponse();
    }

    @Override
    public void onNext(SellingEquipmentResponse sellingEquipmentResponse) {
        BusProvider.getInstance().post(sellingEquipmentResponse);
    }
}
