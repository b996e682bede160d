/*
 * Shows the weather for one township. The top shows the first day's background, icon, highest
 * temperature in °C, description, city and date, and below it is an expandable list of the daily
 * entries. onCreate takes the city from the "city" intent extra or from the user's township, then
 * builds the request and a blocking progress dialog before the first loadWeather. loadWeather
 * fetches the city list first whenever CityUtils reports it as not loaded, and then sends the
 * weather request. Selecting a city only changes request.cityId and reloads. Responses, status
 * events and errors arrive through the @Subscribe methods. The trend menu item opens
 * MonthlyWeatherActivity with the current city.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.DailyWeatherAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.dialog.CityDialogFragment;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.weather.WeatherRequest;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.rest.response.weather.WeathersResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.location.CitySubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.weather.WeathersSubscriber;
import co.cyrevik.goldenpaddy.utils.CityUtils;
import co.cyrevik.goldenpaddy.utils.IconUtils;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;
import co.cyrevik.goldenpaddy.utils.WrapContentLinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DailyWeatherActivity extends BaseNavigationActivity {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.img_weather_background)
    ImageView imgWeatherBackground;
    @BindView(R.id.img_weather_status)
    ImageView imgWeatherStatus;
    @BindView(R.id.txt_temperature)
    MMTextView txtTemperature;
    @BindView(R.id.txt_description)
    MMTextView txtDescription;
    @BindView(R.id.txt_city)
    MMTextView txtCity;
    @BindView(R.id.txt_currency_date)
    MMTextView txtDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    //City
    private Township mCity;
    /**
     * Replaced on every non-empty response. The previous manager is released before a new one is
     * made.
     */
    private DailyWeatherAdapter adapter;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    /**
     * Built once in onCreate. Later loads only change its cityId.
     */
    WeatherRequest request;
    ProgressDialog dialog;
    /**
     * Starts true and turns false after the first SUCCESS or ERROR. From then on, reloads after a
     * city change show no progress dialog.
     */
    boolean showProgressBar = true;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this,getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationDrawerFragment.setUpAsUp();
        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_weather)));
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Gives how far the bar has collapsed, in percent. For example, an offset of -285
                // with a scroll range of 300 gives 95, so the title is shown. An offset of -270
                // gives exactly 90, which is not above 90, so the title is cleared.
                int percentage =(Math.abs(verticalOffset)*100/appBarLayout.getTotalScrollRange());
                if(percentage > 90){
                    collapsingToolbar.setTitle("Weather");
                } else {
                    collapsingToolbar.setTitle("");
                }
            }
        });
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        try {
            // If the extra is not a Township, the cast throws and the user's township is used. If
            // the extra is absent, the result is null, which the check below handles.
            mCity = (Township) getIntent().getSerializableExtra("city");
        } catch (Exception ex) {
            mCity = userUtil.getUser().township_id;
        }
        if(mCity == null){
            mCity = userUtil.getUser().township_id;
        }
        // The first request uses mCity's id: the intent's city, or the user's township.
        request = new WeatherRequest(mCity.id);
        // Not cancelable by the back button or by touches outside. Only onLoading dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
        loadWeather();
    }

    void loadWeather(){
        // Responses look up township names in CityUtils. If cities aren't loaded yet, this call
        // fetches the city list first, and the weather request follows once it is stored.
        if(CityUtils.getInstance(this).isCityLoaded()){
            networkRequestManager.getWeather(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeathersSubscriber());
        } else {
            networkRequestManager.getAllCity()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CitySubscriber() {
                        @Override
                        public void onNext(CityResponse cityResponse) {
                            super.onNext(cityResponse);
                            // super.onNext runs first so the city list is handled before the
                            // retry. The recursive call then takes the weather branch once
                            // isCityLoaded reports true.
                            loadWeather();
                        }
                    });
        }
    }

    @OnClick(R.id.txt_city)
    void SelectCity(){
        CityDialogFragment dialogFragment = CityDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(),"City");
        // Only cityId changes. The rest of the request stays as it was and the weather is fetched
        // again.
        dialogFragment.setOnSelectListener(new CityDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Township selectedCity) {
                request.cityId = selectedCity.id;
                loadWeather();
            }
        });
    }

    @Subscribe
    public void onWeatherLoaded(WeathersResponse resp){
        // Only the first daily entry fills the header. An empty list keeps the previous screen and
        // shows a dialog instead.
        if(resp.dailyWeathers.size() != 0 ){
            imgWeatherBackground.setImageResource(IconUtils.getWeatherBackground(resp.dailyWeathers.get(0).icon));
            imgWeatherStatus.setImageDrawable(new IconicsDrawable(this, IconUtils.getIcon(resp.dailyWeathers.get(0).icon))
                    .sizeDp(128).paddingDp(32).color(Color.WHITE));
            txtTemperature.setMMText(WeatherUtils.convertFtoC(WeatherUtils.getMaximumTemperature(resp.dailyWeathers.get(0).hourly_weathers))+ "°C");
            txtDescription.setMMText(resp.dailyWeathers.get(0).description);
            // township_id is text parsed to an int, so a value that is not a number throws
            // NumberFormatException. mCity becomes the city from the response, which means the
            // trend menu passes the city that is actually shown. The lookup relies on the city
            // list that loadWeather made sure was loaded.
            mCity = CityUtils.getInstance(this).getCity(Integer.parseInt(resp.dailyWeathers.get(0).township_id));
            txtCity.setMMText(mCity.getTranslation());
            txtDate.setMMText(resp.dailyWeathers.get(0).weather_date);

            //set adapter
            if(mRecyclerViewExpandableItemManager != null){
                // Releases the old manager before replacing it, so it does not stay attached to
                // the RecyclerView.
                mRecyclerViewExpandableItemManager.release();
            }
            // The saved state is null, so groups that were expanded in an earlier response are not
            // restored.
            mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
            adapter = new DailyWeatherAdapter(resp.dailyWeathers);
            RecyclerView.Adapter wrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(adapter);
            recyclerView.setAdapter(wrappedAdapter);
            // Expanding and collapsing groups changes the list's contents, so the size is not
            // declared fixed.
            recyclerView.setHasFixedSize(false);
            mRecyclerViewExpandableItemManager.attachRecyclerView(recyclerView);
        } else {
            showErrorDialog("No Weather Data","Sorry. Your selected date or City did not have weather data.");
        }

    }

    @Subscribe
    public void onLoading(EventStatus status){
        switch (status.state){
            case LOADING:
                // Only loads made while the flag is still true show the dialog; in practice that
                // is the first load.
                if(showProgressBar){
                    dialog.show();
                }
                break;
            case ERROR:
                showProgressBar = false;
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                break;
            case SUCCESS:
                showProgressBar = false;
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                break;
        }
    }

    @Subscribe
    public void onError(EventError error){
        // Only INFO and WARNING produce a message. Any other severity is ignored.
        switch (error.serverity){
            case INFO:
                // The snackbar is anchored to the weather list.
                Snackbar.make(recyclerView, error.message, Snackbar.LENGTH_SHORT).show();
                break;
            case WARNING:
                // Stays on screen until Dismiss is tapped. It is declared final so the click
                // listener can reference it.
                final Snackbar snackbar = Snackbar.make(recyclerView, error.message, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Dismiss", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackbar.dismiss();
                    }
                }).show();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.weather_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.trend:
                Intent intent = new Intent(this,MonthlyWeatherActivity.class);
                // Uses the same "city" key that onCreate reads from its own intent.
                intent.putExtra("city",mCity);
                startActivity(intent);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The title and message go through MDetect.getText. The OK button only dismisses the dialog.
     */
    void showErrorDialog(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dailyweather;
    }
}
