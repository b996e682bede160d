/*
 * Holds an ArrayList of Quantity objects in its one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.Quantity;

import java.util.ArrayList;

public class QuantityResponse {
    public ArrayList<Quantity> quantityList;
}
