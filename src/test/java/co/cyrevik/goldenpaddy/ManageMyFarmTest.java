/*
 * Robolectric tests that walk the manage-my-farm hub, its stage grids and the record forms as a
 * user does, using FarmTest's helpers for pickers, contacts, dialogs and the network switch. Local
 * helpers sign in and open the hub, read an activity's action-bar title, and click a RecyclerView
 * tile by its text, scrolling one position at a time. Most tests check which screen opens and the
 * extras it gets. Another checks the order in which a form names its empty fields. The last
 * submits a record the server refuses, keeps it offline, and listens on the bus for the refusal
 * when the hub starts again.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.activity.BuyerActivity;
import co.cyrevik.goldenpaddy.activity.BuyingActivity;
import co.cyrevik.goldenpaddy.activity.DiseaseManagementActivity;
import co.cyrevik.goldenpaddy.activity.HousingPreparationActivity;
import co.cyrevik.goldenpaddy.activity.IrrigationActivity;
import co.cyrevik.goldenpaddy.activity.LandPreparationActivity;
import co.cyrevik.goldenpaddy.activity.ManageMyFarmActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyBuyingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyCatchingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyDiseaseManagementActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyHarvestingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyHousingPreparationActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyIrrigationActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyLandActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyPestIdentificationActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyProcessingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySeedingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingAnimalActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingCropActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingEquipmentActivity;
import co.cyrevik.goldenpaddy.activity.PestControlActivity;
import co.cyrevik.goldenpaddy.activity.ProductSelectorActivity;
import co.cyrevik.goldenpaddy.activity.SellerActivity;
import co.cyrevik.goldenpaddy.activity.SellingActivity;
import co.cyrevik.goldenpaddy.activity.SubPestControlActivity;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductSearchRequest;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManageMyFarmTest extends FarmTest {

    /**
     * Waits until the hub's list has items, so later taps find their tiles.
     */
    private static ManageMyFarmActivity hub() {
        signIn();
        ManageMyFarmActivity hub = Host.start(new Intent(context(), ManageMyFarmActivity.class));
        RecyclerView titles = hub.findViewById(R.id.recyclerView);
        Host.waitFor(() -> titles.getAdapter().getItemCount() > 0);
        return hub;
    }

    private static String title(Activity activity) {
        // String.valueOf turns a null title into "null", so the waits that compare titles never
        // throw while a screen is still loading.
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    /** Taps the tile of a list or grid that shows the text. */
    private static void tap(Activity activity, String text) {
        // Scrolling to each position first makes the list bind that row. A row that was never
        // bound has no view holder, and itemView would then throw.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.waitFor(() -> true);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            List<View> views = new ArrayList<>();
            views(item, views);
            // The text must match a TextView in the row exactly. A tile whose text only contains
            // it is not taken.
            if (views.stream().anyMatch(v -> v instanceof android.widget.TextView
                    && text.equals(((android.widget.TextView) v).getText().toString()))) {
                // views lists the row first and then its children depth-first, so the row itself
                // is clicked when it has a listener. Otherwise the first child with a listener is
                // clicked.
                views.stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
                Host.waitFor(() -> true);
                return;
            }
        }
        // Reached only after every position was bound and searched.
        throw new AssertionError("no tile " + text);
    }

    private static void views(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** Job 1: the hub from My farm's activities tab: titles of the user's crop, banner, and fixed tiles that open their stage. */
    @Test
    public void hubShowsTitlesAndBannerAndItsFixedTilesOpenTheirStages() {
        signIn();
        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        click(myFarm, R.id.txt_manage_my_farm);
        ManageMyFarmActivity hub = Host.next();
        RecyclerView titles = hub.findViewById(R.id.recyclerView);
        // The wait ends only at exactly 14 titles, which is the full list for the signed-in user's
        // crop.
        Host.waitFor(() -> titles.getAdapter().getItemCount() == 14);
        assertTrue(Host.texts(hub).contains("Record every farm activity and see what your farm earns."));
        assertTrue(Host.texts(hub).contains("Land Preparation"));

        // Each row holds the fixed tile's view id, the screen it must start, and the action-bar
        // title that screen must reach. Seeds and Fertilizers open the same selector and differ
        // only by title.
        Object[][] tiles = {
                {R.id.buyingLayout, BuyingActivity.class, "Buying"},
                {R.id.landPrepLayout, LandPreparationActivity.class, "Land Preparation"},
                {R.id.irrigationLayout, IrrigationActivity.class, "Irrigation"},
                {R.id.pestLayout, PestControlActivity.class, "Pest Management"},
                {R.id.sellingLayout, SellingActivity.class, "Selling"},
                {R.id.seedingLayout, ProductSelectorActivity.class, "Seeds"},
                {R.id.fertilizerLayout, ProductSelectorActivity.class, "Fertilizers"},
                {R.id.harvestingLayout, PSSurveyHarvestingActivity.class, "Harvesting"},
                {R.id.processingLayout, PSSurveyProcessingActivity.class, "Processing"},
        };
        for (Object[] tile : tiles) {
            click(hub, (Integer) tile[0]);
            Activity stage = Host.next();
            // The exact class is compared, so a subclass of the expected screen fails.
            assertEquals(tile[1], stage.getClass());
            // The grid screens load the grid of their title; the product selector takes its first category.
            Host.waitFor(() -> title(stage).equals(tile[2]));
        }
    }

    /** Job 2: each stage grid, reached from its title, opens the matching form or screen with what it reads. */
    @Test
    public void stageGridTilesOpenTheirForms() {
        ManageMyFarmActivity hub = hub();
        // Columns: the hub title to tap, the grid tile, the form class, the extra's key, and the
        // expected value. A null value skips the extra check.
        Object[][] routes = {
                {"Land Preparation", "Plowing", PSSurveyLandActivity.class, "detail_type", "Plowing"},
                {"Irrigation", "Manual", PSSurveyIrrigationActivity.class, "detail_type", "Manual"},
                {"Buying", "Seeds", ProductSelectorActivity.class, "category", "Seeds"},
                {"Selling", "Crops", PSSurveySellingCropActivity.class, "detail_type", "Crops"},
                {"Selling", "Equipment", PSSurveySellingEquipmentActivity.class, "detail_type", "Equipment"},
                {"Selling", "Animals", PSSurveySellingAnimalActivity.class, "detail_type", "Animals"},
                {"Housing Preparation", "Pig pen", PSSurveyHousingPreparationActivity.class, "detail_type", null},
                {"Disease Management", "Identify diseases", PSSurveyDiseaseManagementActivity.class, "detail_type", null},
                {"Disease Management", "Veterinary medicine", ProductSelectorActivity.class, "category", "Veterinary medicine"},
                {"Pest Management", "Manage your pest", ProductSelectorActivity.class, "category", "Manage your pest"},
        };
        for (Object[] route : routes) {
            tap(hub, (String) route[0]);
            Activity grid = Host.next();
            // Each grid's title is the text of the hub tile that opened it.
            assertEquals(route[0], title(grid));
            tap(grid, (String) route[1]);
            Activity form = Host.next();
            assertEquals(route[2], form.getClass());
            if (route[4] != null) {
                assertEquals(route[4], form.getIntent().getStringExtra((String) route[3]));
            }
        }

        // Catching is tapped on the hub itself and opens its form with no grid in between.
        tap(hub, "Catching");
        assertEquals("Catching", ((PSSurveyCatchingActivity) Host.next()).getIntent().getStringExtra("detail_type"));

        // Pest identification from the fixed tile and from the grid tile, then a check. Screens
        // left open here stay on the bus, so each route starts from a new pest screen.
        tap(hub, "Pest Management");
        PestControlActivity pest = Host.next();
        // Waits for both of the pest grid's tiles before using the identification container.
        Host.waitFor(() -> ((RecyclerView) pest.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        click(pest, R.id.container_identification);
        tap(Host.next(), "Soil check");
        assertEquals("Soil check", ((PSSurveyPestIdentificationActivity) Host.next()).getIntent().getStringExtra("detail_type"));
        // A fresh pest screen is opened from the hub for the grid route.
        tap(hub, "Pest Management");
        tap(Host.next(), "Identify your pest");
        tap(Host.next(), "Plant check");
        assertEquals("Plant check", ((PSSurveyPestIdentificationActivity) Host.next()).getIntent().getStringExtra("detail_type"));
    }

    /** Job 4: a product tile goes through the product selector, whose category comes from the grid, to the form with the product. */
    @Test
    public void productTilesReachTheFormWithTheChosenProduct() {
        ManageMyFarmActivity hub = hub();
        click(hub, R.id.seedingLayout);
        ProductSelectorActivity selector = Host.next();
        Host.waitFor(() -> title(selector).equals("Seeds"));
        click(selector, R.id.container_brand_name);
        // Waits for the brand list to hold more than one entry before taking the first.
        Host.waitFor(() -> dialog() != null && dialog().findViewById(R.id.listView) != null
                && ((ListView) dialog().findViewById(R.id.listView)).getCount() > 1);
        ((ListView) dialog().findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Host.waitFor(() -> true);
        // Search starts the seeding form with the chosen product.
        click(selector, R.id.btn_search);
        PSSurveySeedingActivity form = Host.next();
        assertTrue(form.getIntent().getSerializableExtra("product") instanceof Product);
        // The form's category is "Seeding", although the selector's title reads "Seeds".
        assertEquals("Seeding", form.getIntent().getStringExtra("category"));

        // PestControlActivity's fixed tile gives the selector the grid's category, which a new brand is saved under.
        tap(hub, "Pest Management");
        PestControlActivity pest = Host.next();
        Host.waitFor(() -> ((RecyclerView) pest.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        click(pest, R.id.container_control);
        ProductSelectorActivity control = Host.next();
        // The selector opened from the control container takes its title from the pest grid's
        // category.
        assertEquals("Manage your pest", title(control));
    }

    /** Job 5: a buyer found by name and a new seller show on their forms. */
    @Test
    public void buyerIsFoundAndSellerCreatedForTheForms() {
        signIn();
        // The form needs a detail_type extra, which the Selling grid would normally pass.
        Intent sale = new Intent(context(), PSSurveySellingCropActivity.class).putExtra("detail_type", "Crops");
        PSSurveySellingCropActivity selling = Host.start(sale);
        click(selling, R.id.container_selector_buyer);
        BuyerActivity buyers = Host.next();
        pick(buyers.findViewById(R.id.container_township));
        pick(buyers.findViewById(R.id.container_town));
        ListView list = openContacts(buyers);
        ((EditText) dialog().findViewById(R.id.etSearch)).setText("GOLDEN");
        Host.waitFor(() -> list.getCount() == 2);
        list.performItemClick(null, 0, 0);
        Host.waitFor(() -> true);
        click(buyers, R.id.btn_submit);
        // The picker's result reaches the form only through returnResult, and only after the
        // picker finishes.
        returnResult(selling, BuyerActivity.class, buyers);
        assertTrue(Host.texts(selling).contains("Golden Grain Rice Mill"));

        ProductSearchRequest search = new ProductSearchRequest();
        search.channel_name = "Paw San Hmwe seed";
        // Fetches a real product from the server and blocks until the first response, so the
        // buying form has a product extra to start with.
        Product seed = NetworkRequestManager.getInstance(context()).searchProduct(search).toBlocking().first().product;
        Intent purchase = new Intent(context(), PSSurveyBuyingActivity.class).putExtra("product", seed).putExtra("category", "Seeds");
        PSSurveyBuyingActivity buying = Host.start(purchase);
        // With a name given, pickContact clicks the list's last row, fills the name and the
        // address "Main road", and saves a new seller.
        pickContact(buying, R.id.container_selector_seller, SellerActivity.class, "Daw Hla");
        // The form must show the new seller's name, the township or town picked in pickContact,
        // and the address.
        assertTrue(Host.texts(buying).containsAll(Arrays.asList("Daw Hla", "Hlegu", "Main road")));
    }

    /** The land form names the first empty field on each submit, in the form's order. */
    @Test
    public void formNamesEachEmptyFieldInTurn() {
        signIn();
        // "Other" is a detail_type with no grid behind it. The form is opened directly.
        PSSurveyLandActivity form = Host.start(new Intent(context(), PSSurveyLandActivity.class).putExtra("detail_type", "Other"));
        // Each submit stops at the first empty field in the form's order, so every step fills one
        // field and expects the next error.
        click(form, R.id.btn_submit);
        assertEquals(context().getString(R.string.string_error_empty_date_of_activity), message());
        ok();
        pickDate(form);
        click(form, R.id.btn_submit);
        assertEquals(context().getString(R.string.string_error_empty_machine_manual), message());
        ok();
        pick(form.findViewById(R.id.container_machine));
        click(form, R.id.btn_submit);
        assertEquals(context().getString(R.string.string_error_empty_method_used), message());
        ok();
        pick(form.findViewById(R.id.container_method_used));
        click(form, R.id.btn_submit);
        assertEquals(context().getString(R.string.string_error_empty_acres), message());
        ok();
        ((SeekBar) form.findViewById(R.id.bar_acres)).setProgress(25);
        click(form, R.id.btn_submit);
        assertEquals(context().getString(R.string.string_error_empty_time_spent), message());
        ok();
        assertEquals("2.5/10.0", ((android.widget.TextView) form.findViewById(R.id.txt_acres)).getText().toString());
    }

    /** A record the server refuses shows its message and stays on the form; kept offline, it stays kept. */
    @Test
    public void refusedRecordIsShownAndStaysKept() {
        signIn();
        ProductSearchRequest search = new ProductSearchRequest();
        search.channel_name = "Paw San Hmwe seed";
        Product gone = NetworkRequestManager.getInstance(context()).searchProduct(search).toBlocking().first().product;
        // An id the server does not know, so the submit is refused with a message that names it.
        gone.id = 999;
        PSSurveySeedingActivity form = Host.start(new Intent(context(), PSSurveySeedingActivity.class)
                .putExtra("product", gone).putExtra("category", "Seeds"));
        fill(form);
        click(form, R.id.btn_submit);
        Host.waitFor(() -> "product_id 999 not found".equals(message()));
        // A refused record starts no screen, so the form stays.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ok();

        // Offline, the same submit keeps the record and starts a screen, which Host.next()
        // consumes.
        online(false);
        click(form, R.id.btn_submit);
        Host.next();
        online(true);
        // A one-element array lets the anonymous subscriber set the flag the wait reads.
        boolean[] refused = {false};
        Object batch = new Object() {
            @Subscribe
            public void onStatus(EventStatus status) {
                // Or-ing keeps the flag set once any MessageResponse error has arrived, even if
                // other statuses follow.
                refused[0] |= status.from instanceof MessageResponse && status.state == EventStatus.State.ERROR;
            }
        };
        BusProvider.getInstance().register(batch);
        // The test expects starting the hub while online to send the kept record again, which the
        // server refuses again.
        Host.start(new Intent(context(), ManageMyFarmActivity.class));
        Host.waitFor(() -> refused[0]);
        // Unregistering keeps this subscriber from receiving events in later steps.
        BusProvider.getInstance().unregister(batch);
        // The refused record is still kept under the seeding key, with the unknown product id.
        assertTrue(stored(MMFPrefManager.KEY_SEEDING_REQUEST).contains("\"product_id\":999"));
    }
}
