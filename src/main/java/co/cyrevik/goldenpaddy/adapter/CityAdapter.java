/*
 * Shows a list of townships in a RecyclerView, sorted by English name and labelled with their
 * translated text. setCityList stores and sorts the list and then redraws the rows. Each VHCity
 * reads the adapter's current cityList by position when it is bound. getCity lets callers fetch an
 * entry with a position that may sit one past the end.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Township;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.VHCity> {

    /**
     * Collections.sort reorders the passed list itself. The adapter keeps that same reference, so
     * the caller's list ends up sorted too.
     */
    public void setCityList(List<Township> cityList) {
        this.cityList = cityList;
        Collections.sort(this.cityList, new Comparator<Township>() {
            @Override
            public int compare(Township c1, Township c2) {
                return c1.getEngishName().compareTo(c2.getEngishName());
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Clamps the index before reading. With 5 cities, position 5 becomes 4, and a negative
     * position becomes 0.
     */
    public Township getCity(int position) {
        if (position >= cityList.size()) position--;
        if (position < 0) position = 0;
        return cityList.get(position);
    }

    private List<Township> cityList = new ArrayList<>();


    @Override
    public VHCity onCreateViewHolder(ViewGroup parent, int position) {

        return new VHCity(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(VHCity holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    /**
     * Non-static so that bind can read the enclosing adapter's cityList.
     */
    public class VHCity extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtCity;
        Township city;

        public VHCity(View itemView) {
            super(itemView);

            containerMain = (RelativeLayout) itemView.findViewById(R.id.container_main);
            txtCity = (MMTextView) itemView.findViewById(R.id.txt_city);

        }

        public void bind(int position) {

            city = cityList.get(position);

            txtCity.setMMText(city.getTranslation());

        }
    }
}
