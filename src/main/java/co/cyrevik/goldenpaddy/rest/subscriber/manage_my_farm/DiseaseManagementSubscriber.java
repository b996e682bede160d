/*
 * Posts each DiseaseManagementResponse to the bus as received. Loading, success and error events
 * are tagged with a fresh DiseaseManagementResponse, so they are not posted with a null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.DiseaseManagementResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class DiseaseManagementSubscriber extends BaseSubscriber<DiseaseManagementResponse> {

    @Override
    protected DiseaseManagementResponse getResponseType() {
        return new DiseaseManagementResponse();
    }

    @Override
    public void onNext(DiseaseManagementResponse diseaseManagementResponse) {
        BusProvider.getInstance().post(diseaseManagementResponse);
    }
}
