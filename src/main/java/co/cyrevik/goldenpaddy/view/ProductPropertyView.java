/*
 * A row view that shows one product property as a name and a value in two MMTextViews. ButterKnife
 * fills both fields once inflation ends.
 */
package co.cyrevik.goldenpaddy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.ProductProperty;

import me.zalvivan.mdetect.MMTextView;

/**
 * One name/value row of a product's properties. The fields are filled by ButterKnife once
 * inflation has finished.
 */
public class ProductPropertyView extends LinearLayout {

    @BindView(R.id.txt_property_name)
    MMTextView txtPropertyName;
    @BindView(R.id.txt_property_value)
    MMTextView txtPropertyValue;

    public ProductPropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The fields stay null until this bind runs, so setData must not be called before
        // inflation finishes.
        ButterKnife.bind(this);
    }

    /**
     * The name and value are set as they are, and property itself must be non-null.
     */
    public void setData(ProductProperty property) {
        txtPropertyName.setMMText(property.name);
        txtPropertyValue.setMMText(property.value);
    }
}
