/*
 * Carries a crop id and a date string; no constructor, so they start as 0 and null.
 */
package co.cyrevik.goldenpaddy.rest.request.market_price;

public class CropPriceListRequest {
  public int crop_id;
  public String date;
}
