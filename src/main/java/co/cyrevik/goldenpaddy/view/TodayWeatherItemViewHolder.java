/*
 * Row holder for today's weather card in a RecyclerView. It fills the temperature, description,
 * city and date labels, stores the shown DailyWeather as JSON in preferences, and makes the city
 * and date areas post their objects on the app's event bus when tapped. The views are looked up
 * directly in the constructor, so onSetValues can be called as soon as the holder exists.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.City;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.Prefs;

import com.google.gson.Gson;

import me.zalvivan.mdetect.MMTextView;

public class TodayWeatherItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_weather_background)
    ImageView imgBackground;
    @BindView(R.id.img_weather_status)
    ImageView imageView;
    @BindView(R.id.txt_temperature)
    MMTextView tvTemperature;
    @BindView(R.id.txt_description)
    MMTextView tvDescription;
    @BindView(R.id.txt_city)
    MMTextView tvCity;
    @BindView(R.id.container_weather_city)
    RelativeLayout containerCity;
    @BindView(R.id.containerTodayWeather)
    RelativeLayout containerTodayWeather;
    @BindView(R.id.container_date)
    RelativeLayout containerDate;
    @BindView(R.id.txt_currency_date)
    MMTextView tvDate;

    public TodayWeatherItemViewHolder(View itemView) {
        super(itemView);

        // Fields are assigned here with findViewById rather than by a ButterKnife bind call, so a
        // missing id leaves that field null instead of failing at construction.
        imgBackground = itemView.findViewById(R.id.img_weather_background);
        imageView = itemView.findViewById(R.id.img_weather_status);
        tvTemperature = itemView.findViewById(R.id.txt_temperature);
        tvDescription = itemView.findViewById(R.id.txt_description);
        tvCity = itemView.findViewById(R.id.txt_city);
        containerCity = itemView.findViewById(R.id.container_weather_city);
        containerTodayWeather = itemView.findViewById(R.id.containerTodayWeather);
        containerDate = itemView.findViewById(R.id.container_date);
        tvDate = itemView.findViewById(R.id.txt_currency_date);
    }


    public void onSetValues(final DailyWeather dailyWeather, final City city, String date) {
        tvDescription.setMMText(dailyWeather.description);
        // temp is shown as given, with a Celsius suffix added; no unit conversion happens in this
        // method.
        tvTemperature.setMMText(dailyWeather.temp + "°C");
        tvCity.setMMText(city.name);
        tvDate.setMMText(date);

        Gson gson = new Gson();
        String weatherJson = gson.toJson(dailyWeather);
        // commit writes synchronously on the calling thread, and it runs on each bind, so the
        // value under key weather is the most recently bound day.
        Prefs.with(itemView.getContext()).edit().putString("weather", weatherJson).commit();
        // Listeners are reinstalled on each bind and capture the current city and weather, so a
        // recycled holder posts the values from its latest bind, not an earlier one.
        containerCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusProvider.getInstance().post(city);
            }
        });

        containerDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusProvider.getInstance().post(dailyWeather);
            }
        });
    }
}
