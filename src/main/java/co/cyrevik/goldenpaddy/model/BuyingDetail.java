/*
 * One purchase record: units bought and price per unit as text, unit type, product, seller name,
 * comment, purchase date and a long time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class BuyingDetail implements Serializable {
    public String id;
    public String unit_bought;
    public UnitType buying_unit_type;
    public Product product;
    public String price_per_unit;
    public String seller_name;
    public String comment;
    public String date_of_purchase;

    public long time_stamp;
}
