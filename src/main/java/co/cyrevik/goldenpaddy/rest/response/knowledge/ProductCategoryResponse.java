/*
 * Holds an ArrayList of ProductCategory objects in one public field, productCategory.
 */
package co.cyrevik.goldenpaddy.rest.response.knowledge;

import co.cyrevik.goldenpaddy.model.ProductCategory;

import java.util.ArrayList;

public class ProductCategoryResponse {
    public ArrayList<ProductCategory> productCategory;
}
