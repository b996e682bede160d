/*
 * Carries a city id and, from the second constructor, a date kept as Date.toString text; a null
 * date throws.
 */
package co.cyrevik.goldenpaddy.rest.request.weather;

import java.util.Date;

public class WeatherRequest {

  public WeatherRequest(int cityId) {
    this.cityId = cityId;
  }

  public WeatherRequest(int cityId, Date date) {
    this.cityId = cityId;
    this.date = date.toString();
  }

  public int cityId;
  public String date;
}
