/*
 * Holds a public list of Buyer entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.Buyer;

import java.util.List;

public class BuyerListResponse {
    public List<Buyer> buyerList;
}
