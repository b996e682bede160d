package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one crop sale. The sub-crop, unit-type and buyer IDs, the units sold and the
 * unit price are ints that default to 0, and the strings default to null.
 */
public class SellingCropRequest {
    public int user_id;
    public String detail_type;
    public String date_of_sale;
    public int sub_crop_id;
    public int units_sold;
    public int selling_crop_unit_type_id;
    public int buyer_id;
    public int price_per_unit;
    public String note;
    public String comment;
    public String auth_token;
}
