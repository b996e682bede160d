/*
 * Expandable-list row for one day's forecast. It picks a weather icon, shows the minimum and
 * maximum of the day's hourly readings with a °C suffix, and turns the date string into a weekday
 * name taken from string resources. The arrow view is bound but is not set in this class.
 */
package co.cyrevik.goldenpaddy.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.utils.IconUtils;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.mikepenz.iconics.IconicsDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.zalvivan.mdetect.MMTextView;

public class VHDailyWeather extends AbstractExpandableItemViewHolder {

    @BindView(R.id.img_weather_status)
    ImageView imgWeatherStatus;
    @BindView(R.id.txt_temperature_min)
    MMTextView txtTemperatureMin;
    @BindView(R.id.txt_temperature_max)
    MMTextView txtTemperatureMax;
    @BindView(R.id.txt_day)
    MMTextView txtDay;
    @BindView(R.id.arrow)
    ImageView arrow;

    DailyWeather weather;

    /**
     * Locale.US keeps both the parse pattern and the EEEE output in English, so the weekday
     * comparisons below match whatever the device language is. Each holder owns its own
     * formatters, so no two holders share one.
     */
    SimpleDateFormat formatParse = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    SimpleDateFormat formatDay = new SimpleDateFormat("EEEE", Locale.US);
    String day;

    public VHDailyWeather(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(DailyWeather weather, int position) {
        this.weather = weather;

        // IconUtils maps the model's icon name to an icon, which is drawn at 36dp with 8dp padding
        // in black.
        imgWeatherStatus.setImageDrawable(new IconicsDrawable(itemView.getContext(), IconUtils.getIcon(this.weather.icon)).sizeDp(36).paddingDp(8).color(Color.BLACK));
        // The minimum and maximum are taken over hourly_weathers, then passed through
        // WeatherUtils.convertFtoC before the °C suffix is added.
        txtTemperatureMin.setMMText(WeatherUtils.convertFtoC(WeatherUtils.getMinimumTemperature(this.weather.hourly_weathers)) + "°C");
        txtTemperatureMax.setMMText(WeatherUtils.convertFtoC(WeatherUtils.getMaximumTemperature(this.weather.hourly_weathers)) + "°C");
        // weather_date must match dd-MM-yyyy. A string that does not parse lands in the catch
        // block, and the day label is blanked.
        try {
            Date dateDay = formatParse.parse(this.weather.weather_date);
            // With Locale.US, EEEE yields one of the seven English day names checked here, so day
            // is set on each successful parse before it is shown.
            if (formatDay.format(dateDay).equalsIgnoreCase("SUNDAY")) {
                day = itemView.getContext().getString(R.string.string_sunday);
            } else if (formatDay.format(dateDay).equalsIgnoreCase("MONDAY")) {
                day = itemView.getContext().getString(R.string.string_monday);
            } else if (formatDay.format(dateDay).equalsIgnoreCase("TUESDAY")) {
                day = itemView.getContext().getString(R.string.string_tuesday);
            } else if (formatDay.format(dateDay).equalsIgnoreCase("WEDNESDAY")) {
                day = itemView.getContext().getString(R.string.string_wednesday);
            } else if (formatDay.format(dateDay).equalsIgnoreCase("THURSDAY")) {
                day = itemView.getContext().getString(R.string.string_thursday);
            } else if (formatDay.format(dateDay).equalsIgnoreCase("FRIDAY")) {
                day = itemView.getContext().getString(R.string.string_friday);
            } else if (formatDay.format(dateDay).equalsIgnoreCase("SATURDAY")) {
                day = itemView.getContext().getString(R.string.string_saturday);
            }
            txtDay.setMMText(day);

        } catch (ParseException e) {
            txtDay.setMMText("");
            e.printStackTrace();
        }
    }
}
