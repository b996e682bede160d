/*
 * Holds a public ArrayList of Selling entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.Selling;

import java.util.ArrayList;

public class MyFarmSellingResponse {
    public ArrayList<Selling> sellingList;
}
