package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.model.HourlyWeather;

import java.util.List;

/**
 * Temperatures from the server are Fahrenheit strings; the screens show whole degrees Celsius.
 */
public class WeatherUtils {

    private static WeatherUtils instance;
    private Context context;
    private String FILE_NAME = "weather";

    private WeatherUtils(Context context) {
        this.context = context;
    }

    /**
     * Keeps the first context it is given. Later arguments are ignored.
     */
    public static WeatherUtils getInstance(Context context) {
        synchronized (WeatherUtils.class) {
            if (instance == null) {
                instance = new WeatherUtils(context);
            }
            return instance;
        }
    }

    /**
     * Stores the latest daily weather list in the "weather" file.
     */
    public void saveWeather(List<DailyWeather> dailyWeathers) {
        DataUtils.WriteArraylist(context, FILE_NAME, dailyWeathers);
    }

    /**
     * Highest temp_max of the hours, rounded to a whole degree. 0 for an empty list.
     */
    public static int getMaximumTemperature(List<HourlyWeather> hourlyWeathers) {
        int max = 0;
        for (int i = 0; i < hourlyWeathers.size(); i++) {
            int temperature = Math.round(Float.parseFloat(hourlyWeathers.get(i).temp_max));
            if (i == 0 || temperature > max) {
                max = temperature;
            }
        }
        return max;
    }

    /**
     * Lowest temp_min of the hours, rounded to a whole degree. 0 for an empty list.
     */
    public static int getMinimumTemperature(List<HourlyWeather> hourlyWeathers) {
        int min = 0;
        for (int i = 0; i < hourlyWeathers.size(); i++) {
            int temperature = Math.round(Float.parseFloat(hourlyWeathers.get(i).temp_min));
            if (i == 0 || temperature < min) {
                min = temperature;
            }
        }
        return min;
    }

    /**
     * (F - 32) * 5 / 9, rounded; 86 gives 30.
     */
    public static int convertFtoC(int fahrenheit) {
        return Math.round((fahrenheit - 32) * 5 / 9f);
    }

    public static int convertFtoC(String fahrenheit) {
        return Math.round((Float.parseFloat(fahrenheit) - 32) * 5 / 9f);
    }
}
