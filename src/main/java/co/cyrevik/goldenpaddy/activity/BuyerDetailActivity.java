/*
 * Shows a read-only profile of one buyer passed in the launching intent under the key "buyer":
 * owner and shop names, products, state, township, town, address and phone, plus a photo when its
 * URL passes a check. Views are bound directly with ButterKnife, and the only action besides the
 * back arrow is an analytics event when the phone number is tapped.
 */
package co.cyrevik.goldenpaddy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Buyer;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.picasso.Picasso;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class BuyerDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_buyer)
    ImageView imgBuyer;
    @BindView(R.id.txt_shop_owner_name)
    MMTextView txtShopOwnerName;
    @BindView(R.id.txt_phone_number)
    MMTextView txtPhoneNumber;
    @BindView(R.id.txt_shop_name)
    MMTextView txtShopName;
    @BindView(R.id.txt_state)
    MMTextView txtState;
    @BindView(R.id.txt_township)
    MMTextView txtTownship;
    @BindView(R.id.txt_town)
    MMTextView txtTown;
    @BindView(R.id.txt_address)
    MMTextView txtAddress;
    @BindView(R.id.txt_products)
    MMTextView txtProducts;

    Buyer buyer;


    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // Needs intent extras holding a Buyer under "buyer"; without them this line, or the
        // state_division, township and village lookups below, throw.
        buyer = (Buyer) getIntent().getExtras().get("buyer");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(buyer.getTranslation()));

        txtShopOwnerName.setMMText(buyer.getTranslation());
        txtShopName.setMMText(buyer.getShopNameTranslation());
        txtProducts.setMMText(buyer.getProductsTranslation());
        txtState.setMMText(buyer.state_division.getTranslation());
        txtTownship.setMMText(buyer.township.getTranslation());
        txtTown.setMMText(buyer.village.getTranslation());
        txtAddress.setMMText(buyer.getAddressTranslation());
        txtPhoneNumber.setMMText(buyer.phone);

        // Picasso loads the image only when Utils.isValidImageURL accepts the URL; otherwise
        // imgBuyer keeps whatever the layout gives it.
        if (Utils.isValidImageURL(buyer.picture)) {

            Picasso.with(this)
                    .load(buyer.picture)
                    .into(imgBuyer);
        }



    }

    @OnClick(R.id.txt_phone_number)
    public void phone() {
        GoldenPaddyApp.track_event("Buyer Detail", "Click", "Phone Number");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow just closes the screen; any other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }
}
