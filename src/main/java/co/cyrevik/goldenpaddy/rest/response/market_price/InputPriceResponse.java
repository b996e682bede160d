/*
 * Holds a public ArrayList of InputPrice entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.InputPrice;

import java.util.ArrayList;

public class InputPriceResponse {
    public ArrayList<InputPrice> inputPriceList;
}
