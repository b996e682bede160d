/*
 * Holds an ArrayList of Buyer objects in its one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.Buyer;

import java.util.ArrayList;

public class BuyerSearchResponse {
    public ArrayList<Buyer> buyerList;
}
