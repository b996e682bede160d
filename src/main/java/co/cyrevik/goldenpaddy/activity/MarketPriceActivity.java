/*
 * Market-price menu with two tiles, input prices and crop prices, each opening its own price
 * screen. onCreate requests the market types. The response arrives in onLoaded as an Otto bus
 * event and supplies the tile pictures: the first entry's picture goes to the input-prices tile,
 * the second to the crop-prices tile. setUpToolbar puts the toolbar in up mode, and its back arrow
 * acts like the back button.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.rest.response.market_price.MarketTypeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.MarketTypeSubscriber;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketPriceActivity extends BaseNavigationActivity {

    @BindView(R.id.img_input_prices)
    ImageView imgInputPrices;
    @BindView(R.id.img_crop_prices)
    ImageView imgCropPrices;

    @Override
    public void setUpToolbar() {
        mNavigationDrawerFragment.setUpAsUp();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_market_prices)));

        // The tiles work before this request finishes; only their pictures depend on it.
        loadMarketType();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on an IO thread and delivers on the main thread, where MarketTypeSubscriber handles the
     * result.
     */
    private void loadMarketType() {
        networkRequestManager.marketType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarketTypeSubscriber());
    }

    @Subscribe
    public void onLoaded(MarketTypeResponse marketTypeResponse) {

        // The list must hold at least two entries in this order: index 0 feeds input prices and
        // index 1 crop prices. The placeholder shows until each picture loads.
        Picasso.with(this)
                .load(marketTypeResponse.marketTypeList.get(0).picture_thumb_url)
                .placeholder(R.drawable.marketprice_placeholder)
                .into(imgInputPrices);

        Picasso.with(this)
                .load(marketTypeResponse.marketTypeList.get(1).picture_thumb_url)
                .placeholder(R.drawable.marketprice_placeholder)
                .into(imgCropPrices);
    }

    /**
     * Opens the price screen without passing any extras, whether or not the market types have
     * loaded.
     */
    @OnClick(R.id.inputPricesLayout)
    void inputPrices() {
        startActivity(new Intent(this, InputPriceActivity.class));
    }

    @OnClick(R.id.cropPricesLayout)
    void cropPrices() {
        startActivity(new Intent(this, CropPriceActivity.class));
    }


    /**
     * This layout must contain every id the matching view binding requires.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_market_price;
    }
}
