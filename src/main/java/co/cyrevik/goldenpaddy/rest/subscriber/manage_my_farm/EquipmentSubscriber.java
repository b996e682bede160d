/*
 * Forwards each EquipmentResponse to the bus unchanged. Its status and error events keep the base
 * class's null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.EquipmentResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class EquipmentSubscriber extends BaseSubscriber<EquipmentResponse> {

    @Override
    public void onNext(EquipmentResponse equipmentResponse) {
        BusProvider.getInstance().post(equipmentResponse);
    }

}
