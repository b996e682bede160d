/*
 * Holds one DiseaseManagementDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.DiseaseManagementDetail;

public class DiseaseManagementResponse {
    public DiseaseManagementDetail diseaseManagementDetail;
}
