/*
 * Shows a read-only profile of a Seller passed in the starting Intent: owner, shop, products,
 * location, address, phone and picture. onCreate binds the views, reads the "seller" extra and the
 * optional "is_service" flag, fills each text view from the seller's translated fields and loads
 * the picture only when its URL passes a check. Tapping the phone number only records an analytics
 * event.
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
import co.cyrevik.goldenpaddy.model.Seller;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.picasso.Picasso;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class SellerDetailActivity extends AppCompatActivity
{
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView (R.id.img_seller) ImageView imgSeller;
	@BindView (R.id.txt_shop_owner_name) MMTextView txtShopOwnerName;
	@BindView (R.id.txt_phone_number) MMTextView txtPhoneNumber;
	@BindView (R.id.txt_shop_name) MMTextView txtShopName;
	@BindView (R.id.txt_products) MMTextView txtProducts;
	@BindView (R.id.txt_state) MMTextView txtState;
	@BindView (R.id.txt_township) MMTextView txtTownship;
	@BindView (R.id.txt_town) MMTextView txtTown;
	@BindView (R.id.txt_address) MMTextView txtAddress;
	@BindView (R.id.lbl_product) MMTextView lblProduct;

	/**
	 * Seller taken from the "seller" extra in onCreate; every text view and the picture are filled
	 * from it.
	 */
	Seller seller;

	@Override
	protected void onStart ()
	{
		super.onStart();
		GoldenPaddyApp.track(this, this.getClass().getName());
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seller_detail);
		ButterKnife.bind(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		toolbar.setTitleTextColor(Color.WHITE);

		// Requires the starting Intent to carry a "seller" extra; with no extras at all,
		// getExtras() returns null and this line throws. The nested state_division, township and
		// village objects are read below without null checks.
		seller = (Seller) getIntent().getExtras().get("seller");
		// Defaults to false, which labels the list as products; true switches the label to
		// service.
		boolean is_service = getIntent().getBooleanExtra("is_service", false);

		getSupportActionBar().setTitle(MDetect.INSTANCE.getText(seller.getTranslation()));

		txtShopOwnerName.setMMText(seller.getTranslation());
		txtShopName.setMMText(seller.getShopNameTranslation());
		txtProducts.setMMText(seller.getProductsTranslation());
		txtState.setMMText(seller.state_division.getTranslation());
		txtTownship.setMMText(seller.township.getTranslation());
		txtTown.setMMText(seller.village.getTranslation());
		txtAddress.setMMText(seller.getAddressTranslation());
		txtPhoneNumber.setMMText(seller.phone);
		lblProduct.setMMText(getString(is_service ? R.string.string_service : R.string.string_product));

		// The picture is loaded only for a URL that Utils.isValidImageURL accepts; otherwise the
		// image view keeps its layout default.
		if (Utils.isValidImageURL(seller.picture))
			Picasso.with(this).load(seller.picture).into(imgSeller);
	}

	@OnClick (R.id.txt_phone_number) public void phone ()
	{
		// Only records the click; nothing here opens a dialer.
		GoldenPaddyApp.track_event("Seller Detail", "Click", "Phone Number");
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
			{
				finish();
			}
			break;

			default:
			{
				return super.onOptionsItemSelected(item);
			}
		}

		return true;
	}

}
