/*
 * Forwards each MachineManualResponse to the bus unchanged. Its status and error events carry the
 * base class's null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MachineManualResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MachineManualSubscriber extends BaseSubscriber<MachineManualResponse> {
    @Override
    public void onNext(MachineManualResponse machineManualResponse) {
        BusProvider.getInstance().post(machineManualResponse);
    }
}
