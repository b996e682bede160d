/*
 * Maps weather condition names to weather-font icons and to background drawables, using two static
 * lookups on exact string matches. The mapping methods are static and do not read the context held
 * by the lazily created instance. Names that do not match fall through to a fixed default in each
 * table. getIcon also accepts five numeric strings, which getWeatherBackground does not list.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.R;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.weather_icons_typeface_library.WeatherIcons;

public class IconUtils {

    private static IconUtils instance;
    private Context context;

    private IconUtils(Context context) {
        this.context = context;
    }

    /**
     * The first context passed in is kept for good; later arguments are ignored once the instance
     * exists.
     */
    public static IconUtils getInstance(Context context) {
        synchronized (IconUtils.class) {
            if (instance == null) {
                instance = new IconUtils(context);
            }
            return instance;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Rain" gets the default icon, not the rain icon.
     */
    public static IIcon getIcon(String name) {
        // A switch on a String calls hashCode on it, so a null name throws NullPointerException
        // instead of reaching the default.
        switch (name) {
            case "day-sunny":
                return WeatherIcons.Icon.wic_forecast_io_clear_day;
            // "night-clear" and "clear-night" both give the clear-night icon. Likewise
            // "day-cloudy" and "partly-cloudy-day" share the partly-cloudy-day icon.
            case "night-clear":
                return WeatherIcons.Icon.wic_forecast_io_clear_night;
            case "cloudy":
                return WeatherIcons.Icon.wic_forecast_io_cloudy;
            case "day-cloudy":
                return WeatherIcons.Icon.wic_forecast_io_partly_cloudy_day;
            case "night-cloudy":
                return WeatherIcons.Icon.wic_forecast_io_partly_cloudy_night;
            case "clear-night":
                return WeatherIcons.Icon.wic_forecast_io_clear_night;
            case "partly-cloudy-day":
                return WeatherIcons.Icon.wic_forecast_io_partly_cloudy_day;
            case "partly-cloudy-night":
                return WeatherIcons.Icon.wic_forecast_io_partly_cloudy_night;
            case "hail":
                return WeatherIcons.Icon.wic_forecast_io_hail;
            case "snow":
                return WeatherIcons.Icon.wic_forecast_io_snow;
            case "thunderstorm":
                return WeatherIcons.Icon.wic_forecast_io_thunderstorm;
            case "tornado":
                return WeatherIcons.Icon.wic_forecast_io_tornado;
            case "sleet":
                return WeatherIcons.Icon.wic_forecast_io_sleet;
            case "strong-wind":
                return WeatherIcons.Icon.wic_forecast_io_wind;
            case "fog":
                return WeatherIcons.Icon.wic_forecast_io_fog;
            case "rain":
                return WeatherIcons.Icon.wic_forecast_io_rain;
            // Only these exact five numeric strings are matched. For example, "20" or "80.0" falls
            // to the default overcast icon.
            case "80":
                return WeatherIcons.Icon.wic_day_storm_showers;
            case "50":
                return WeatherIcons.Icon.wic_day_rain;
            case "30":
                return WeatherIcons.Icon.wic_day_rain_mix;
            case "10":
                return WeatherIcons.Icon.wic_day_showers;
            case "0":
                return WeatherIcons.Icon.wic_day_sunny;
            // Any other name, including an empty string, gets the sunny-overcast icon.
            default:
                return WeatherIcons.Icon.wic_day_sunny_overcast;
        }
    }

    /**
     * Returns a drawable resource id for the same condition names that getIcon handles. Several
     * conditions share one picture: hail, thunderstorm, tornado, sleet and rain all return
     * holder_rain.
     */
    public static int getWeatherBackground(String name) {
        switch (name) {
            case "day-sunny":
                return R.drawable.holder_clear_sky;
            // Although getIcon gives "night-clear" and "clear-night" the same icon, their
            // backgrounds differ: this one uses holder_clear_sky, while "clear-night" uses
            // holder_clear_night.
            case "night-clear":
                return R.drawable.holder_clear_sky;
            case "cloudy":
                return R.drawable.holder_cloudy;
            case "day-cloudy":
                return R.drawable.holder_cloudy;
            case "night-cloudy":
                return R.drawable.holder_night_cloudy;
            case "clear-night":
                return R.drawable.holder_clear_night;
            case "partly-cloudy-day":
                return R.drawable.holder_cloudy;
            case "partly-cloudy-night":
                return R.drawable.holder_cloudy;
            case "hail":
                return R.drawable.holder_rain;
            case "snow":
                return R.drawable.holder_snow;
            case "thunderstorm":
                return R.drawable.holder_rain;
            case "tornado":
                return R.drawable.holder_rain;
            case "sleet":
                return R.drawable.holder_rain;
            case "strong-wind":
                return R.drawable.holder_wind;
            case "fog":
                return R.drawable.holder_fog;
            case "rain":
                return R.drawable.holder_rain;
            // Unknown names, and the numeric strings that getIcon accepts, all get the clear-sky
            // background.
            default:
                return R.drawable.holder_clear_sky;
        }
    }
}
