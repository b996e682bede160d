/*
 * Shows a list of HourlyWeather entries in a RecyclerView with one row per entry. Each row is
 * inflated from the hourly temperature item layout and filled by VHHourlyTemperature.bind.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.HourlyWeather;
import co.cyrevik.goldenpaddy.view.VHHourlyTemperature;

import java.util.Collections;
import java.util.List;

public class HourlyTempAdapter extends RecyclerView.Adapter<VHHourlyTemperature>{

    /**
     * The constructor always replaces this empty default, so passing a null list makes
     * getItemCount throw.
     */
    private List<HourlyWeather> hourlyWeathers = Collections.emptyList();

    public HourlyTempAdapter(List<HourlyWeather> hourlyWeathers) {
        // The caller's list is stored by reference, and the adapter reads it again on every count
        // and bind call.
        this.hourlyWeathers = hourlyWeathers;
        notifyDataSetChanged();
    }

    @Override
    public VHHourlyTemperature onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hourly_temperature, parent, false);
        return new VHHourlyTemperature(view);
    }

    @Override
    public void onBindViewHolder(VHHourlyTemperature holder, int position) {
        // RecyclerView passes a position below getItemCount, so get stays in range while the list
        // is unchanged.
        holder.bind(hourlyWeathers.get(position));
    }

    @Override
    public int getItemCount() {
        return hourlyWeathers.size();
    }
}
