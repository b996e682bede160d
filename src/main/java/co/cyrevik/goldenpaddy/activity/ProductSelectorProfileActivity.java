/*
 * Shows the details of one product, read from the launching intent's "product" extra. onCreate
 * sets the layout and binds the views. It configures the toolbar with a back arrow and the
 * product's name, then calls setData to fill the screen. setData adds a row for each named
 * property that has a value and one usage row for each sub crop. It also loads a background image
 * from a URL or falls back to a bundled drawable, sets a coloured hazard badge, and shows the
 * dosage and detail text.
 */
package co.cyrevik.goldenpaddy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.view.ProductPropertyView;
import co.cyrevik.goldenpaddy.view.ProductUsageView;

import com.squareup.picasso.Picasso;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class ProductSelectorProfileActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_who_hazard_class)
    ImageView imgWhoHazardClass;
    @BindView(R.id.container_properties)
    LinearLayout containerProperties;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.container_usage)
    LinearLayout containerUsage;
    @BindView(R.id.txt_detail)
    MMTextView txtDetail;
    @BindView(R.id.container_dosage)
    LinearLayout containerDosage;
    @BindView(R.id.txt_dosage)
    MMTextView txtDosage;
    @BindView(R.id.txt_who_hazard_class)
    MMTextView txtWhoHazardClass;
    @BindView(R.id.txt_title_usage)
    MMTextView txtTitleUsage;
    @BindView(R.id.container_who_hazard_class)
    LinearLayout containerWhoHazardClass;

    Product product;

    @BindView(R.id.container_application_details)
    LinearLayout containerApplicationDetails;

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the screen to app tracking under its full class name on every start.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_selector_profile);
        // Views are bound after the layout is set; the toolbar setup below reads the bound field.
        bindButterKnife();


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // The launching intent must carry a Product under the "product" key; product must be set
        // before setData runs.
        product = (Product) getIntent().getExtras().get("product");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(product.translations.unicode.name));

        setData();

    }

    void setData() {

        // A property is skipped when its name or value is empty. "Who hazard class", matched in
        // any case, is not shown as a row. Its value goes into product.who_hazard_class, which the
        // badge code below reads.
        if (product.product_properties.size() > 0) {

            for (int i = 0; i < product.product_properties.size(); i++) {

                try {
                    if (product.product_properties.get(i).name.length() > 0) {

                        if (product.product_properties.get(i).value.length() > 0) {
                            if (product.product_properties.get(i).name.equalsIgnoreCase("Who hazard class")) {
                                product.who_hazard_class = product.product_properties.get(i).value;
                            } else {
                                // Each row is inflated without a parent, then added to
                                // containerProperties; the 16-pixel bottom padding spaces the rows
                                // apart.
                                ProductPropertyView productPropertyView = (ProductPropertyView) getLayoutInflater().inflate(R.layout.view_product_property, null);
                                productPropertyView.setData(product.product_properties.get(i));
                                productPropertyView.setPadding(0,0,0,16);
                                containerProperties.addView(productPropertyView);
                            }
                        }

                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }

            }
        }

        // Each sub crop becomes a ProductUsageView inflated from item_image_field. The usage title
        // is shown only when at least one sub crop exists.
        if (product.sub_crops.size() > 0) {
            for (int i = 0; i < product.sub_crops.size(); i++) {
                ProductUsageView productPropertyView = (ProductUsageView) getLayoutInflater().inflate(R.layout.item_image_field, null);
                productPropertyView.setData(product.sub_crops.get(i));
                productPropertyView.setPadding(0,0,0,16);


                containerUsage.addView(productPropertyView);
            }


            txtTitleUsage.setVisibility(View.VISIBLE);

        }


        // With a URL, Picasso loads the image into ivBackground asynchronously; otherwise the
        // bundled product selector drawable is shown at once.
        if (product.image.url != null) {
            Picasso
                    .with(getBaseContext())
                    .load(product.image.url)
                    .into(ivBackground);
        } else {
            ivBackground.setImageDrawable(getResources().getDrawable(R.drawable.img_product_selector));
        }

        // Codes are compared ignoring case. For example, "ib" matches "Ib" and sets "Highly
        // hazardous" with a light red circle. A non-empty code matching none of the five still
        // makes the container visible, with the layout's own text and background left unchanged.
        if (product.who_hazard_class.length() > 0) {
            if (product.who_hazard_class.equalsIgnoreCase("Ia")) {
                txtWhoHazardClass.setMMText("Extremely hazardous");
                imgWhoHazardClass.setBackgroundResource(R.drawable.bg_circle_dark_red);
            }
            if (product.who_hazard_class.equalsIgnoreCase("Ib")) {
                txtWhoHazardClass.setMMText("Highly hazardous");
                imgWhoHazardClass.setBackgroundResource(R.drawable.bg_circle_light_red);
            }
            if (product.who_hazard_class.equalsIgnoreCase("II")) {
                txtWhoHazardClass.setMMText("Moderately hazardous");
                imgWhoHazardClass.setBackgroundResource(R.drawable.bg_cirlce_orange);
            }
            if (product.who_hazard_class.equalsIgnoreCase("III")) {
                txtWhoHazardClass.setMMText("Slightly hazardous");
                imgWhoHazardClass.setBackgroundResource(R.drawable.bg_circle_yellow);
            }
            if (product.who_hazard_class.equalsIgnoreCase("U")) {
                txtWhoHazardClass.setMMText("Unlikely to present acute hazard");
                imgWhoHazardClass.setBackgroundResource(R.drawable.bg_circle_green);
            }

            containerWhoHazardClass.setVisibility(View.VISIBLE);

        }

        // Dosage and detail are set on every call, whether or not the properties or sub crops
        // produced rows.
        txtDosage.setMMText(product.translations.unicode.dosage);
        txtDetail.setMMText(product.translations.unicode.detail);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow arrives as android.R.id.home and acts like the back button;
            // other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
