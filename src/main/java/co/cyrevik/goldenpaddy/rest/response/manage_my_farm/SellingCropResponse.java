/*
 * Holds one SellingCropDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.SellingCropDetail;

public class SellingCropResponse {
    public SellingCropDetail sellingCropDetail;
}
