/*
 * Carries product and sub-category ids plus date and type strings, with Java defaults only.
 */
package co.cyrevik.goldenpaddy.rest.request.market_price;

public class InputPriceDailyHistoryRequest {

  public int product_id;
  public int sub_product_category_id;
  public String date;
  public String type;

}
