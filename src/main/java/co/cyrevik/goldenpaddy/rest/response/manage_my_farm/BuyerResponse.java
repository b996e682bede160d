/*
 * Holds one Buyer in its single public field, null until set.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.Buyer;

public class BuyerResponse {
    public Buyer buyer;
}
