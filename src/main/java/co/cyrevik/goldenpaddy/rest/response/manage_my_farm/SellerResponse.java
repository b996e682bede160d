/*
 * Holds one Seller in its single public field, null until set.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.Seller;

public class SellerResponse {
    public Seller seller;
}
