/*
 * Holds a public ArrayList of MarketType entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.MarketType;

import java.util.ArrayList;

public class MarketTypeResponse {
    public ArrayList<MarketType> marketTypeList;
}
