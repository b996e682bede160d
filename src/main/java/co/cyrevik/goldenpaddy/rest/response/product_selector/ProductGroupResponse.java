/*
 * Holds a public ArrayList of ProductGroup entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.product_selector;

import co.cyrevik.goldenpaddy.model.ProductGroup;

import java.util.ArrayList;

public class ProductGroupResponse {
    public ArrayList<ProductGroup> productGroupList;
}
