/*
 * Displays a list of Climate entries in a RecyclerView. It inflates R.layout.item_climate for each
 * row and hands each Climate to VHClimate.bind. The list is given once in the constructor and
 * there is no setter, so showing a different list needs a new adapter.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Climate;
import co.cyrevik.goldenpaddy.view.VHClimate;

import java.util.Collections;
import java.util.List;

public class ClimateAdapter extends RecyclerView.Adapter<VHClimate> {

    private List<Climate> climates = Collections.emptyList();

    public ClimateAdapter(List<Climate> climates) {
        this.climates = climates;
        notifyDataSetChanged();
    }


    @Override
    public VHClimate onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHClimate(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_climate, parent, false));
    }

    @Override
    public void onBindViewHolder(VHClimate holder, int position) {
        holder.bind(climates.get(position));
    }

    @Override
    public int getItemCount() {
        return climates.size();
    }
}
