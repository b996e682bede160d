/*
 * Price of an input product at a location, from a seller. The initialisers give product,
 * sub_product_category, unit_type and seller new objects and set price_per_unit to "-", so a new
 * instance starts with these fields non-null.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class InputPrice implements Serializable {
    public int id;
    public Product product = new Product();
    public SubProductCategory sub_product_category = new SubProductCategory();

    public boolean old;
    public ProductCategory product_category;
    public State state_division;
    public Township township;
    public Town village;

    public UnitType unit_type = new UnitType();
    public String price_per_unit = "-";
    public Seller seller = new Seller();
    public boolean isChecked = false;

    public String getProductName() {
        // Returns "" only when product is null; otherwise it returns product.name, which may
        // itself be null.
        if (this.product == null) {
            return "";
        } else {
            return this.product.name;
        }
    }
}
