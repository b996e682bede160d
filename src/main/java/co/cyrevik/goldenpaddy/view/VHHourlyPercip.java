/*
 * RecyclerView row for one hourly reading. It shows the rain probability as a percentage with a
 * matching icon, plus the reading's clock time. bind converts the probability fraction to a
 * percent, chooses one of five icon keys by threshold, and reformats the timestamp into 12-hour
 * time.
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

import com.mikepenz.iconics.IconicsDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.zalvivan.mdetect.MMTextView;

public class VHHourlyPercip extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_temperature)
    MMTextView txtTemperature;
    @BindView(R.id.txt_hours)
    MMTextView txtHours;
    @BindView(R.id.iv_weather)
    ImageView imgWeatherStatus;


    HourlyWeather weather;
    /**
     * Timestamps must be dd-MM-yyyy HH:mm:ss in 24-hour form and are shown as hh:mm a. For
     * example, a time part of 14:30:00 becomes 02:30 PM.
     */
    SimpleDateFormat formatParse = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
    SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm a", Locale.US);


    public VHHourlyPercip(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(HourlyWeather weather) {
        this.weather = weather;

        // precipProbability holds a fraction as a string, so 0.5 gives 50.0. A non-numeric value
        // makes parseFloat throw, and nothing here catches it.
        float percip = Float.parseFloat(this.weather.precipProbability) * 100f;

        // Thresholds are strict and checked from the highest down, so the first match wins. A
        // value of 50.0 is not above 50 and falls to the 30 icon; likewise 80.0 gets the 50 icon.
        if (percip > 80f) {
            imgWeatherStatus.setImageDrawable(new IconicsDrawable(itemView.getContext(), IconUtils.getIcon("80")).sizeDp(36).paddingDp(8).color(Color.BLACK));
        } else if (percip > 50f) {
            imgWeatherStatus.setImageDrawable(new IconicsDrawable(itemView.getContext(), IconUtils.getIcon("50")).sizeDp(36).paddingDp(8).color(Color.BLACK));
        } else if (percip > 30f) {
            imgWeatherStatus.setImageDrawable(new IconicsDrawable(itemView.getContext(), IconUtils.getIcon("30")).sizeDp(36).paddingDp(8).color(Color.BLACK));
        } else if (percip > 10f) {
            imgWeatherStatus.setImageDrawable(new IconicsDrawable(itemView.getContext(), IconUtils.getIcon("10")).sizeDp(36).paddingDp(8).color(Color.BLACK));
        } else {
            imgWeatherStatus.setImageDrawable(new IconicsDrawable(itemView.getContext(), IconUtils.getIcon("0")).sizeDp(36).paddingDp(8).color(Color.BLACK));
        }

        // The float is printed unformatted, so the label keeps its decimal part, for example
        // 50.0%.
        txtTemperature.setMMText(percip + "%");

        // If the timestamp fails to parse, the hour label is cleared.
        try {
            Date date = formatParse.parse(this.weather.weather_date_time);
            txtHours.setMMText(formatTime.format(date));
        } catch (ParseException e) {
            txtHours.setMMText("");
            e.printStackTrace();
        }
    }
}
