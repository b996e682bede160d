package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one animal sale, including its buyer, units sold and unit price. The ints
 * default to 0 and the strings to null.
 */
public class SellingAnimalRequest {
    public int user_id;
    public String detail_type;
    public String date_of_sale;
    public int product_id;
    public int units_sold;
    public int selling_animal_unit_type_id;
    public int buyer_id;
    public int price_per_unit;
    public String note;
    public String comment;
}
