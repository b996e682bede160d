/*
 * Drives one filter option: setValue shows the category name and checkbox state from the
 * InputPrice, and tapping the row toggles the checkbox, stores the new state in that record and
 * posts it on the bus.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.utils.BusProvider;

import me.zalvivan.mdetect.MMTextView;

public class VHInputPriceFilter {

    @BindView(R.id.textView) MMTextView textView;
    @BindView(R.id.checkBox) CheckBox checkBox;
    @BindView(R.id.linearLayout) LinearLayout linearLayout;

    private InputPrice inputPrice;

    public VHInputPriceFilter(View view) {
        ButterKnife.bind(this, view);
    }

    public void setValue(final InputPrice data) {
        this.inputPrice = data;

        textView.setMMText(this.inputPrice.sub_product_category.name);
        checkBox.setChecked(data.isChecked);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle first, then copy the state into data, then post, so subscribers get the
                // updated flag; each setValue call replaces this listener.
                checkBox.setChecked(!checkBox.isChecked());
                data.isChecked = checkBox.isChecked();
                BusProvider.getInstance().post(data);
            }
        });
    }
}
