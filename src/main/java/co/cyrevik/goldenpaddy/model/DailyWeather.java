/*
 * One day's weather summary, with most readings kept as Strings and an int sun_hours, plus the
 * hourly readings for that day. getChildItem wraps the hourly list in a DailyWeatherDetails
 * holder.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.List;

public class DailyWeather implements Serializable {
    public String id;
    public String main;
    public String description;
    public String icon;
    public String temp;
    public String temp_min;
    public String temp_max;
    public String pressure;
    public String humidity;
    public String weather_date;
    public String created_at;
    public List<HourlyWeather> hourly_weathers;

    public String visibility;
    public String township_id;

    public String precipIntensity;
    public String precipProbability;
    public String apparentTemp;
    public String sunrise_time;
    public String sunset_time;
    public int sun_hours;

    /**
     * A non-static inner class, so each instance holds a reference to the DailyWeather that
     * created it.
     */
    public class DailyWeatherDetails {
        public List<HourlyWeather> hourlyWeathers;

        public DailyWeatherDetails(List<HourlyWeather> hourlyWeathers) {
            this.hourlyWeathers = hourlyWeathers;
        }
    }

    public DailyWeatherDetails getChildItem() {
        // Builds a new wrapper on each call around the same list reference, so changes to
        // hourly_weathers also show through the wrapper.
        return new DailyWeatherDetails(hourly_weathers);
    }
}
