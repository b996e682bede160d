/*
 * Holds a public ArrayList of MarketPlace entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.MarketPlace;

import java.util.ArrayList;

public class MarketPlaceResponse {
    public ArrayList<MarketPlace> marketPlaceList;
}
