/*
 * Shows MarketPlace entries sorted by name as a single-choice list and reports each new choice to
 * an OnItemClickListener. The constructor sets the starting checked index and the listener.
 * setList sorts the given list in place and flags the entry at that index. A tap on an unchecked
 * row clears all flags, flags that row, stores its index and calls the listener. getSelected and
 * getLastCheckedPosition read the current choice back.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.MarketPlace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MarketPlaceAdapter extends RecyclerView.Adapter<MarketPlaceAdapter.VHCrop> {

    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private List<MarketPlace> cropList = new ArrayList<>();
    /**
     * Index of the checked entry in the sorted list; the constructor sets it and each new tap
     * updates it.
     */
    private int lastCheckedPosition = 0;
    /**
     * Each holder gets this listener when it is created, so replacing the field later only reaches
     * holders created afterwards.
     */
    OnItemClickListener onItemClickListener;

    public void setList(List<MarketPlace> list) {
        this.cropList = list;

        // Collections.sort reorders the caller's list in place; String.compareTo is case-sensitive
        // and throws on a null name.
        Collections.sort(this.cropList, new Comparator<MarketPlace>() {
            @Override
            public int compare(MarketPlace t1, MarketPlace t2) {
                return t1.name.compareTo(t2.name);
            }
        });

        // Runs after sorting, so lastCheckedPosition refers to the sorted order; nothing is
        // preselected when the list has no item at that position.
        if (lastCheckedPosition < list.size()) {
            // Flags already set on other entries are not cleared here.
            list.get(lastCheckedPosition).isSelected = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public VHCrop onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_stateregion, parent, false);
        return new VHCrop(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(VHCrop holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return cropList.size();
    }

    public class VHCrop extends RecyclerView.ViewHolder {

        RelativeLayout containerMain;
        MMTextView txtName;
        CheckBox chkSelected;
        MarketPlace marketPlace;
        OnItemClickListener onItemClickListener;

        public VHCrop(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            containerMain = itemView.findViewById(R.id.container_main);
            txtName = itemView.findViewById(R.id.txt_stateregion_name);
            chkSelected = itemView.findViewById(R.id.cbk_stateregion_selected);
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * position is final because the click listener captures it; it is the position at bind
         * time.
         */
        public void bind(final int position) {
            marketPlace = cropList.get(position);

            containerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the entry that is already checked returns without a redraw or a
                    // callback.
                    if (!marketPlace.isSelected) {
                        for (int i = 0; i < cropList.size(); i++) {
                            cropList.get(i).isSelected = false;
                        }
                    } else {
                        return;
                    }

                    cropList.get(position).isSelected = true;
                    notifyDataSetChanged();
                    // lastCheckedPosition is updated before the callback, so getSelected called
                    // from inside onItemClick returns the new entry.
                    lastCheckedPosition = position;
                    onItemClickListener.onItemClick(itemView, position);
                }
            });

            txtName.setMMText(marketPlace.name);
            chkSelected.setChecked(marketPlace.isSelected);

        }
    }

    public MarketPlaceAdapter(int lastCheckedPosition, OnItemClickListener onItemClickListener){
        this.lastCheckedPosition = lastCheckedPosition;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Returns null rather than throwing when the index is out of range, for example before setList
     * or when the constructor's index is past the end of the list; the exception's stack trace is
     * printed.
     */
    public MarketPlace getSelected(){
        try{
            return cropList.get(this.lastCheckedPosition);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return null;
    }

    public int getLastCheckedPosition(){
        return this.lastCheckedPosition;
    }

}
