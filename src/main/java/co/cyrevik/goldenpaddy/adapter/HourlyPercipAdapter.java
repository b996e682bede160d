/*
 * Shows one row per HourlyWeather entry from the list given to the constructor, inflating
 * item_hourly_temperature and handing each entry to VHHourlyPercip to fill in.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.HourlyWeather;
import co.cyrevik.goldenpaddy.view.VHHourlyPercip;

import java.util.Collections;
import java.util.List;

public class HourlyPercipAdapter extends RecyclerView.Adapter<VHHourlyPercip> {
    private List<HourlyWeather> hourlyWeathers = Collections.emptyList();

    public HourlyPercipAdapter(List<HourlyWeather> hourlyWeathers) {
        // The caller's list is kept as given rather than copied here.
        this.hourlyWeathers = hourlyWeathers;
        notifyDataSetChanged();
    }

    @Override
    public VHHourlyPercip onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hourly_temperature, parent, false);
        return new VHHourlyPercip(view);
    }

    @Override
    public void onBindViewHolder(VHHourlyPercip holder, int position) {
        holder.bind(hourlyWeathers.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list gives no rows.
        return hourlyWeathers.size();
    }
}
