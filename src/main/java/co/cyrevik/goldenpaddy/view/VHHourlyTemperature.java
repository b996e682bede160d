/*
 * Renders one hourly forecast entry in a RecyclerView row: bind stores the HourlyWeather, draws
 * its icon, shows its temperature and turns its timestamp into a 12-hour clock label. The view
 * fields are filled by ButterKnife.bind in the constructor, so bind may only run after
 * construction.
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
import co.cyrevik.goldenpaddy.utils.IconUtils;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;

import com.mikepenz.iconics.IconicsDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.zalvivan.mdetect.MMTextView;

public class VHHourlyTemperature extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_temperature) MMTextView txtTemperature;
    @BindView(R.id.iv_weather) ImageView imgWeatherStatus;
    @BindView(R.id.txt_hours) MMTextView txtHours;

    HourlyWeather weather;
    /**
     * Each holder has its own pair of formatters: formatParse reads the full stored timestamp with
     * a 24-hour HH field, and formatTime writes it back as a 12-hour time with an AM/PM marker in
     * US locale.
     */
    SimpleDateFormat formatParse = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
    SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm a", Locale.US);

    public VHHourlyTemperature(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(HourlyWeather weather) {
        this.weather = weather;

        // IconUtils.getIcon maps the entry's icon value to a glyph, which is drawn 36dp square
        // with 8dp padding in black.
        imgWeatherStatus.setImageDrawable(
                new IconicsDrawable(itemView.getContext(), IconUtils.getIcon(this.weather.icon))
                        .sizeDp(36).paddingDp(8).color(Color.BLACK));

        txtTemperature.setMMText(WeatherUtils.convertFtoC(this.weather.temp_max) + "\u00b0");

        // Only the time part is shown, e.g. a time of "02:30:00" displays as "02:30 AM". On a
        // ParseException the label is cleared, so a recycled holder does not keep the hour from
        // its last bind.
        try {
            Date dateParse = formatParse.parse(this.weather.weather_date_time);
            txtHours.setMMText(formatTime.format(dateParse));

        } catch (ParseException e) {
            txtHours.setMMText("");
            e.printStackTrace();
        }
    }
}
