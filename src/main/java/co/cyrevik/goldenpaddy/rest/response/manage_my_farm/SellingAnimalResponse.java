/*
 * Holds one SellingAnimalDetail in its single public field, named detail.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.SellingAnimalDetail;

public class SellingAnimalResponse {
    public SellingAnimalDetail detail;
}
