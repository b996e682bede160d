/*
 * Holds a date string and a market place id, which start as blank and -1.
 */
package co.cyrevik.goldenpaddy.rest.request.market_price;

public class CropPriceRequest {

  public CropPriceRequest() {
    this.date = "";
    this.market_place_id = -1;
  }

  public String date;
  public int market_place_id;

}
