/*
 * Shows one hour of wind data in a RecyclerView row: bind parses the wind speed and bearing from
 * the HourlyWeather, writes the speed as text, points a wind-direction arrow along the bearing and
 * labels the row with its 12-hour time. In this holder, txtTemperature carries the wind speed.
 */
package co.cyrevik.goldenpaddy.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.HourlyWeather;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.weather_icons_typeface_library.WeatherIcons;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.zalvivan.mdetect.MMTextView;

public class VHHourlyWind extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_temperature) MMTextView txtTemperature;
    @BindView(R.id.iv_weather) ImageView imgWeatherStatus;
    @BindView(R.id.txt_hours) MMTextView txtHours;

    HourlyWeather weather;
    SimpleDateFormat formatParse = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
    SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm a", Locale.US);

    public VHHourlyWind(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(HourlyWeather weather) {
        this.weather = weather;

        // Both strings are parsed before any view is changed, so a non-numeric speed or a bearing
        // with a decimal point, such as "90.5", throws and the row keeps whatever it showed from
        // its previous bind.
        float windSpeed = Float.parseFloat(this.weather.windSpeed);
        int windDegree = Integer.parseInt(this.weather.windBearing);
        // Float concatenation keeps a decimal, e.g. "12" is shown as "12.0 mi/h".
        txtTemperature.setMMText(windSpeed + " mi/h");

        imgWeatherStatus.setImageDrawable(
                new IconicsDrawable(itemView.getContext(), WeatherIcons.Icon.wic_wind_direction)
                        .sizeDp(36).paddingDp(8).color(Color.BLACK));
        // The bearing turns the arrow clockwise, e.g. bearing 90 gives a rotation
        // of 90 degrees.
        imgWeatherStatus.setRotation(windDegree);

        // On a ParseException the hour label is cleared.
        try {
            Date dateParse = formatParse.parse(this.weather.weather_date_time);
            txtHours.setMMText(formatTime.format(dateParse));

        } catch (ParseException e) {
            txtHours.setMMText("");
            e.printStackTrace();
        }
    }
}
