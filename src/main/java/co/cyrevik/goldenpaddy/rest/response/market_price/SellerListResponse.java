/*
 * Holds a public list of Seller entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.Seller;

import java.util.List;

public class SellerListResponse {
    public List<Seller> sellerList;
}
