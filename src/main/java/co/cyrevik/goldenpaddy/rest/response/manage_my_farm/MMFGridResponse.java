/*
 * Holds an ArrayList of ProductCategory objects in mmfGridList, its only field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.ProductCategory;

import java.util.ArrayList;

public class MMFGridResponse {
    public ArrayList<ProductCategory> mmfGridList;
}
