/*
 * Holds a public ArrayList of Brand entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.product_selector;

import co.cyrevik.goldenpaddy.model.Brand;

import java.util.ArrayList;

public class BrandResponse {
    public ArrayList<Brand> brandList;
}
