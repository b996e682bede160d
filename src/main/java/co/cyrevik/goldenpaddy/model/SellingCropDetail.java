/*
 * Records one crop sale: buyer, crop, unit type, whole units sold, integer price per unit, date
 * and comment.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SellingCropDetail implements Serializable {
    public int id;
    public String buyer_name;
    public Crop crop;
    public UnitType selling_crop_unit_type;
    public int units_sold;
    public int price_per_unit;
    public String date_of_sale;
    public String comment;
}
