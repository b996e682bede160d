/*
 * Records one equipment sale: buyer, equipment, date, comment, whole units sold and integer price
 * per unit.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SellingEquipmentDetail implements Serializable {
    public int id;
    public String buyer_name;
    public Equipment equipment;
    public String date_of_sale;
    public String comment;
    public int units_sold;
    public int price_per_unit;
}
