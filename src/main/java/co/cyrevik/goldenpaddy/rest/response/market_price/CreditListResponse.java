/*
 * Holds a public list of Credit entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.Credit;

import java.util.List;

public class CreditListResponse {
    public List<Credit> creditList;
}
