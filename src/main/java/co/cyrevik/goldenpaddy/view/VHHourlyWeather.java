/*
 * Fills the expanded body of a daily forecast item: three horizontal lists for the day's hourly
 * temperature, precipitation and wind, plus sunrise, sunset, humidity and pressure rows, each with
 * a fixed weather icon. bind takes the DailyWeather for the four value rows and the hourly list
 * for the three adapters. Views are injected by ButterKnife.bind in the constructor, which has to
 * happen before bind touches any field.
 */
package co.cyrevik.goldenpaddy.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.HourlyPercipAdapter;
import co.cyrevik.goldenpaddy.adapter.HourlyTempAdapter;
import co.cyrevik.goldenpaddy.adapter.HourlyWindAdapter;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.model.HourlyWeather;
import co.cyrevik.goldenpaddy.utils.WrapContentLinearLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.weather_icons_typeface_library.WeatherIcons;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.zalvivan.mdetect.MMTextView;

public class VHHourlyWeather extends AbstractExpandableItemViewHolder {

    @BindView(R.id.temperatureRecyclerView) RecyclerView temperatureRecyclerView;
    @BindView(R.id.percipRecyclerView) RecyclerView percipRecyclerView;
    @BindView(R.id.windRecyclerView) RecyclerView windRecyclerView;

    @BindView(R.id.img_sunrise) ImageView imgSunrise;
    @BindView(R.id.txt_sunrise_value) MMTextView tvSunrise;
    @BindView(R.id.img_sunset) ImageView imgSunset;
    @BindView(R.id.txt_sunset_value) MMTextView tvSunset;
    @BindView(R.id.img_humidity) ImageView imgHumidity;
    @BindView(R.id.txt_humidity_value) MMTextView tvHumidity;
    @BindView(R.id.img_pressure) ImageView imgPressure;
    @BindView(R.id.txt_pressure_value) MMTextView tvPressure;

    private HourlyTempAdapter adapter;
    private HourlyPercipAdapter percipAdapter;
    private HourlyWindAdapter windAdapter;

    /**
     * Until bind runs this holds an immutable empty list; bind then stores the caller's list
     * reference itself, and that same reference is handed to all three adapters.
     */
    private List<HourlyWeather> hourlyWeathers = Collections.emptyList();
    SimpleDateFormat formatParse = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.US);

    public VHHourlyWeather(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(DailyWeather weather, List<HourlyWeather> hourlyWeathers) {
        this.hourlyWeathers = hourlyWeathers;
        // Every bind builds new adapters and new layout managers, so a recycled holder drops the
        // previous day's lists instead of updating them.
        adapter = new HourlyTempAdapter(this.hourlyWeathers);
        temperatureRecyclerView.setAdapter(adapter);
        // A HORIZONTAL, non-reversed WrapContentLinearLayoutManager lays the hours out in list
        // order along one row.
        temperatureRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        percipAdapter = new HourlyPercipAdapter(this.hourlyWeathers);
        percipRecyclerView.setAdapter(percipAdapter);
        percipRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        windAdapter = new HourlyWindAdapter(this.hourlyWeathers);
        windRecyclerView.setAdapter(windAdapter);
        windRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        imgSunrise.setImageDrawable(
                new IconicsDrawable(itemView.getContext(), WeatherIcons.Icon.wic_sunrise)
                        .sizeDp(36).paddingDp(8).color(Color.BLACK));

        imgSunset.setImageDrawable(
                new IconicsDrawable(itemView.getContext(), WeatherIcons.Icon.wic_sunset)
                        .sizeDp(36).paddingDp(8).color(Color.BLACK));

        imgHumidity.setImageDrawable(
                new IconicsDrawable(itemView.getContext(), WeatherIcons.Icon.wic_humidity)
                        .sizeDp(36).paddingDp(8).color(Color.BLACK));

        imgPressure.setImageDrawable(
                new IconicsDrawable(itemView.getContext(), WeatherIcons.Icon.wic_barometer)
                        .sizeDp(36).paddingDp(8).color(Color.BLACK));

        // Humidity is read as a fraction and shown as a whole percentage, e.g. "0.63" scales to
        // 63.0, Math.round gives 63 and the label reads "63%". A value that is not a number makes
        // Float.parseFloat throw; since this runs after the lists and icons are set, those stay
        // updated while the four text rows keep their old values.
        tvHumidity.setMMText(Math.round(Float.parseFloat(weather.humidity)*100) + "%");
        tvPressure.setMMText(weather.pressure + "mBar");
        tvSunrise.setMMText(weather.sunrise_time);
        tvSunset.setMMText(weather.sunset_time);
    }
}
