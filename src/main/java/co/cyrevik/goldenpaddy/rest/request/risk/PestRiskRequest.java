/*
 * Holds a city id and a date. The Date is turned to text by Date.toString, so a null date throws
 * NullPointerException.
 */
package co.cyrevik.goldenpaddy.rest.request.risk;

import java.util.Date;

public class PestRiskRequest {

  public PestRiskRequest(int cityId, Date date) {
    this.cityId = cityId;
    this.date = date.toString();
  }

  public int cityId;
  public String date;
}
