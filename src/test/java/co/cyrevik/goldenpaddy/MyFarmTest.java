package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.MyEconomicDetailActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmBuyingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmLandPreparationActivity;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.LandPreparationRequest;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import lecho.lib.hellocharts.view.PieChartView;
import rx.Observable;

import static org.junit.Assert.assertEquals;

/** My farm: its three tabs, the stage histories they open, and how a save reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MyFarmTest extends AppTest {

    /** Today as the app's date picker sends it (d-M-yyyy). */
    static final String TODAY = LocalDate.now().getDayOfMonth() + "-" + LocalDate.now().getMonthValue() + "-" + LocalDate.now().getYear();

    @Test
    public void myFarmTileShowsOverviewActivitiesAndEconomics() {
        signIn();
        save(NetworkRequestManager.getInstance(context()).buyingDetail(buying(2, 1500)));

        DashboardActivity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        dashboard.findViewById(R.id.container_my_farm).performClick();
        MyFarmActivity myFarm = Host.next();
        TabLayout tabs = myFarm.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        shows(myFarm, "U Aung Min");

        tabs.getTabAt(1).select();
        PieChartView pie = myFarm.findViewById(R.id.pie_chart);
        Host.waitFor(() -> pie.isShown() && !pie.getPieChartData().getValues().isEmpty());
        shows(myFarm, "Buying");

        tabs.getTabAt(2).select();
        TextView moneyOut = myFarm.findViewById(R.id.txt_money_out_value);
        Host.waitFor(() -> moneyOut.getText().toString().endsWith(" MMK"));
    }

    @Test
    public void activitiesRowOpensThatStagesHistory() {
        signIn();
        LandPreparationRequest land = new LandPreparationRequest();
        land.date_of_activity = TODAY;
        land.machine_manual_id = 2;
        land.method_used_id = 1;
        land.acres = 1.5f;
        land.time_spent = 2;
        land.detail_type = "Plowing";
        save(NetworkRequestManager.getInstance(context()).landPreparationDetail(land));

        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        ((ViewPager) myFarm.findViewById(R.id.viewpager)).setCurrentItem(1);
        click(myFarm.getWindow().getDecorView(), "Land Preparation");
        MyFarmLandPreparationActivity history = Host.next();
        shows(history, "Rented machine");
    }

    @Test
    public void farmingEconomicsTileOpensTheDetail() {
        signIn();
        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        ((ViewPager) myFarm.findViewById(R.id.viewpager)).setCurrentItem(2);
        myFarm.findViewById(R.id.container_farming_economic).performClick();
        MyEconomicDetailActivity detail = Host.next();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void savedRecordShowsAtOnceInHistoryAndSummary() {
        signIn();
        save(NetworkRequestManager.getInstance(context()).buyingDetail(buying(1, 100)));
        int before = rows(Host.start(new Intent(context(), MyFarmBuyingActivity.class)));
        String summary = buyingValue();

        save(NetworkRequestManager.getInstance(context()).buyingDetail(buying(1, 100)));
        assertEquals(before + 1, rows(Host.start(new Intent(context(), MyFarmBuyingActivity.class))));
        assertEquals(String.valueOf(Integer.parseInt(summary) + 1), buyingValue());
    }

    /** A purchase of today, as PSSurveyBuyingActivity fills it in. */
    static BuyingRequest buying(int units, int price) {
        BuyingRequest buying = new BuyingRequest();
        buying.date_of_purchase = TODAY;
        buying.product_id = 2;
        buying.product_category = "Fertilizer";
        buying.buying_unit_type_id = 2;
        buying.unit_bought = units;
        buying.price_per_unit = price;
        return buying;
    }

    /** The number of records a history screen lists once loaded. */
    static int rows(Activity history) {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** The value the activities tab shows on its Buying row (the first one). */
    static String buyingValue() {
        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        ((ViewPager) myFarm.findViewById(R.id.viewpager)).setCurrentItem(1);
        View[] row = new View[1];
        Host.waitFor(() -> (row[0] = find(myFarm.getWindow().getDecorView(), "Buying")) != null);
        return ((TextView) ((View) row[0].getParent()).findViewById(R.id.txt_value)).getText().toString();
    }

    static <T> T save(Observable<T> call) {
        return call.toBlocking().first();
    }

    /** Waits until the screen shows the text; tells what it shows if it never does. */
    static void shows(Activity activity, String text) {
        try {
            Host.waitFor(() -> Host.texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not in " + Host.texts(activity), e);
        }
    }

    /** Clicks the clickable view that holds the text, as a finger on that text would. */
    static void click(View root, String text) {
        View[] found = new View[1];
        Host.waitFor(() -> (found[0] = find(root, text)) != null);
        View view = found[0];
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
