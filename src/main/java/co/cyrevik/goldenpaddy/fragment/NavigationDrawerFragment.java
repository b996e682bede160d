/*
 * Builds the app's side navigation drawer: a list of fourteen menu entries that each open an
 * activity, a header with the user's region and a weather summary, and a settings button.
 * onCreateView fills the list and the city header only for a logged-in user. The hosting activity
 * must then call setUp with its toolbar and DrawerLayout, because mDrawerLayout and mDrawerToggle
 * are assigned only there. Entry taps and weather results come in as NavItem and WeathersResponse
 * events through the Otto @Subscribe methods, and loadWeather starts the network request for the
 * weather.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.BuyerListActivity;
import co.cyrevik.goldenpaddy.activity.CurrencyExchangeActivity;
import co.cyrevik.goldenpaddy.activity.DailyWeatherActivity;
import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.KnowledgeGeneralActivity;
import co.cyrevik.goldenpaddy.activity.MarketPriceActivity;
import co.cyrevik.goldenpaddy.activity.MicroEconomicActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmActivity;
import co.cyrevik.goldenpaddy.activity.NewsActivity;
import co.cyrevik.goldenpaddy.activity.PestRiskActivity;
import co.cyrevik.goldenpaddy.activity.ProductCategoryActivity;
import co.cyrevik.goldenpaddy.activity.SellerListActivity;
import co.cyrevik.goldenpaddy.activity.SettingsActivity;
import co.cyrevik.goldenpaddy.activity.SurveysActivity;
import co.cyrevik.goldenpaddy.activity.WaterRiskActivity;
import co.cyrevik.goldenpaddy.adapter.NavigationAdapter;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.NavItem;
import co.cyrevik.goldenpaddy.rest.request.weather.WeatherRequest;
import co.cyrevik.goldenpaddy.rest.response.weather.WeathersResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.weather.WeathersSubscriber;
import co.cyrevik.goldenpaddy.utils.IconUtils;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;

import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NavigationDrawerFragment extends BaseFragment {

    @BindView(R.id.img_weather_status)
    ImageView imgWeatherStatus;
    @BindView(R.id.txt_temperature)
    MMTextView txtTemperature;
    @BindView(R.id.container_weather)
    RelativeLayout containerWeather;
    @BindView(R.id.txt_city)
    MMTextView txtCity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    WeatherRequest request;

    /**
     * Public, and null until setUpNavigation runs, which onCreateView calls only for a logged-in
     * user.
     */
    public NavItem dashboard;
    public NavItem myFarm;
    public NavItem weather;
    public NavItem knowledge;
    public NavItem productInformation;
    public NavItem marketPrices;
    public NavItem pest;
    public NavItem water;
    public NavItem news;
    public NavItem buying;
    public NavItem selling;
    public NavItem finance;
    public NavItem exchange;
    public NavItem survey;



    private NavigationAdapter adapter;

    /**
     * Assigned by setUp and null before it; isDrawerOpen and closeDrawers check for that, but
     * onItemSelect and setUpAsUp use these fields without a check.
     */
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation, container, false);
        // Passing null still makes the root view clickable, so touches on the drawer's empty areas
        // are consumed there instead of falling through to the content behind it.
        view.setOnClickListener(null);
        ButterKnife.bind(this, view);
        // The list and the city header both read the stored user, so when no one is logged in the
        // drawer keeps an empty list; the weather header is not filled here in either case.
        if (userUtil.isLoggedIn()) {
            request = new WeatherRequest(userUtil.getUser().township_id.id, Calendar.getInstance().getTime());
            setUpNavigation();
            setUpCity();
        }
        return view;
    }

    /**
     * Asks for the weather of the user's township at the current time, running the call on an IO
     * thread and handing results to WeathersSubscriber on the main thread. It reads the user's
     * township id without the login check that onCreateView makes first.
     */
    void loadWeather() {
        WeatherRequest request = new WeatherRequest(userUtil.getUser().township_id.id, Calendar.getInstance().getTime());
        networkRequestManager.getWeather(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeathersSubscriber());
    }

    /**
     * Creates each entry with its label, icon and target activity, flags the entry that matches
     * the hosting activity, and hands the list to the adapter in a fixed order.
     */
    private void setUpNavigation() {
        adapter = new NavigationAdapter();
        dashboard = new NavItem(getString(R.string.menu_dashboard), R.drawable.ic_dashboard, DashboardActivity.class);
        myFarm = new NavItem(getString(R.string.menu_my_farm), R.drawable.ic_my_farm, MyFarmActivity.class);
        weather = new NavItem(getString(R.string.menu_weather), R.drawable.ic_weather, DailyWeatherActivity.class);
        knowledge = new NavItem(getString(R.string.menu_knowledge), R.drawable.ic_knowledge, KnowledgeGeneralActivity.class);
        productInformation = new NavItem(getString(R.string.string_product_selector), R.drawable.ic_ricebag_128, ProductCategoryActivity.class);
        marketPrices = new NavItem(getString(R.string.menu_market_prices), R.drawable.ic_market_prices, MarketPriceActivity.class);
        pest = new NavItem(getString(R.string.menu_pest_risk), R.drawable.ic_mmf_pestcontrol, PestRiskActivity.class);
        water = new NavItem(getString(R.string.menu_water_risk), R.drawable.ic_mmf_irrigation, WaterRiskActivity.class);
        news = new NavItem(getString(R.string.menu_news), R.drawable.ic_new_releases_white_36dp, NewsActivity.class);
        buying = new NavItem(getString(R.string.string_i_want_to_buy), R.drawable.ic_buying, SellerListActivity.class);
        selling = new NavItem(getString(R.string.string_i_want_to_sell), R.drawable.ic_sale, BuyerListActivity.class);
        finance = new NavItem(getString(R.string.string_finance), R.drawable.ic_buying_selling, MicroEconomicActivity.class);
        exchange = new NavItem(getString(R.string.menu_exchange), R.drawable.ic_account_balance_white_36dp, CurrencyExchangeActivity.class);
        survey = new NavItem(getString(R.string.menu_survey), R.drawable.ic_survey, SurveysActivity.class);


        List<NavItem> items = new ArrayList<>();

        // instanceof also matches subclasses, so an activity extending DashboardActivity would
        // mark the dashboard entry; if the host matches none of the classes, no entry is selected.
        dashboard.isSelected = getActivity() instanceof DashboardActivity;
        myFarm.isSelected = getActivity() instanceof MyFarmActivity;
        weather.isSelected = getActivity() instanceof DailyWeatherActivity;
        knowledge.isSelected = getActivity() instanceof KnowledgeGeneralActivity;
        productInformation.isSelected = getActivity() instanceof ProductCategoryActivity;
        marketPrices.isSelected = getActivity() instanceof MarketPriceActivity;
        pest.isSelected = getActivity() instanceof PestRiskActivity;
        water.isSelected = getActivity() instanceof WaterRiskActivity;
        news.isSelected = getActivity() instanceof NewsActivity;
        // Buying opens SellerListActivity and selling opens BuyerListActivity, and the selection
        // flags follow that same pairing.
        buying.isSelected = getActivity() instanceof SellerListActivity;
        selling.isSelected = getActivity() instanceof BuyerListActivity;
        finance.isSelected = getActivity() instanceof MicroEconomicActivity;
        exchange.isSelected = getActivity() instanceof CurrencyExchangeActivity;
        survey.isSelected = getActivity() instanceof SurveysActivity;


        items.add(dashboard);
        items.add(myFarm);
        items.add(weather);
        items.add(knowledge);
        items.add(productInformation);
        items.add(marketPrices);
        items.add(pest);
        items.add(water);
        items.add(news);
        items.add(buying);
        items.add(selling);
        items.add(finance);
        items.add(exchange);
        items.add(survey);

        adapter.setNavItems(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Uses only the first day of the response. Its icon name picks a white 24dp icon with 4dp
     * padding, and the highest of its hourly temperatures goes through convertFtoC and is shown
     * with a °C suffix. An empty dailyWeathers list makes get(0) throw.
     */
    @Subscribe
    public void onWeatherLoaded(WeathersResponse response) {
        imgWeatherStatus.setImageDrawable(new IconicsDrawable(getActivity(), IconUtils.getIcon(response.dailyWeathers.get(0).icon))
                .sizeDp(24).paddingDp(4).color(Color.WHITE));
        txtTemperature.setMMText(WeatherUtils.convertFtoC(WeatherUtils.getMaximumTemperature(response.dailyWeathers.get(0).hourly_weathers) ) + "°C");
    }

    /**
     * The header shows the translated name of the user's state or division, while the weather
     * comes from the township id.
     */
    private void setUpCity() {
        txtCity.setMMText(userUtil.getUser().state_division_id.getTranslation());
    }

    /**
     * False before setUp; after it, reports whether the drawer view that setUp found by fragmentId
     * is open.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    public void closeDrawers() {
        if (mDrawerLayout != null)
            mDrawerLayout.closeDrawers();
    }

    /**
     * Starts the chosen entry's activity only when its class differs from the current activity's
     * exact class. It logs a "Dashboard"/"Click" event labelled with the class name minus
     * "Activity" (MarketPriceActivity gives "MarketPrice"). In every case it closes the drawer 500
     * ms later, so tapping the current screen's entry only closes the drawer. setUp must have run,
     * since mDrawerLayout is used here without a null check.
     */
    @Subscribe
    public void onItemSelect(NavItem navItem) {
        if (navItem.menuClass != getActivity().getClass()) {
            Intent intent = new Intent(getActivity(), navItem.menuClass);
            GoldenPaddyApp.track_event("Dashboard", "Click", navItem.menuClass.getSimpleName().replace("Activity", ""), userUtil.getUserId());
            // For the dashboard, CLEAR_TASK together with NEW_TASK empties the task before the
            // start, so Back from the dashboard does not return to earlier screens.
            if (navItem.menuClass == DashboardActivity.class) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        }
        mDrawerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDrawerLayout.closeDrawers();
            }
        }, 500);
    }

    /**
     * fragmentId is the id of the drawer's container view in the activity layout, and isDrawerOpen
     * checks that view. The toggle ties the toolbar's navigation button to the drawer and
     * refreshes the options menu whenever the drawer opens or closes.
     */
    public void setUp(Toolbar toolbar, int fragmentId, DrawerLayout drawerLayout) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // These callbacks can fire after the fragment is detached, when getActivity()
                // would return null, so isAdded guards the invalidateOptionsMenu call.
                if (!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // syncState is posted to the view's message queue, so it runs after the current pass and
        // sets the toolbar indicator to match the drawer's actual open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        // setDrawerListener replaces any listener set earlier, so the toggle is the drawer's only
        // listener afterwards.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * Swaps the drawer icon for a back arrow whose click finishes the hosting activity instead of
     * opening the drawer; call only after setUp, since mDrawerToggle is null before it.
     */
    public void setUpAsUp() {
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens settings from any host activity, with no login check.
     */
    @OnClick(R.id.img_settings)
    public void showSettings(View view) {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }
}
