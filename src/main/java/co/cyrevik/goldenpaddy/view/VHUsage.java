/*
 * Binds one checkable usage row that is not a RecyclerView holder. setValue shows a Usage's name
 * and checked state. A tap anywhere on linearLayout then toggles the box, copies the new state
 * into that Usage and posts it on the shared bus.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Usage;
import co.cyrevik.goldenpaddy.utils.BusProvider;

import me.zalvivan.mdetect.MMTextView;

public class VHUsage {

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.textView)
    MMTextView textView;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    private Usage usage;

    public VHUsage(View itemView){
        ButterKnife.bind(this, itemView);
    }

    public void setValue(Usage usage){
        this.usage = usage;
        textView.setMMText(usage.name);
        checkBox.setChecked(usage.isChecked);
        // Each setValue call replaces the previous listener, so a tap always toggles the Usage
        // passed most recently.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
                usage.isChecked = checkBox.isChecked();

                BusProvider.getInstance().post(usage);
            }
        });
    }
}
