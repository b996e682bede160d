/*
 * Holds a single public Product, not a list, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.product_selector;

import co.cyrevik.goldenpaddy.model.Product;

public class ProductSearchResponse {
    public Product product;
}
