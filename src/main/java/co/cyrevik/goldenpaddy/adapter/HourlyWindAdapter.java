/*
 * Feeds a list of HourlyWeather entries into a RecyclerView with one row per entry. Rows are
 * inflated from the item_hourly_temperature layout and filled by VHHourlyWind.bind.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.HourlyWeather;
import co.cyrevik.goldenpaddy.view.VHHourlyWind;

import java.util.Collections;
import java.util.List;

public class HourlyWindAdapter extends RecyclerView.Adapter<VHHourlyWind>{

    /**
     * The constructor always overwrites this empty default, and a null argument makes getItemCount
     * throw.
     */
    private List<HourlyWeather> hourlyWeathers = Collections.emptyList();

    public HourlyWindAdapter(List<HourlyWeather> hourlyWeathers) {
        this.hourlyWeathers = hourlyWeathers;
        notifyDataSetChanged();
    }

    @Override
    public VHHourlyWind onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        return new VHHourlyWind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hourly_temperature, parent, false));
    }

    @Override
    public void onBindViewHolder(VHHourlyWind wind, int position) {
        // The holder keeps no index, so every bind reads the list again at the current position.
        wind.bind(hourlyWeathers.get(position));
    }

    @Override
    public int getItemCount() {
        return hourlyWeathers.size();
    }
}
