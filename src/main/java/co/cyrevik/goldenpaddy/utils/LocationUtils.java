/*
 * Caches one DailyWeather object per location in storage, under a key made of "weather_" plus the
 * location id, through DataUtils. The two-argument overload writes and the one-argument overload
 * reads, returning null when nothing is stored for that id.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.DailyWeather;

public class LocationUtils {

    private static LocationUtils instance;
    private Context context;

    private LocationUtils(Context context) {
        this.context = context;
    }

    public static LocationUtils getInstance(Context context) {
        synchronized (LocationUtils.class) {
            if (instance == null) {
                instance = new LocationUtils(context);
            }
            return instance;
        }
    }

    /**
     * Overwrites any earlier object stored for the same locationId.
     */
    public void getWeather(String locationId, DailyWeather dailyWeather) {
        DataUtils.WriteObject(context, "weather_" + locationId, dailyWeather);
    }

    /**
     * For example, id "12" reads the key "weather_12". It returns null if that key was never
     * written.
     */
    public DailyWeather getWeather(String locationId) {
        if (DataUtils.isExist(context, "weather_" + locationId))
            return (DailyWeather) DataUtils.ReadObject(context, "weather_" + locationId);
        else
            return null;
    }
}
