/*
 * Incoming money entry: type, category text, item, int units sold, unit type and price per unit as
 * text.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MoneyIn implements Serializable {
    public int id;
    public String type;
    public String product_category;
    public Item item;
    public int units_sold;
    public UnitType unit_type;
    public String price_per_unit;
}
