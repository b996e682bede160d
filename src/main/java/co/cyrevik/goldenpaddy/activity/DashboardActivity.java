/*
 * Runs a dashboard screen that, on each resume while the user is logged in, registers the Firebase
 * device token and loads notifications, the profile, crop prices and news, then fills cards for
 * crop prices, weather, pest risk, water risk and a news pager. Requests subscribe on the io
 * scheduler and observe on the main thread, and results return as Otto @Subscribe events. Some
 * handlers start the next load, so crop prices lead to weather (through the city list when it is
 * not yet loaded), news leads to pest risk, and pest risk leads to water risk. Only the weather,
 * city, crop price and risk subscriptions sit in compositeSubscription, which onPause clears.
 * Unread notifications open a dialog, and cancels are counted in a static counter that onResume
 * resets. Tile clicks route to navigation drawer items, and the customer service tile places a
 * phone call behind a runtime permission check.
 */
package co.cyrevik.goldenpaddy.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.InputPriceCategoryAdapter;
import co.cyrevik.goldenpaddy.adapter.NewsPagerAdapter;
import co.cyrevik.goldenpaddy.chat.JivoChatActivity;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.dialog.ArticleNotificationDialogFragment;
import co.cyrevik.goldenpaddy.faq.FAQActivity;
import co.cyrevik.goldenpaddy.model.BaseNotificationNew;
import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.model.PestRisk;
import co.cyrevik.goldenpaddy.model.WaterRisk;
import co.cyrevik.goldenpaddy.rest.RestClient;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.request.market_price.CropPriceRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceRequest;
import co.cyrevik.goldenpaddy.rest.request.news.NewsRequest;
import co.cyrevik.goldenpaddy.rest.request.risk.PestRiskRequest;
import co.cyrevik.goldenpaddy.rest.request.risk.WaterRiskRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationDetailNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.UpdateUserRequest;
import co.cyrevik.goldenpaddy.rest.request.user.VersionRequest;
import co.cyrevik.goldenpaddy.rest.request.weather.WeatherRequest;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.CropPriceResponse;
import co.cyrevik.goldenpaddy.rest.response.news.NewsResponse;
import co.cyrevik.goldenpaddy.rest.response.risk.PestRiskResponse;
import co.cyrevik.goldenpaddy.rest.response.risk.WaterRiskResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserUpdateResponse;
import co.cyrevik.goldenpaddy.rest.response.user.VersionResponse;
import co.cyrevik.goldenpaddy.rest.response.weather.WeathersResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.NewsSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.location.CitySubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.CropPriceSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.risk.PestRiskSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.risk.WaterRiskSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.NotificationDetailNewSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.NotificationNewSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.UpdateUserSubcriber;
import co.cyrevik.goldenpaddy.rest.subscriber.weather.WeathersSubscriber;
import co.cyrevik.goldenpaddy.utils.CheckAppUpdate;
import co.cyrevik.goldenpaddy.utils.CityUtils;
import co.cyrevik.goldenpaddy.utils.Constants;
import co.cyrevik.goldenpaddy.utils.IconUtils;
import co.cyrevik.goldenpaddy.utils.PrefManager;
import co.cyrevik.goldenpaddy.utils.PrefUtils;
import co.cyrevik.goldenpaddy.utils.SettingsUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;
import co.cyrevik.goldenpaddy.utils.ViewUtil;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;

import com.crashlytics.android.Crashlytics;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;
import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Relies on fields it does not declare (toolbar, userUtil, networkRequestManager,
 * mNavigationDrawerFragment), which come from BaseNavigationActivity, and supplies its layout
 * through getLayout.
 */
public class DashboardActivity extends BaseNavigationActivity {

    /**
     * Three rows of crop price views, one row for each of the first three entries of a crop price
     * response, filled by onCropPricesLoaded.
     */
    @BindView(R.id.txt_crop_one)
    MMTextView txtCropOne;
    @BindView(R.id.txt_crop_brand_one)
    MMTextView txtCropBrandOne;
    @BindView(R.id.txt_unit_no_one)
    MMTextView txtUnitNoOne;
    @BindView(R.id.txt_unit_type_one)
    MMTextView txtUnitTypeOne;
    @BindView(R.id.txt_price_one)
    MMTextView txtPriceOne;
    @BindView(R.id.txt_seller_one)
    MMTextView txtSellerOne;
    @BindView(R.id.txt_type_one)
    MMTextView txtTypeOne;
    @BindView(R.id.txt_crop_two)
    MMTextView txtCropTwo;
    @BindView(R.id.txt_crop_brand_two)
    MMTextView txtCropBrandTwo;
    @BindView(R.id.txt_unit_no_two)
    MMTextView txtUnitNoTwo;
    @BindView(R.id.txt_unit_type_two)
    MMTextView txtUnitTypeTwo;
    @BindView(R.id.txt_price_two)
    MMTextView txtPriceTwo;
    @BindView(R.id.txt_seller_two)
    MMTextView txtSellerTwo;
    @BindView(R.id.txt_type_two)
    MMTextView txtTypeTwo;
    @BindView(R.id.txt_crop_three)
    MMTextView txtCropThree;
    @BindView(R.id.txt_crop_brand_three)
    MMTextView txtCropBrandThree;
    @BindView(R.id.txt_unit_no_three)
    MMTextView txtUnitNoThree;
    @BindView(R.id.txt_unit_type_three)
    MMTextView txtUnitTypeThree;
    @BindView(R.id.txt_price_three)
    MMTextView txtPriceThree;
    @BindView(R.id.txt_seller_three)
    MMTextView txtSellerThree;
    @BindView(R.id.txt_type_three)
    MMTextView txtTypeThree;
    /**
     * Pest and water risk card views: the warning icon and the more button are made visible only
     * for risk level 2 or 3, and stay invisible for level 1 or before any result.
     */
    @BindView(R.id.img_pest_warning)
    ImageView imgPestRiskWarning;
    @BindView(R.id.txt_pest_risk)
    MMTextView txtPestRisk;
    @BindView(R.id.btn_pest_risk_more)
    MMButtonView btnPestRiskMore;
    @BindView(R.id.img_water_warning)
    ImageView imgWaterRiskWarning;
    @BindView(R.id.txt_water_risk)
    MMTextView txtWaterRisk;
    @BindView(R.id.btn_water_risk_more)
    MMButtonView btnWaterRisk;
    /**
     * Weather card views written only by onWeatherLoaded from the first day of the weather
     * response.
     */
    @BindView(R.id.img_weather_background)
    ImageView imgWeatherBackground;
    @BindView(R.id.img_weather_status)
    ImageView imgWeatherStatus;
    @BindView(R.id.txt_temperature)
    MMTextView txtTemperature;
    @BindView(R.id.txt_city)
    MMTextView txtCity;
    /**
     * The news pager is paired with a circle indicator in onCreate and moved by the next and
     * previous buttons.
     */
    @BindView(R.id.pager_news)
    ViewPager pagerNews;
    @BindView(R.id.indicator_news)
    CircleIndicator indicatorNews;
    @BindView(R.id.txt_news_title)
    MMTextView txtNewsTitle;
    /**
     * scrollView, bottomTabLayout and progressBar are switched together by loading, so content and
     * spinner are never shown at the same time.
     */
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.scrContent)
    ScrollView scrollView;
    @BindView(R.id.prbLoading)
    ProgressBar progressBar;
    @BindView(R.id.container_water_risk)
    RelativeLayout containerWaterRisk;
    @BindView(R.id.container_pest_risk)
    RelativeLayout containerPestRisk;
    @BindView(R.id.container_input_prices)
    LinearLayout containerInputPrices;
    @BindView(R.id.bottom_tab_layout)
    LinearLayout bottomTabLayout;
    private static final int PERMISSION_REQUEST_FINE_LOCATION = 1;
    private static final String TAG = "DashboardActivity";

    /**
     * Reports this screen's class name to GoldenPaddyApp.track on every start, including returns
     * from other screens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(DashboardActivity.this, getClass().getName());
    }

    @BindView(R.id.txt_brand_one)
    MMTextView txtBrandOne;
    @BindView(R.id.txt_input_price_one)
    MMTextView txtInputPriceOne;
    @BindView(R.id.txt_input_unit_type_one)
    MMTextView txtInputUnitTypeOne;
    @BindView(R.id.txt_brand_two)
    MMTextView txtBrandTwo;
    @BindView(R.id.txt_input_price_two)
    MMTextView txtInputPriceTwo;
    @BindView(R.id.txt_input_unit_type_two)
    MMTextView txtInputUnitTypeTwo;
    @BindView(R.id.txt_brand_three)
    MMTextView txtBrandThree;
    @BindView(R.id.txt_input_price_three)
    MMTextView txtInputPriceThree;
    @BindView(R.id.txt_input_unit_type_three)
    MMTextView txtInputUnitTypeThree;
    /**
     * One request object is kept for the activity's lifetime; updateUser overwrites all of its
     * fields before each send.
     */
    UpdateUserRequest updateUserRequest = new UpdateUserRequest();

    @BindView(R.id.recyclerview_inputpricecategory)
    RecyclerView recyclerViewInputPriceCategory;

    InputPriceCategoryAdapter inputPriceCategoryAdapter;

    NewsPagerAdapter newsPagerAdapter;
    PestRisk pestRisk;
    boolean hasNotification = false;
    InputPriceRequest inputPriceRequest = new InputPriceRequest();

    int defaultCategoryIndex=-1;

    /**
     * Static, so it keeps the value set by the most recent onCreate across instances; read by the
     * title check right after it is set.
     */
    public static String PACKAGE_NAME;
    /**
     * Reused crop price request whose date and market place id are reset on every loadCropPrices
     * call.
     */
    CropPriceRequest request = new CropPriceRequest();
    /**
     * Sender id of the notification most recently shown in a dialog, set by showNotification and
     * onNotificationDetailsLoaded.
     */
    int senderId = 0;
    private static final int PERMISSION_REQUEST_CALL_PHONE = 101;
    boolean shouldShowUpdate = true;
    private String token;
    /**
     * Last error dialog, kept so showErrorDialog can replace a visible one and onDestroy can
     * dismiss it.
     */
    AlertDialog dialog = null;
    /**
     * Holds the weather, city, crop price and risk subscriptions so that onPause can cancel them
     * in one call.
     */
    CompositeSubscription compositeSubscription;
    @BindView(R.id.dashboard_toolbar)
    FrameLayout toolbarLayout;

    /**
     * Stores the last device token and the two flags that record whether it reached updateUser and
     * the server.
     */
    PrefUtils prefUtils;

    /**
     * Last water risk result. While it is null, loadWaterRisk shows the neutral placeholder card.
     */
    WaterRisk waterRisk;

    @BindView(R.id.container_fb_invite)
    RelativeLayout containerFbInvite;

    /**
     * Sets up shared state once per creation; the data loads themselves start in onResume, which
     * runs after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefUtils = new PrefUtils(getApplicationContext());
        // Created before onResume, which is the first place subscriptions are added to it.
        compositeSubscription = new CompositeSubscription();
        newsPagerAdapter = new NewsPagerAdapter();
        // The adapter is attached before the indicator is bound, since the indicator draws one dot
        // for each page of the pager's adapter.
        pagerNews.setAdapter(newsPagerAdapter);

        indicatorNews.setViewPager(pagerNews);

        PACKAGE_NAME = getApplicationContext().getPackageName();

        // When the package name does not contain the given substring, the toolbar shows the app
        // name and launcher logo; otherwise the title is emptied and no logo is set.
        if (!PACKAGE_NAME.contains("dehus")) {
            setTitle(getString(R.string.app_name));
            toolbar.setLogo(R.mipmap.ic_launcher);
        } else {
            setTitle("");
        }

        // The update check and version tracking run once per creation, not on every resume.
        CheckAppUpdate.autoCheckUpdate(this);

        trackVersion();
    }

    /**
     * Hides the spinner, then requests the notification list with a Bearer token and the fixed
     * language value. The result reaches onNotificationLoaded as a NotificationNewResponse event.
     */
    void loadNotification() {
        loading(false);
        NotificationNewRequest notificationNewRequest = new NotificationNewRequest();

        notificationNewRequest.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        notificationNewRequest.language = "uni";

        // This subscription is not held in compositeSubscription, so onPause does not cancel it.
        networkRequestManager.getNotificationNew(notificationNewRequest).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationNewSubscriber());

    }

    /**
     * Requests news for a fixed category id. onNewsLoaded fills the pager and then starts the pest
     * risk load, so both risk cards depend on this call.
     */
    void loadNews() {
        NewsRequest newsRequest = new NewsRequest();
        newsRequest.category_id = 58;
        networkRequestManager.getNews(newsRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NewsSubscriber());
    }

    /**
     * Fetches the user's profile. The response is only printed to standard output, and completion
     * and errors are ignored.
     */
    void loadProfile() {
        networkRequestManager.getProfile(userUtil.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserResponse userResponse) {
                System.out.println(userResponse);
            }
        });
    }

    /**
     * When CityUtils reports the city list loaded, this requests weather for the user's township.
     * Otherwise it fetches all cities, and onCityLoaded calls this method again to take the
     * weather branch.
     */
    void loadWeather() {
        if (CityUtils.getInstance(this).isCityLoaded()) {
            WeatherRequest request = new WeatherRequest(userUtil.getUser().township_id.id);
            compositeSubscription.add(networkRequestManager.getWeather(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new WeathersSubscriber()));
        } else {
            compositeSubscription.add(networkRequestManager.getAllCity()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CitySubscriber()));
        }
    }

    /**
     * Stamps the reused request with today's date as two-digit day, two-digit month and four-digit
     * year joined by dashes. Locale.US keeps the digits ASCII whatever the device locale.
     */
    void loadCropPrices() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        request.date = df.format(Calendar.getInstance().getTime());
        request.market_place_id = PrefManager.with(this).getMarketPlaceId();
        compositeSubscription.add(networkRequestManager.cropPrices(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CropPriceSubscriber()));
    }

    /**
     * Resets the card to the neutral placeholder only when no earlier result exists. On a later
     * resume the last risk colours stay until the new response arrives.
     */
    void loadPestRisk() {
        PestRiskRequest request = new PestRiskRequest(userUtil.getUser().township_id.id, Calendar.getInstance().getTime());

        if (pestRisk == null) {
            containerPestRisk.setBackgroundResource(R.drawable.bg_container_risk);
            ViewUtil.invisible(btnPestRiskMore, imgPestRiskWarning);
            txtPestRisk.setMMText("-", null);
        }

        compositeSubscription.add(networkRequestManager.getPestRisk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PestRiskSubscriber()));
    }

    /**
     * Fetches one notification by the given uuid, sent as tokenSend, with the same Bearer token
     * and fixed language as the list request. onNotificationDetailsLoaded then shows it.
     */
    void loadDetailNotification(String uuid) {
        NotificationDetailNewRequest notificationDetailNewRequest = new NotificationDetailNewRequest();
        notificationDetailNewRequest.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        notificationDetailNewRequest.language = "uni";

        notificationDetailNewRequest.tokenSend = uuid;

        networkRequestManager.getNotificationDetail(notificationDetailNewRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationDetailNewSubscriber());
    }

    /**
     * Mirrors loadPestRisk for the water card: the placeholder appears only before the first
     * result, and onWaterRiskLoaded applies the response.
     */
    void loadWaterRisk() {
        WaterRiskRequest request = new WaterRiskRequest(userUtil.getUser().township_id.id, Calendar.getInstance().getTime());

        if (waterRisk == null) {
            containerWaterRisk.setBackgroundResource(R.drawable.bg_container_risk);
            ViewUtil.invisible(btnWaterRisk, imgWaterRiskWarning);
            txtWaterRisk.setMMText("-", null);
        }

        compositeSubscription.add(networkRequestManager.getWaterRisk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WaterRiskSubscriber()));
    }

    @Subscribe
    public void onLoadNotificationUpdate(UserUpdateResponse userUpdateResponse) {
        loadNotification();

    }

    /**
     * On success with at least one item, shows the first item in a dialog. Cancelling it counts a
     * cancel, reloads the list and shows the spinner. Because loadNotification hides the spinner
     * before loading(true) shows it, the spinner stays up until onNotificationLoaded hides it. On
     * failure the server message is toasted and the spinner hidden.
     */
    @Subscribe
    public void onNotificationDetailsLoaded(NotificationDetailNewResponse response) {
        if (response.baseNotificationNew.getSuccess()) {
            NotificationNew notificationNews = new NotificationNew();
            BaseNotificationNew baseNotificationNew = new BaseNotificationNew();

            baseNotificationNew = response.baseNotificationNew;
            if (baseNotificationNew != null) {
                if (baseNotificationNew.getData().size() > 0) {
                    notificationNews = baseNotificationNew.getData().get(0);
                    senderId = notificationNews.getIdSend();
                    ArticleNotificationDialogFragment fragment = ArticleNotificationDialogFragment.getInstance(notificationNews);
                    fragment.show(getSupportFragmentManager(), "Notice");
                    fragment.setOnCancelListener(new ArticleNotificationDialogFragment.OnCancleNotificationListener() {
                        @Override
                        public void onCancle() {
                            notificationCancleCount++;
                            loadNotification();
                            loading(true);
                        }
                    });
                }
            }
        } else {
            Toast.makeText(getApplication(), MDetect.INSTANCE.getText(response.baseNotificationNew.getMessage()), Toast.LENGTH_SHORT).show();
            loading(false);
        }
    }

    /**
     * Static, so all instances share it. onResume resets it to 0, and once it reaches 2,
     * showNotification opens no more dialogs.
     */
    private static int notificationCancleCount = 0;

    /**
     * Looks at no more than the first two entries, since both branches loop over the smaller of
     * the list size and 2. It stops at the first one showNotification displays. Example: five
     * entries with entry 0 read and entry 1 unread show entry 1, and entries 2 to 4 are never
     * checked.
     */
    @Subscribe
    public void onNotificationLoaded(NotificationNewResponse response) {
        loading(false);
        hasNotification = false;
        NotificationNew notificationNews = new NotificationNew();
        List<NotificationNew> notificationNewLists = response.baseNotificationNew.getData();
        if (notificationNewLists != null && notificationNewLists.size() > 0) {
            if (notificationNewLists.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    notificationNews = notificationNewLists.get(i);
                    if (notificationNews != null) {
                        boolean isShow = showNotification(notificationNews);
                        if (isShow) {
                            break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < notificationNewLists.size(); i++) {
                    notificationNews = notificationNewLists.get(i);
                    if (notificationNews != null) {
                        boolean isShow = showNotification(notificationNews);
                        if (isShow) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the notification only when its read flag equals Constants.KEY_UNREAD and fewer than
     * two cancels were counted, and returns whether it did. Trace: count 0 shows a dialog, a
     * cancel makes it 1 and reloads, which may show one more, and a second cancel makes it 2,
     * after which reloads show nothing until onResume.
     */
    private boolean showNotification(NotificationNew notificationNews) {
        if (notificationNews.getRead().equals(Constants.KEY_UNREAD) && notificationCancleCount < 2) {
            senderId = notificationNews.getIdSend();
            ArticleNotificationDialogFragment fragment = ArticleNotificationDialogFragment.getInstance(notificationNews);
            fragment.show(getSupportFragmentManager(), "Notice");
            fragment.setOnCancelListener(new ArticleNotificationDialogFragment.OnCancleNotificationListener() {
                @Override
                public void onCancle() {
                    notificationCancleCount++;
                    loadNotification();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Reruns loadWeather once the city list arrives, so weather is requested with the loaded list.
     */
    @Subscribe
    public void onCityLoaded(CityResponse cityResponse) {
        loadWeather();
    }

    /**
     * Uses only the first day. The background and icon come from its icon code, and the
     * temperature is the highest hourly value converted from Fahrenheit to Celsius. An empty list
     * leaves the card unchanged.
     */
    @Subscribe
    public void onWeatherLoaded(WeathersResponse weathersResponse) {
        if (weathersResponse.dailyWeathers.size() > 0) {
            imgWeatherBackground.setImageResource(IconUtils.getWeatherBackground(weathersResponse.dailyWeathers.get(0).icon));
            imgWeatherStatus.setImageDrawable(new IconicsDrawable(this, IconUtils.getIcon(weathersResponse.dailyWeathers.get(0).icon)).sizeDp(36).paddingDp(4).color(Color.WHITE));
            if (weathersResponse.dailyWeathers.get(0).hourly_weathers != null) {
                int max = WeatherUtils.getMaximumTemperature(weathersResponse.dailyWeathers.get(0).hourly_weathers);
                txtTemperature.setMMText(WeatherUtils.convertFtoC(max) + "°C");
            }
            // township_id arrives as text and is parsed to look up the city; Integer.parseInt
            // throws NumberFormatException when it is not a decimal integer.
            txtCity.setMMText(CityUtils.getInstance(this).getCity(Integer.parseInt(weathersResponse.dailyWeathers.get(0).township_id)).getTranslation());
        }
    }

    /**
     * Replaces the pager contents, then starts the pest risk load, which in turn starts the water
     * risk load.
     */
    @Subscribe
    public void onNewsLoaded(NewsResponse newsResponse) {
        newsPagerAdapter.setNewsArrayList(newsResponse.newsList);

        loadPestRisk();
    }

    /**
     * Fills each of the three rows from the entry at the same index, or from a fresh CropPrice
     * when the list is shorter. Example: a one-entry list fills row one from entry 0, and rows two
     * and three from empty CropPrice objects.
     */
    @Subscribe
    public void onCropPricesLoaded(CropPriceResponse cropPriceResponse) {
        CropPrice cropPrice = cropPriceResponse.cropPriceList.size() > 0 ? cropPriceResponse.cropPriceList.get(0) : new CropPrice();
        txtCropOne.setMMText(cropPrice.sub_crop.getTranslation());

        txtCropBrandOne.setMMText(cropPrice.getBrandName());
        txtUnitNoOne.setMMText(cropPrice.getUnitNo());
        txtUnitTypeOne.setMMText(cropPrice.unit_type.name);
        txtPriceOne.setMMText(cropPrice.price_per_unit);

        cropPrice = cropPriceResponse.cropPriceList.size() > 1 ? cropPriceResponse.cropPriceList.get(1) : new CropPrice();
        txtCropTwo.setMMText(cropPrice.sub_crop.getTranslation());

        txtCropBrandTwo.setMMText(cropPrice.getBrandName());
        txtUnitNoTwo.setMMText(cropPrice.getUnitNo());
        txtUnitTypeTwo.setMMText(cropPrice.unit_type.name);
        txtPriceTwo.setMMText(cropPrice.price_per_unit);

        cropPrice = cropPriceResponse.cropPriceList.size() > 2 ? cropPriceResponse.cropPriceList.get(2) : new CropPrice();
        txtCropThree.setMMText(cropPrice.sub_crop.getTranslation());

        txtCropBrandThree.setMMText(cropPrice.getBrandName());
        txtUnitNoThree.setMMText(cropPrice.getUnitNo());
        txtUnitTypeThree.setMMText(cropPrice.unit_type.name);
        txtPriceThree.setMMText(cropPrice.price_per_unit);

        // Weather is loaded only after crop prices arrive, so a crop price request that yields no
        // event leaves the weather card empty.
        loadWeather();
    }

    /**
     * Levels 1, 2 and 3 pick the low, medium and high background and text. Any other level, or a
     * null risk, leaves the card as it was. The water risk load is started in every case.
     */
    @Subscribe
    public void onPestRiskLoaded(PestRiskResponse pestRiskResponse) {
        pestRisk = pestRiskResponse.pestRisk;

        if (pestRisk != null) {
            switch (pestRisk.risk_level) {
                case 1:
                    containerPestRisk.setBackgroundResource(R.drawable.bg_container_risk_low);
                    ViewUtil.invisible(btnPestRiskMore, imgPestRiskWarning);
                    txtPestRisk.setMMText(String.format(getString(R.string.string_pest_risk), getString(R.string.string_risk_level_low)), null);
                    break;

                case 2:
                    containerPestRisk.setBackgroundResource(R.drawable.bg_container_risk_medium);
                    ViewUtil.visible(btnPestRiskMore, imgPestRiskWarning);
                    txtPestRisk.setMMText(String.format(getString(R.string.string_pest_risk), getString(R.string.string_risk_level_medium)), null);
                    break;

                case 3:
                    containerPestRisk.setBackgroundResource(R.drawable.bg_container_risk_high);
                    ViewUtil.visible(btnPestRiskMore, imgPestRiskWarning);
                    txtPestRisk.setMMText(String.format(getString(R.string.string_pest_risk), getString(R.string.string_risk_level_high)), null);
                    break;
            }
        }

        loadWaterRisk();
    }

    /**
     * Same level mapping as the pest card. This is the end of the news-driven chain, so no further
     * load follows.
     */
    @Subscribe
    public void onWaterRiskLoaded(WaterRiskResponse waterRiskResponse) {
        waterRisk = waterRiskResponse.waterRisk;

        if (waterRisk != null) {
            switch (waterRisk.risk_level) {
                case 1:
                    containerWaterRisk.setBackgroundResource(R.drawable.bg_container_risk_low);
                    ViewUtil.invisible(btnWaterRisk, imgWaterRiskWarning);
                    txtWaterRisk.setMMText(String.format(getString(R.string.string_water_risk), getString(R.string.string_risk_level_low)));
                    break;

                case 2:
                    containerWaterRisk.setBackgroundResource(R.drawable.bg_container_risk_medium);
                    ViewUtil.visible(btnWaterRisk, imgWaterRiskWarning);
                    txtWaterRisk.setMMText(String.format(getString(R.string.string_water_risk), getString(R.string.string_risk_level_medium)));
                    break;

                case 3:
                    containerWaterRisk.setBackgroundResource(R.drawable.bg_container_risk_high);
                    ViewUtil.visible(btnWaterRisk, imgWaterRiskWarning);
                    txtWaterRisk.setMMText(String.format(getString(R.string.string_water_risk), getString(R.string.string_risk_level_high)));
                    break;
            }
        }
    }

    /**
     * Logs the click as an analytics event and opens the app invite dialog only when
     * AppInviteDialog.canShow allows it; otherwise the tap does nothing more.
     */
    @OnClick(R.id.container_fb_invite)
    void FbInvite() {

        GoldenPaddyApp.track_event("Dashboard","Click","Facebook Invite");

        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl("https://applink.example/invite")
                    .setPreviewImageUrl("https://static.example/invite-preview.png")
                    .build();
            AppInviteDialog.show(this, content);
        }
    }


    /**
     * Dashboard tiles hand navigation to the drawer fragment's onItemSelect with the matching
     * drawer item, so tile and drawer lead to the same screen.
     */
    @OnClick(R.id.container_my_farm)
    void MyFarm() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.myFarm);
    }

    @OnClick(R.id.container_weather)
    void Weather() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.weather);
    }

    @OnClick(R.id.container_knowledge)
    void Knowledge() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.knowledge);
    }

    @OnClick(R.id.container_Product_information)
    void ProductInformation() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.productInformation);
    }

    /**
     * Unlike the other tiles, this one opens CropPriceActivity directly instead of going through
     * the drawer.
     */
    @OnClick(R.id.container_crop_prices)
    void cropPrices() {
        startActivity(new Intent(this, CropPriceActivity.class));
    }

    /**
     * The card and its more button share one handler, so both lead to the pest drawer item.
     */
    @OnClick({R.id.container_pest_risk, R.id.btn_pest_risk_more})
    void PestRisk() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.pest);
    }

    @OnClick({R.id.container_water_risk, R.id.btn_water_risk_more})
    void WaterRisk() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.water);
    }

    @OnClick({R.id.container_news, R.id.txt_news_title, R.id.btn_news_more})
    void News() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.news);
    }

    @OnClick(R.id.container_buying_selling)
    void Buying() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.finance);
    }

    @OnClick(R.id.container_survey)
    void Survey() {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.survey);
    }


    @OnClick(R.id.container_buying)
    public void showBuying(View v) {

        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.buying);
    }

    @OnClick(R.id.container_selling)
    public void showSelling(View v) {
        mNavigationDrawerFragment.onItemSelect(mNavigationDrawerFragment.selling);
    }

    @OnClick(R.id.btn_next)
    void Next() {
        if (pagerNews.getCurrentItem() < newsPagerAdapter.getCount())
            pagerNews.setCurrentItem(pagerNews.getCurrentItem() + 1);

    }

    @OnClick(R.id.btn_previous)
    void Previous() {
        // Steps back one page and stops at the first page.
        if (pagerNews.getCurrentItem() > 0)
            pagerNews.setCurrentItem(pagerNews.getCurrentItem() - 1);
    }

    @OnClick(R.id.container_faq)
    void showFaq() {
        startActivity(new Intent(this, FAQActivity.class));
    }

    /**
     * With CALL_PHONE granted, calls at once. When the system says a rationale should be shown,
     * only a toast appears and permission is not requested again. Otherwise permission is
     * requested with PERMISSION_REQUEST_CALL_PHONE, and onRequestPermissionsResult handles the
     * answer.
     */
    @OnClick(R.id.container_customer_service)
    void callCustomerService() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {

            doCall();

        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, MDetect.INSTANCE.getText("Phone Call Permission denied. Please enable it from Device App Settings."), Toast.LENGTH_LONG).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CALL_PHONE);
            }
        }
    }

    /**
     * ACTION_CALL dials without user confirmation and needs CALL_PHONE, so both callers reach this
     * only once the permission is granted.
     */
    private void doCall() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:+95 1 555 0100"));
        startActivity(intent);
    }

    /**
     * Handles only its own request code. An empty grantResults array, as when the request is
     * interrupted, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doCall();
            } else {
                // Permission denied
                Toast.makeText(this, MDetect.INSTANCE.getText("Phone Call Permission denied."), Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.container_customer_service_chat)
    void openCustomerServiceChat() {
        startActivity(new Intent(this, JivoChatActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    /**
     * Opens the notification list or the settings screen, and passes any other item to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_notification:
                startActivity(new Intent(DashboardActivity.this, NotificationActivity.class));
                return true;
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onResume on every return, so a user logged out elsewhere leaves this screen.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (!UserUtil.getInstance(this).isLoggedIn()) {
            finish();
        }
    }

    /**
     * Resets the cancel counter before loading notifications, so each visit allows two more
     * cancelled notification dialogs. When the user is logged out nothing loads, and onPostResume
     * finishes the activity.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (userUtil.isLoggedIn()) {
            registerNotification();
            notificationCancleCount = 0;
            loadNotification();
            loadProfile();
            loadCropPrices();
            loadNews();
        }
    }

    /**
     * Hides the spinner. When the error carries a message, it is handed to
     * Constants.checkInvalidToken. If that callback returns a verified user, the session flag is
     * set and onResume is called directly to rerun the token registration and all loads.
     */
    @Subscribe
    public void onError(EventError error) {
        loading(false);

        if (error != null && error.message != null) {
            Constants.checkInvalidToken(this, error.message, new Subscriber<UserResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(UserResponse userResponse) {
                    if (userResponse.user.is_verified) {
                        prefUtils.setSession(true);
                        onResume();
                    }
                }
            });
        }
    }

    /**
     * clear, unlike unsubscribe, unsubscribes the held subscriptions but leaves the container
     * open, so the next onResume can add new ones.
     */
    @Override
    public void onPause() {
        compositeSubscription.clear();

        super.onPause();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dashboard;
    }

    /**
     * true shows only the spinner; false shows the content and bottom tabs and hides the spinner.
     */
    void loading(boolean visible) {
        scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
        bottomTabLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the installed versionName to the server. If the package lookup fails, the exception
     * goes to Crashlytics and the request is still sent without a version. The response and errors
     * are ignored.
     */
    private void trackVersion() {
        VersionRequest versionRequest = new VersionRequest();

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionRequest.version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
        }

        networkRequestManager.trackVersion(versionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VersionResponse versionResponse) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dismisses a visible error dialog first, since a dialog still showing when its activity is
     * destroyed leaks its window.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Gets the current Firebase token and compares it with the stored one. updateUser runs when
     * the token changed or was never registered, and the server upload runs when it changed or
     * never reached the server. Example: same token, registered but not uploaded, leads only to
     * updateDeviceTokenToServer.
     */
    void registerNotification(){
        // The listener is tied to this activity, so it is dropped when the activity stops before
        // the token arrives.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        String token = prefUtils.getTokenDevice();
                        if (!newToken.equals(token) || !prefUtils.isFirebaseTokenRegistered()) {
                            updateUser(newToken);
                        }

                        if (!newToken.equals(token) || !prefUtils.isTokenUpdatedToServer()) {
                            updateDeviceTokenToServer(newToken);
                        }

                        // Saved after both comparisons used the old value. A failed upload is
                        // retried on a later resume through the flags, not through this value.
                        prefUtils.setTokenDevice(newToken);
                    }
                });
    }
    /**
     * Fills the shared request from the logged-in user. A null token is sent as an empty deviceId,
     * and the user id is sent as text.
     */
    private void updateUser(String token) {

        updateUserRequest.phone = userUtil.getUser().phone;
        updateUserRequest.accessToken = userUtil.getAuthToken();
        updateUserRequest.deviceId = token == null ? "" : token;
        SettingsUtils.getInstance().getCurrentContentLanguage();
        updateUserRequest.locale = "uni";
        updateUserRequest.userId = "" + userUtil.getUserId();

        networkRequestManager.updateUser(updateUserRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateUserSubcriber());
    }

    /**
     * Marks the token registered only when the update reports success. On failure the flag stays
     * unset and registerNotification tries again on the next resume.
     */
    @Subscribe
    public void onUpdateUser(UserUpdateResponse updateResponse) {
        System.out.println("user updated");
        if (updateResponse.baseUpdateUserDetail.getSuccess()) {
            prefUtils.setFirebaseTokenRegistered(true);
        }
    }

    /**
     * Retrofit on Android runs these callbacks on the main thread. The uploaded flag is set true
     * only for a 2xx response and false for any other status or network failure, which makes
     * registerNotification retry on the next resume.
     */
    private void updateDeviceTokenToServer(String deviceToken) {
        RestClient.getInstance().getService().sendGcmKey(userUtil.getUserId(), userUtil.getAuthToken(), deviceToken)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            Log.e("Success GCM Token", "GCM");
                            prefUtils.setTokenUpdateToServer(true);
                        } else {
                            Log.e("Failure GCM Token", "Code : " + response.code());
                            prefUtils.setTokenUpdateToServer(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("Failure GCM Token", "GCM");
                        prefUtils.setTokenUpdateToServer(false);
                    }

                });
    }

    /**
     * Replaces any visible error dialog with a new one whose title and message pass through
     * MDetect.INSTANCE.getText. The OK button only dismisses it.
     */
    void showErrorDialog(String title, String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(getResources().getString(R.string.string_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog = builder.create();
        dialog.show();
    }
}
