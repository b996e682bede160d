/*
 * RecyclerView row that shows a climate entry's state text and loads its chart image with Picasso.
 * Views are bound in the constructor, so bind can run right after creation.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Climate;

import com.squareup.picasso.Picasso;

import me.zalvivan.mdetect.MMTextView;

public class VHClimate extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_state)
    MMTextView tvState;
    @BindView(R.id.iv_chart)
    ImageView ivChart;

    Climate climate;


    public VHClimate(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Climate climate) {
        this.climate = climate;
        tvState.setMMText(this.climate.state);
        // The climate string is passed to Picasso as the image to load. Picasso fetches it off the
        // main thread and sets it into ivChart when it is ready.
        Picasso.with(itemView.getContext()).load(this.climate.climate).into(ivChart);
    }
}
