/*
 * Holds one PestManagementDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.PestManagementDetail;

public class PestManagementResponse {
    public PestManagementDetail pestManagementDetail;
}
