/*
 * Holds one BuyingDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.BuyingDetail;

public class BuyingResponse {
    public BuyingDetail buyingDetail;
}
