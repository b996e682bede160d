/*
 * Holds the checkbox row for one crop-price brand in a filter list. It is a plain holder, not a
 * RecyclerView one, and ButterKnife binds it from whatever view it is given. setValue shows the
 * brand and its checked flag; a tap on the row toggles the box, writes the new state back into the
 * CropPrice and posts it on the event bus.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.utils.BusProvider;

import me.zalvivan.mdetect.MMTextView;

public class VHCropPriceFilter {
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.textView)
    MMTextView textView;
    private CropPrice cropPrice;

    public VHCropPriceFilter(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void setValue(final CropPrice cropPrice) {
        // A null price returns early, so the row keeps whatever it showed before, including its
        // old click listener.
        if (cropPrice == null) {
            return;
        } else {
            this.cropPrice = cropPrice;
            textView.setMMText(cropPrice.brand.getTranslation());
            checkBox.setChecked(cropPrice.isChecked);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked is read after the toggle, so the model receives the new state. For
                    // example, an unchecked row becomes checked, and the model gets true before it
                    // is posted.
                    checkBox.setChecked(!checkBox.isChecked());
                    cropPrice.isChecked = checkBox.isChecked();
                    BusProvider.getInstance().post(cropPrice);
                }
            });
        }
    }
}
