/*
 * Tests the My farm screen and its stage history screens against records saved through
 * NetworkRequestManager. It checks the three tabs, the activities tab's pie chart, its rows that
 * open each stage history, and the economics figures. The helpers buying, sale, TODAY and save
 * build and store records the way the survey screens would, and MyFarmMoneyTest reuses them. Most
 * tests share the signed-in farmer, so they check that a value is present or has grown rather than
 * exact counts. The exceptions use signUpFarmer to get an isolated farmer.
 */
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
import co.cyrevik.goldenpaddy.activity.MyFarmCatchingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmDiseaseManagementActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmFeedingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmFertilizingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmGrowthCycleActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmHarvestingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmHousingPreparationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmIrrigationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmLandPreparationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmPestIdentificationActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmPestManagementActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmProcessingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmSeedingActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmSellingActivity;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.CatchingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.DiseaseManagementRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.FeedingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.FertilizingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.GrowthCycleRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.HarvestingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.HousingPreparationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.IrrigationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.LandPreparationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestIdentificationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestManagementRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.ProcessingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SeedingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingCropRequest;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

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
        // One saved purchase gives the activities pie at least one slice and the economics tab a
        // money-out value.
        save(NetworkRequestManager.getInstance(context()).buyingDetail(buying(2, 1500)));

        DashboardActivity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        dashboard.findViewById(R.id.container_my_farm).performClick();
        MyFarmActivity myFarm = Host.next();
        TabLayout tabs = myFarm.findViewById(R.id.sliding_tabs);
        // My farm has exactly three tabs: overview, activities and economics.
        assertEquals(3, tabs.getTabCount());
        // The overview tab shows the farmer's name and place as the signed-in profile supplies
        // them.
        shows(myFarm, "U Aung Min");
        shows(myFarm, "Yangon, Hlegu, Phaunggyi");

        tabs.getTabAt(1).select();
        PieChartView pie = myFarm.findViewById(R.id.pie_chart);
        // The pie only fills once the activities tab is visible and its data has arrived, so both
        // conditions are awaited.
        Host.waitFor(() -> pie.isShown() && !pie.getPieChartData().getValues().isEmpty());
        shows(myFarm, "Buying");

        tabs.getTabAt(2).select();
        TextView moneyOut = myFarm.findViewById(R.id.txt_money_out_value);
        // Waiting for the " MMK" suffix only shows that an amount was filled in, not which one.
        Host.waitFor(() -> moneyOut.getText().toString().endsWith(" MMK"));
    }

    @Test
    public void activitiesRowOpensThatStagesHistory() {
        signIn();
        LandPreparationRequest land = new LandPreparationRequest();
        land.date_of_activity = TODAY;
        // The method field is set so that the history has something to resolve; the screen should
        // show it as "Rented machine".
        land.machine_manual_id = 2;
        land.method_used_id = 1;
        land.acres = 1.5f;
        land.time_spent = 2;
        land.detail_type = "Plowing";
        save(NetworkRequestManager.getInstance(context()).landPreparationDetail(land));

        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        ((ViewPager) myFarm.findViewById(R.id.viewpager)).setCurrentItem(1);
        Host.click(myFarm.getWindow().getDecorView(), "Land Preparation");
        MyFarmLandPreparationActivity history = Host.next();
        shows(history, "Rented machine");
    }

    @Test
    public void everyStageHistoryListsItsRecordAndThePieColoursEveryStage() {
        signIn();
        NetworkRequestManager app = NetworkRequestManager.getInstance(context());
        LandPreparationRequest land = new LandPreparationRequest();
        land.date_of_activity = TODAY;
        land.machine_manual_id = 2;
        // Only the date and one method field are set on most stages; that is enough for the
        // history row to show its method label.
        save(app.landPreparationDetail(land));
        SeedingRequest seeding = new SeedingRequest();
        seeding.date_of_activity = TODAY;
        seeding.method_used_id = 2;
        seeding.product_id = 1;
        save(app.seedingDetail(seeding));
        FertilizingRequest fertilizing = new FertilizingRequest();
        fertilizing.date_of_activity = TODAY;
        fertilizing.fertilizing_application_method_used_id = 2;
        fertilizing.product_id = 1;
        save(app.fertilizingDetail(fertilizing));
        IrrigationRequest irrigation = new IrrigationRequest();
        irrigation.date_of_activity = TODAY;
        irrigation.irrigation_quantity_id = 2;
        save(app.irrigationDetail(irrigation));
        save(app.buyingDetail(buying(1, 100)));
        PestManagementRequest pestManagement = new PestManagementRequest();
        pestManagement.date_of_activity = TODAY;
        pestManagement.pest_management_application_method_used_id = 2;
        pestManagement.pest_identified_id = 1;
        pestManagement.product_id = 1;
        // Pest management carries its product category as text, unlike the other stages here.
        pestManagement.product_category = "Pest Management";
        save(app.pestManagementDetail(pestManagement));
        PestIdentificationRequest pestIdentification = new PestIdentificationRequest();
        pestIdentification.date_of_activity = TODAY;
        pestIdentification.pest_identification_method_used_id = 2;
        pestIdentification.pest_identified_id = 2;
        save(app.pestIdentificationDetail(pestIdentification));
        HarvestingRequest harvesting = new HarvestingRequest();
        harvesting.date_of_activity = TODAY;
        harvesting.harvesting_method_used_id = 2;
        harvesting.harvesting_unit_type_id = 1;
        save(app.harvestingDetail(harvesting));
        ProcessingRequest processing = new ProcessingRequest();
        processing.date_of_activity = TODAY;
        processing.crop_processed_id = 1;
        processing.processing_method_used_id = 2;
        processing.processing_unit_type_id = 1;
        save(app.processingDetail(processing));
        save(app.sellingCropDetail(sale(3, 1000)));
        HousingPreparationRequest housing = new HousingPreparationRequest();
        housing.date_of_activity = TODAY;
        housing.housing_preparation_method_used_id = 2;
        save(app.housingPreparationDetail(housing));
        FeedingRequest feeding = new FeedingRequest();
        feeding.date_of_activity = TODAY;
        feeding.feeding_method_used_id = 2;
        feeding.feeding_unit_type_id = 1;
        feeding.product_id = 1;
        save(app.feedingDetail(feeding));
        GrowthCycleRequest growthCycle = new GrowthCycleRequest();
        growthCycle.date_of_activity = TODAY;
        growthCycle.growth_cycle_method_used_id = 2;
        growthCycle.growth_cycle_unit_type_id = 1;
        save(app.growthCycleDetail(growthCycle));
        // As PSSurveyDiseaseManagementActivity saves it from the "Identify diseases" tile: no product.
        DiseaseManagementRequest disease = new DiseaseManagementRequest();
        disease.date_of_activity = TODAY;
        disease.disease_management_method_used_id = 2;
        disease.detail_type = "Identify diseases";
        save(app.diseaseManagementDetail(disease));
        CatchingRequest catching = new CatchingRequest();
        catching.date_of_activity = TODAY;
        catching.catching_method_used_id = 2;
        save(app.catchingDetail(catching));

        // A LinkedHashMap keeps the histories in the order listed, so they are opened in that
        // order. Each entry maps a history screen to a label its saved record should show.
        Map<Class<? extends Activity>, String> shown = new LinkedHashMap<>();
        shown.put(MyFarmLandPreparationActivity.class, "Rented machine");
        shown.put(MyFarmSeedingActivity.class, "Transplanting");
        shown.put(MyFarmFertilizingActivity.class, "Placement");
        shown.put(MyFarmIrrigationActivity.class, "1 to 2 inches");
        shown.put(MyFarmBuyingActivity.class, "Bottle");
        shown.put(MyFarmPestManagementActivity.class, "Power sprayer");
        shown.put(MyFarmPestIdentificationActivity.class, "Light trap");
        shown.put(MyFarmHarvestingActivity.class, "Reaper");
        shown.put(MyFarmProcessingActivity.class, "Threshing");
        shown.put(MyFarmSellingActivity.class, "Rice");
        shown.put(MyFarmHousingPreparationActivity.class, "Disinfecting");
        shown.put(MyFarmFeedingActivity.class, "Trough feeding");
        shown.put(MyFarmGrowthCycleActivity.class, "Vaccination");
        shown.put(MyFarmDiseaseManagementActivity.class, "Oral medicine");
        shown.put(MyFarmCatchingActivity.class, "Trap");
        for (Map.Entry<Class<? extends Activity>, String> history : shown.entrySet()) {
            // Each history is started fresh and shows() waits for the label, failing with the
            // screen's texts if the label never appears.
            shows(Host.start(new Intent(context(), history.getKey())), history.getValue());
        }

        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        ((ViewPager) myFarm.findViewById(R.id.viewpager)).setCurrentItem(1);
        PieChartView pie = myFarm.findViewById(R.id.pie_chart);
        // The pie expects exactly 15 slices, one for each stage saved above, even though the
        // shared farmer may hold older records of the same stages.
        Host.waitFor(() -> pie.isShown() && pie.getPieChartData().getValues().size() == 15);
    }

    @Test
    public void farmingEconomicsTileShowsEachEntrysNameAndValue() {
        // A new farmer is used, so the economics totals come only from the two records saved here.
        signUpFarmer();
        NetworkRequestManager app = NetworkRequestManager.getInstance(context());
        // The sale is 12 units at 8500, which gives 102,000 in; the purchase is 3 units at 7000,
        // which gives 21,000 out.
        save(app.sellingCropDetail(sale(12, 8500)));
        save(app.buyingDetail(buying(3, 7000)));

        MyEconomicDetailActivity detail = (MyEconomicDetailActivity) MyFarmMoneyTest.fromEconomicsTab(R.id.container_farming_economic);
        // The currency suffix is read from the app's string resource rather than written out, with
        // a leading space to match the shown amounts.
        String mmk = " " + detail.getString(R.string.string_mmk);
        shows(detail, "Money In");
        shows(detail, "102,000" + mmk);
        shows(detail, "Money Out");
        shows(detail, "21,000" + mmk);
        shows(detail, "Profit");
        // Profit is money in minus money out: 102,000 − 21,000 = 81,000.
        shows(detail, "81,000" + mmk);
    }

    @Test
    public void savedRecordShowsAtOnceInHistoryAndSummary() {
        // A farmer of its own, so no other test's records reach these lists meanwhile.
        signUpFarmer();
        // This first purchase makes sure the history has at least one row, because rows() waits
        // for a non-empty list.
        save(NetworkRequestManager.getInstance(context()).buyingDetail(buying(1, 100)));
        // The baseline count is taken before the second save, so the check below does not depend
        // on earlier data.
        int before = rows(Host.start(new Intent(context(), MyFarmBuyingActivity.class)));

        // My farm is opened only after the save: its tabs fetch every history in the background,
        // and a fetch still running during a save would store the old list again.
        save(NetworkRequestManager.getInstance(context()).buyingDetail(buying(1, 100)));
        RecyclerView list = Host.start(new Intent(context(), MyFarmBuyingActivity.class)).findViewById(R.id.recyclerView);
        // A new history screen must list the second purchase at once, one more than before.
        Host.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        // The activities tab's Buying row shows the purchase count, so it must also read one more
        // than before.
        assertEquals(String.valueOf(before + 1), buyingValue());
    }

    /** A purchase of today, as PSSurveyBuyingActivity fills it in. */
    static BuyingRequest buying(int units, int price) {
        BuyingRequest buying = new BuyingRequest();
        // The date uses the d-M-yyyy form of TODAY, and the product, category and unit type are
        // fixed so every call builds the same kind of purchase.
        buying.date_of_purchase = TODAY;
        buying.product_id = 2;
        buying.product_category = "Fertilizer";
        buying.buying_unit_type_id = 2;
        buying.unit_bought = units;
        // Money screens multiply units by this price, so buying(3, 7000) counts as 21,000.
        buying.price_per_unit = price;
        return buying;
    }

    /** A crop sale of today, as PSSurveySellingCropActivity fills it in. */
    static SellingCropRequest sale(int units, int price) {
        SellingCropRequest sale = new SellingCropRequest();
        sale.date_of_sale = TODAY;
        // Fixed crop and unit type; sale(12, 8500) counts as 102,000 of money in.
        sale.sub_crop_id = 15;
        sale.selling_crop_unit_type_id = 2;
        sale.units_sold = units;
        sale.price_per_unit = price;
        return sale;
    }

    /** The number of records a history screen lists once loaded. */
    static int rows(Activity history) {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Needs at least one record, because an empty list never meets the wait, and the count is
        // read only after loading.
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** The value the activities tab shows on its Buying row (the first one). */
    static String buyingValue() {
        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        ((ViewPager) myFarm.findViewById(R.id.viewpager)).setCurrentItem(1);
        View[] row = new View[1];
        // The row label is searched for by its text; a one-element array lets the lambda store the
        // view it finds.
        Host.waitFor(() -> (row[0] = Host.find(myFarm.getWindow().getDecorView(), "Buying")) != null);
        // The value sits beside the label in the same parent, so that parent is searched for
        // txt_value.
        return ((TextView) ((View) row[0].getParent()).findViewById(R.id.txt_value)).getText().toString();
    }

    static <T> T save(Observable<T> call) {
        // toBlocking().first() waits for the first item the call emits. If the call fails, or
        // completes without emitting, an exception is thrown here and the test fails.
        return call.toBlocking().first();
    }

    /** Waits until the screen shows the text; tells what it shows if it never does. */
    static void shows(Activity activity, String text) {
        try {
            // Waits on the screen's whole text list, so the text may be in any view of the window.
            Host.waitFor(() -> Host.texts(activity).contains(text));
        } catch (AssertionError e) {
            // The error message lists everything the screen does show, and the original failure is
            // kept as the cause.
            throw new AssertionError("\"" + text + "\" not in " + Host.texts(activity), e);
        }
    }
}
