/*
 * Records one sale: its date, the item, a price per unit kept as a string, the unit type and a
 * type string.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Selling implements Serializable {
    public int id;
    public long time_stamp;
    public String date_of_sale;
    public Item item;
    public String price_per_unit;
    public UnitType unit_type;
    public String type;


}
