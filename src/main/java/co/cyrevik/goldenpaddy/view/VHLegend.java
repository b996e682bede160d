/*
 * Shows one legend entry: a color swatch view beside its title text, with views injected by
 * ButterKnife.bind in the constructor.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Legend;

import me.zalvivan.mdetect.MMTextView;

public class VHLegend extends RecyclerView.ViewHolder {

    @BindView(R.id.view_color) View color;
    @BindView(R.id.txt_legend) MMTextView tvLegend;

    public VHLegend(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Legend legend) {
        // legend.color is applied as a packed ARGB color value, not as a color resource id.
        color.setBackgroundColor(legend.color);
        tvLegend.setMMText(legend.title);
    }
}
