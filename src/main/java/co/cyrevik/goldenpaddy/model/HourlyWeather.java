/*
 * One hourly weather reading. Every value, including temperatures, wind, precipitation and times,
 * is stored as a String, so numeric use needs parsing. city_id is also kept as text.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class HourlyWeather implements Serializable {
    public String id;
    public String main;
    public String description;
    public String icon;
    public String temp;
    public String temp_min;
    public String temp_max;
    public String weather_date_time;
    public String pressure;
    public String humidity;

    public String windSpeed;
    public String windBearing;
    public String precipProbability;
    public String apparentTemp;
    public String city_id;
    public String created_at;

}
