/*
 * Holds one SellingEquipmentDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.SellingEquipmentDetail;

public class SellingEquipmentResponse {
    public SellingEquipmentDetail sellingEquipmentDetail;
}
