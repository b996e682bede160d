/*
 * Shows one township's monthly weather trends as five charts: maximum and minimum temperature,
 * precipitation probability, humidity, pressure and peak sun hours. onCreate picks the township
 * from the "city" intent extra, falling back to the township from userUtil. It builds a
 * MonthlyWeatherRequest from that township's id, starts loadWeather and then sets up the chart
 * views. loadWeather runs the request on an IO thread and observes it on the main thread through a
 * MonthlyWeathersSubscriber, and the Otto subscriber onMonthlyWeatherLoaded hands the same daily
 * list to each build method. Each build method has its own try/catch, so a bad record breaks only
 * that chart.
 */
package co.cyrevik.goldenpaddy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.request.weather.MonthlyWeatherRequest;
import co.cyrevik.goldenpaddy.rest.response.weather.MonthlyWeathersResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.weather.MonthlyWeathersSubscriber;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;

import com.gigamole.library.ArcProgressStackView;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthlyWeatherActivity extends BaseNavigationActivity {

    /**
     * Built once in onCreate from the township id and reused by every loadWeather call, so it must
     * exist before loadWeather runs.
     */
    MonthlyWeatherRequest request;
    @BindView(R.id.temperature_chart)
    LineChartView mTempLineChart;
    @BindView(R.id.precip_chart)
    LineChartView mPrecipLineChart;
    @BindView(R.id.humidity_chart)
    LineChartView mHumidityLineChart;
    @BindView(R.id.pressure_chart)
    ColumnChartView mPressureChart;
    @BindView(R.id.sunhours_chart)
    ArcProgressStackView mSunHoursChart;
    @BindView(R.id.txt_sunhours)
    MMTextView mSunHours;

    /**
     * Parses each record's weather_date, which must be in dash-separated day-month-year form; any
     * other form throws ParseException and abandons the chart being built.
     */
    SimpleDateFormat formatParse = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * Reformats a parsed date to its two-digit day of month, which the line charts read as their x
     * value and the pressure chart uses as its axis label.
     */
    SimpleDateFormat formatDay = new SimpleDateFormat("dd", Locale.US);
    SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm a", Locale.US);
    /**
     * Township whose weather is shown; assigned in onCreate and read for the title and for the
     * request id.
     */
    private Township mCity;
    /**
     * Difference in hours for two dates
     *
     * @param date1 the date1
     * @param date2 the date2
     * @return hour difference
     */
    private static int hoursDifference(Date date1, Date date2) {
        // Milliseconds in one hour: 1000 * 60 * 60 = 3,600,000.
        final int MILLI_TO_HOUR = 1000 * 60 * 60;
        // Integer division truncates toward zero, so a gap of 5,400,000 ms (90 minutes) gives 1
        // and a negative gap gives a negative count.
        return (int) (date1.getTime() - date2.getTime()) / MILLI_TO_HOUR;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Get tracker.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNavigationDrawerFragment.setUpAsUp();
        // This translated title is read back through getTitle() below and gets the township name
        // as a suffix, so it has to be set first.
        setTitle(MDetect.INSTANCE.getText(getString(R.string.string_trends)));
        try {
            // A failed cast, when the extra holds something other than a Township, lands in the
            // catch and falls back to the township from userUtil's user.
            mCity = (Township) getIntent().getSerializableExtra("city");
        } catch (Exception e) {
            mCity = userUtil.getUser().township_id;
        }

        // A missing extra returns null rather than throwing, so this second fallback is needed as
        // well; from here on mCity is dereferenced without checks.
        if (mCity == null) {
            mCity = userUtil.getUser().township_id;
        }

        setTitle(MDetect.INSTANCE.getText(getTitle()+" - "+mCity.getTranslation()));
        // Must be assigned before loadWeather is called, since loadWeather reads this field.
        request = new MonthlyWeatherRequest(mCity.id);

        // The result is observed on the main thread, which is busy running this method, so it is
        // handled only after the chart setup below has finished.
        loadWeather();

        //Temperature Chart
        mTempLineChart.setInteractive(true);
        // Zoom works only along the day axis, and the enclosing scrolling container may also take
        // horizontal scroll gestures; the other three charts repeat the same setup.
        mTempLineChart.setZoomType(ZoomType.HORIZONTAL);
        mTempLineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        //Precipitation Chart
        mPrecipLineChart.setInteractive(true);
        mPrecipLineChart.setZoomType(ZoomType.HORIZONTAL);
        mPrecipLineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        //Humidity Chart
        mHumidityLineChart.setInteractive(true);
        mHumidityLineChart.setZoomType(ZoomType.HORIZONTAL);
        mHumidityLineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        //Pressure Chart
        mPressureChart.setInteractive(true);
        mPressureChart.setZoomType(ZoomType.HORIZONTAL);
        mPressureChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        //SunHours Chart
        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        // A single white model with zero progress keeps the arc empty until buildSunhoursChart
        // replaces the models with day and night arcs.
        models.add(new ArcProgressStackView.Model("", 0, Color.parseColor("#ffffff"), Color.parseColor("#ffffff")));
        mSunHoursChart.setModels(models);
        mSunHoursChart.setDrawWidthDimension(192);
        mSunHoursChart.setIsShadowed(false);
        mSunHoursChart.setIsRounded(true);
        mSunHoursChart.setIsAnimated(true);

    }

    /**
     * The subscribeOn/observeOn pair keeps the network call off the main thread and delivers its
     * result back onto it, where the chart views can be touched.
     */
    void loadWeather() {
        Log.d("Golden Paddy", "Loading Data");
        networkRequestManager.getMonthlyWeather(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthlyWeathersSubscriber());
    }

    @Subscribe
    public void onMonthlyWeatherLoaded(MonthlyWeathersResponse response) {
        // An empty list leaves every chart in the state onCreate gave it, including the empty
        // sun-hours arc.
        if (response.dailyWeathers.size() != 0) {
            buildTemperatureChart(response.dailyWeathers);
            buildPrecipChart(response.dailyWeathers);
            buildHumidityChart(response.dailyWeathers);
            buildPressureChart(response.dailyWeathers);
            buildSunhoursChart(response.dailyWeathers);
        }

    }

    private void buildTemperatureChart(List<DailyWeather> dailyWeathers) {
        // A failure to parse any record's date or value abandons this whole chart; the exception
        // is logged below and the other charts are still built.
        try {
            List<PointValue> maxTempValues = new ArrayList<>();
            for (DailyWeather weather : dailyWeathers) {
                // The x value is the day of month: a weather_date whose day part is 07 is parsed,
                // reformatted to "07" and read as 7.
                Date date = formatParse.parse(weather.weather_date);
                maxTempValues.add(new PointValue(Integer.parseInt(formatDay.format(date)), WeatherUtils.convertFtoC(weather.temp_max)));
            }
            List<PointValue> minTempValues = new ArrayList<>();
            // A second pass over the same list builds the minimum series, parsing each date again,
            // so both lines share the same x values in list order.
            for (DailyWeather weather : dailyWeathers) {
                Date date = formatParse.parse(weather.weather_date);
                minTempValues.add(new PointValue(Integer.parseInt(formatDay.format(date)), WeatherUtils.convertFtoC(weather.temp_min)));
            }
            List<Line> lines = new ArrayList<>();
            Line line = new Line(maxTempValues);
            line.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            line.setHasLabels(true);
            lines.add(line);
            line = new Line(minTempValues);
            line.setColor(ContextCompat.getColor(this, R.color.colorBuying));
            line.setHasLabels(true);
            lines.add(line);

            LineChartData data = new LineChartData(lines);
            Axis axisBottom = new Axis();
            axisBottom.setName(getString(R.string.string_day));
            data.setAxisXBottom(axisBottom);

            List<AxisValue> axisYValues = new ArrayList<>();
            // Fixed y labels from 0 to 80 in steps of 10, nine in all.
            for (int i = 0; i <= 8; i++) {
                int v = i * 10;
                AxisValue value = new AxisValue(v);
                value.setLabel(String.valueOf(v));
                axisYValues.add(value);
            }

            Axis axisLeft = new Axis(axisYValues);
            axisLeft.setName(getString(R.string.string_temperature));
            data.setAxisYLeft(axisLeft);
            data.setBaseValue(Float.NEGATIVE_INFINITY);

            mTempLineChart.setLineChartData(data);
        } catch (Exception e) {
            Log.e("Golden Paddy", String.valueOf(e.getLocalizedMessage()), e);
        }
    }

    private void buildPrecipChart(List<DailyWeather> dailyWeathers) {
        try {
            List<PointValue> precipValues = new ArrayList<>();
            for (DailyWeather weather : dailyWeathers) {
                Date date = formatParse.parse(weather.weather_date);
                // The probability string is scaled to a whole percent: "0.35" becomes 0.35 * 100 =
                // 35 after rounding, which fits the 0 to 100 axis below.
                precipValues.add(new PointValue(Integer.parseInt(formatDay.format(date)), Math.round(Float.parseFloat(weather.precipProbability) * 100)));
            }
            List<Line> lines = new ArrayList<>();
            Line line = new Line(precipValues);
            line.setFilled(true);
            line.setColor(ContextCompat.getColor(this, R.color.blue));
            line.setHasLabels(true);
            lines.add(line);

            LineChartData data = new LineChartData(lines);
            Axis axisBottom = new Axis();
            axisBottom.setName(getString(R.string.string_day));
            data.setAxisXBottom(axisBottom);
            List<AxisValue> axisYValues = new ArrayList<>();
            // Eleven labels, 0 to 100 in steps of 10, for the percentage scale.
            for (int i = 0; i <= 10; i++) {
                int v = i * 10;
                AxisValue value = new AxisValue(v);
                value.setLabel(String.valueOf(v));
                axisYValues.add(value);
            }
            Axis axisLeft = new Axis(axisYValues);
            axisLeft.setName(getString(R.string.string_precip_probabilty));
            data.setAxisYLeft(axisLeft);
            data.setBaseValue(Float.NEGATIVE_INFINITY);
            mPrecipLineChart.setLineChartData(data);
        } catch (Exception e) {
            Log.e("Golden Paddy", String.valueOf(e.getLocalizedMessage()), e);
        }
    }


    private void buildHumidityChart(List<DailyWeather> dailyWeathers) {
        try {
            List<PointValue> humidityValues = new ArrayList<>();
            for (DailyWeather weather : dailyWeathers) {
                Date date = formatParse.parse(weather.weather_date);
                // Humidity is read as a fraction and rounded to a percent the same way: "0.82"
                // plots as 82.
                humidityValues.add(new PointValue(Integer.parseInt(formatDay.format(date)), Math.round(Float.parseFloat(weather.humidity) * 100)));
            }
            List<Line> lines = new ArrayList<>();
            Line line = new Line(humidityValues);
            line.setFilled(true);
            line.setColor(ContextCompat.getColor(this, R.color.green_tint));
            line.setHasLabels(true);
            lines.add(line);

            LineChartData data = new LineChartData(lines);
            Axis axisBottom = new Axis();
            axisBottom.setName(getString(R.string.string_day));
            data.setAxisXBottom(axisBottom);
            List<AxisValue> axisYValues = new ArrayList<>();
            for (int i = 0; i <= 10; i++) {
                int v = i * 10;
                AxisValue value = new AxisValue(v);
                value.setLabel(String.valueOf(v));
                axisYValues.add(value);
            }
            Axis axisLeft = new Axis(axisYValues);
            axisLeft.setName(getString(R.string.string_humidity));
            data.setAxisYLeft(axisLeft);
            data.setBaseValue(Float.NEGATIVE_INFINITY);
            mHumidityLineChart.setLineChartData(data);
        } catch (Exception e) {
            Log.e("Golden Paddy", String.valueOf(e.getLocalizedMessage()), e);
        }
    }

    private void buildPressureChart(List<DailyWeather> dailyWeathers) {
        try {
            List<Column> columns = new ArrayList<>();
            List<SubcolumnValue> values;
            List<AxisValue> axisValues = new ArrayList<>();

            // Columns sit at their index in the list, not at the day number, so days stay evenly
            // spaced in list order and only the axis label carries the day text.
            int i = 0;
            for (DailyWeather weather : dailyWeathers) {
                values = new ArrayList<>();
                Date date = formatParse.parse(weather.weather_date);
                AxisValue value = new AxisValue(i);
                value.setLabel(formatDay.format(date));
                axisValues.add(value);
                // One subcolumn per column, holding the pressure string parsed as a float; for
                // example "1012.5" gives 1012.5.
                values.add(new SubcolumnValue(Float.parseFloat(weather.pressure), ContextCompat.getColor(this, R.color.colorPrimaryDark)));
                columns.add(new Column(values));
                i++;
            }
            ColumnChartData data = new ColumnChartData(columns);
            Axis axisBottom = new Axis(axisValues);
            axisBottom.setName(getString(R.string.string_day));
            // Only a bottom axis is set, so this chart has no labelled value axis.
            data.setAxisXBottom(axisBottom);

            mPressureChart.setColumnChartData(data);
        } catch (Exception e) {
            Log.e("Golden Paddy", String.valueOf(e.getLocalizedMessage()), e);
        }
    }

    private void buildSunhoursChart(List<DailyWeather> dailyWeathers) {
        // Starting at 0 means an empty list, or one with only non-positive values, yields 0 sun
        // hours.
        int maxSunlight = 0;
        try {
            for (DailyWeather weather : dailyWeathers) {
                // Keeps the largest sun_hours value of the month; the chart shows this peak, not
                // an average.
                if (maxSunlight < weather.sun_hours) {
                    maxSunlight = weather.sun_hours;
                }
            }
        } catch (Exception e) {
            Log.e("Golden Paddy Error", String.valueOf(e.getLocalizedMessage()), e);
        }
        // With a peak of 10, the label reads the sun-hours string followed by " - 10 hours".
        mSunHours.setMMText(getString(R.string.string_sunhours)+" - "+maxSunlight+" hours");
        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        // Progress is hours times 4, so a full 24-hour day maps to 96; a peak of 10 gives the day
        // arc 40 and the night arc (24 - 10) * 4 = 56.
        models.add(new ArcProgressStackView.Model(getString(R.string.string_daytime), maxSunlight * 4, Color.parseColor("#ffffff"), Color.parseColor("#EDCC32")));
        models.add(new ArcProgressStackView.Model(getString(R.string.string_nighttime), (24 - maxSunlight) * 4, Color.parseColor("#ffffff"), Color.parseColor("#444444")));

        // Replaces the placeholder model set in onCreate.
        mSunHoursChart.setModels(models);

    }

    /**
     * Overrides the base-class hook with this screen's layout, which must contain every view id
     * that the view binding class requires.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_monthlyweather;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's up arrow acts like the back key, and returning true marks the event as
            // consumed.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
