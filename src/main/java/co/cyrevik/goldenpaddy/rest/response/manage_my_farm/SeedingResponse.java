/*
 * Holds one SeedingDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.SeedingDetail;

public class SeedingResponse {
    public SeedingDetail seedingDetail;
}
