/*
 * Holds an ArrayList of Seller objects in its one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.Seller;

import java.util.ArrayList;

public class SellerSearchResponse {
    public ArrayList<Seller> sellerList;
}
