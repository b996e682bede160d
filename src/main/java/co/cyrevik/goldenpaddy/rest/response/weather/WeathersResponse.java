/*
 * Holds a list of daily weather records in one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.weather;

import co.cyrevik.goldenpaddy.model.DailyWeather;

import java.util.List;

public class WeathersResponse {

    public List<DailyWeather> dailyWeathers;
}
