/*
 * Feeds an expandable list in which each group is a day's weather and each day opens to one child
 * row with that day's hourly weather. The constructor drops days before today and turns on stable
 * ids, with group ids equal to group positions. Group rows bind a DailyWeather to VHDailyWeather,
 * and the single child binds the same day plus its hourly_weathers list to VHHourlyWeather. Each
 * expand is logged as an analytics event before the base class handles it.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.utils.Utils;
import co.cyrevik.goldenpaddy.view.VHDailyWeather;
import co.cyrevik.goldenpaddy.view.VHHourlyWeather;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class DailyWeatherAdapter extends AbstractExpandableItemAdapter<VHDailyWeather, VHHourlyWeather> {
    private List<DailyWeather> dailyWeathers = Collections.emptyList();

    public DailyWeatherAdapter(@NonNull List<DailyWeather> dailyWeathers) {
        // Filtering runs once, here; the adapter keeps the filtered copy rather than the caller's
        // list and offers no way to replace it later.
        this.dailyWeathers = filterDailyWeahterList(dailyWeathers);
        setHasStableIds(true);
    }

    /**
     * Keeps, in input order, the days whose weather_date converts to a time at or after midnight
     * today in the fixed GMT+06:30 zone.
     */
    private List<DailyWeather> filterDailyWeahterList(List<DailyWeather> dailyWeathers) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+06:30"));
        // Zeroing both HOUR and HOUR_OF_DAY along with minutes, seconds and milliseconds leaves
        // the start of the current day in that zone; for example 15:40 becomes 00:00 of the same
        // date.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayTimeInMillis = calendar.getTimeInMillis();

        List<DailyWeather> weathers = new ArrayList<>();
        for (DailyWeather dailyWeather : dailyWeathers) {
            // If the date fails to parse, millis stays 0, which is below today's midnight, so only
            // that day is left out instead of the whole list failing.
            long millis = 0;

            try {
                millis = Utils.changeDateToMiliSeconds(dailyWeather.weather_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The test is inclusive, so a date that converts to exactly today's midnight still
            // counts as today.
            if (millis >= todayTimeInMillis) {
                weathers.add(dailyWeather);
            }
        }

        return weathers;
    }

    @Override
    public int getGroupCount() {
        return dailyWeathers.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Each day has one child row, which shows all of its hours at once.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every group has only one child, so the same constant id serves for each of them.
        return 1;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public VHDailyWeather onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dailyweather, parent, false);
        return new VHDailyWeather(view);
    }

    @Override
    public VHHourlyWeather onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hourlyweather, parent, false);
        return new VHHourlyWeather(view);
    }

    @Override
    public void onBindGroupViewHolder(VHDailyWeather holder, int groupPosition, int viewType) {
        holder.bind(dailyWeathers.get(groupPosition), groupPosition);
    }

    @Override
    public void onBindChildViewHolder(VHHourlyWeather holder, int groupPosition, int childPosition, int viewType) {
        // The child gets the whole day as well as the hourly list taken from it.
        holder.bind(dailyWeathers.get(groupPosition), dailyWeathers.get(groupPosition).hourly_weathers);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(VHDailyWeather holder, int groupPosition, int x, int y, boolean expand) {
        return true;
    }

    @Override
    public boolean onHookGroupExpand(int i, boolean b) {
        // Logged on every expand request, before the base class decides the value returned here.
        GoldenPaddyApp.track_event("Daily Weather", "Expand", "Hourly Weather");
        return super.onHookGroupExpand(i, b);
    }
}
