package co.cyrevik.goldenpaddy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.ProductUsage;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.picasso.Picasso;

import me.zalvivan.mdetect.MMTextView;

/**
 * One usage of a product: its picture and its name. The fields are filled by ButterKnife once
 * inflation has finished.
 */
public class ProductUsageView extends LinearLayout {

    @BindView(R.id.img_usage)
    ImageView imgUsage;
    @BindView(R.id.txt_usage_name)
    MMTextView txtUsageName;

    public ProductUsageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    /**
     * A usage without a picture keeps the placeholder from the layout.
     */
    public void setData(ProductUsage usage) {
        txtUsageName.setMMText(usage.name);

        if (usage.background_image != null && Utils.isValidImageURL(usage.background_image.url)) {
            Picasso.with(getContext())
                    .load(usage.background_image.url)
                    .placeholder(R.drawable.placeholder)
                    .into(imgUsage);
        }
    }
}
