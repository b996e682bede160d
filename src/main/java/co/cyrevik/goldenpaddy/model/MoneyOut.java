/*
 * Outgoing money entry: type, category text, item, units bought and price per unit as text, unit
 * type and an int total.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MoneyOut implements Serializable {
    public int id;
    public String type;
    public String product_category;
    public Item item;
    public String unit_bought;
    public UnitType unit_type;
    public String price_per_unit;
    public int total;
}
