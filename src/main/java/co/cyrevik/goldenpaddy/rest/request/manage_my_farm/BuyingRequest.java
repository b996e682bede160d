package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Flat public fields for one purchase record. Every int defaults to 0 and every string to null
 * until the caller sets it.
 */
public class BuyingRequest {

    public int user_id;
    public int product_id;
    public String product_category;
    public String date_of_purchase;
    public int buying_unit_type_id;
    public int unit_bought;
    public int seller_id;
    public int price_per_unit;
    public String note;
    public String comment;
    public String auth_token;
}
