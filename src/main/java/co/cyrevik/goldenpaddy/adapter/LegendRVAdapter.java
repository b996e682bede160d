/*
 * Adds Legend items one at a time to an internal list and shows each on an item_legend row through
 * VHLegend.bind. Items are only appended, never removed or replaced.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Legend;
import co.cyrevik.goldenpaddy.view.VHLegend;

import java.util.ArrayList;

public class LegendRVAdapter extends RecyclerView.Adapter<VHLegend> {

    ArrayList<Legend> legends = new ArrayList<>();

    public void addItem(Legend legend)
    {
        legends.add(legend);
        // The new item is always last, so its position is size minus one; for example, the third
        // legend added is reported at position 2.
        notifyItemInserted(legends.size() - 1);
    }

    @Override
    public VHLegend onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_legend, parent, false);
        return new VHLegend(view);
    }

    @Override
    public void onBindViewHolder(VHLegend holder, int position) {
        holder.bind(legends.get(position));
    }

    @Override
    public int getItemCount() {
        return legends.size();
    }
}
