/*
 * Runs one test for each row of forms(), where a row names a record form, the server list its
 * records go to, the key under which it stores an unsent request, the kind of extra the form
 * needs, and that extra's value. The test builds the opening intent from server data, then submits
 * the form in a fixed order: empty, with a fractional price, offline, and online. The offline
 * submit must leave a stored request and no new server record. After the online submit, the server
 * count must have grown by exactly two and the store must be empty.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import co.cyrevik.goldenpaddy.activity.BuyerActivity;
import co.cyrevik.goldenpaddy.activity.ManageMyFarmActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyBuyingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyCatchingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyDiseaseManagementActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyFeedingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyFertilizingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyGrowthCycleActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyHarvestingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyHousingPreparationActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyIrrigationActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyLandActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyPestControlActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyPestIdentificationActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveyProcessingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySeedingActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingAnimalActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingCropActivity;
import co.cyrevik.goldenpaddy.activity.PSSurveySellingEquipmentActivity;
import co.cyrevik.goldenpaddy.activity.SellerActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.knowledge.KnowledgeRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.MMFGridRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductSearchRequest;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Each record form, opened with the extras its screen before it gives: an empty submit is refused,
 * and so is a price that is not a whole number; a filled one is kept while offline and posted
 * while online, and the kept one reaches the server when the hub opens online; both records carry
 * the form's type.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FarmRecordTest extends FarmTest {
    /**
     * Search term for the brand lookup in the product rows, and also the category value in the
     * feeding row.
     */
    private static final String PRODUCT = "Urea 46% N";

    /**
     * The name shows the record list and the extra value, which is what tells apart the two
     * disease-management rows (product versus grid).
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}, {4}")
    public static Collection<Object[]> forms() {
        // Columns, in constructor order: form class, server record list, store key, extra kind
        // (detail_type, product, knowledge_title or grid), extra value. A record list can appear
        // in more than one row.
        return Arrays.asList(new Object[][]{
                {PSSurveyLandActivity.class, "land_preparation_details", MMFPrefManager.KEY_LAND_PREPARATION_REQUEST, "detail_type", "Plowing"},
                {PSSurveyIrrigationActivity.class, "irrigation_details", MMFPrefManager.KEY_IRRIGATION_REQUEST, "detail_type", "Manual"},
                {PSSurveyPestIdentificationActivity.class, "pest_identification_details", MMFPrefManager.KEY_PEST_IDENTIFICATION_REQUEST, "detail_type", "Plant check"},
                {PSSurveyHarvestingActivity.class, "harvesting_details", MMFPrefManager.KEY_HARVESTING_REQUEST, "detail_type", "Harvesting"},
                {PSSurveyProcessingActivity.class, "processing_details", MMFPrefManager.KEY_PROCESSING_REQUEST, "detail_type", "Processing"},
                {PSSurveySeedingActivity.class, "seeding_details", MMFPrefManager.KEY_SEEDING_REQUEST, "product", "Seeds"},
                {PSSurveyFertilizingActivity.class, "fertilizing_details", MMFPrefManager.KEY_FERTILIZING_REQUEST, "product", "Fertilizers"},
                {PSSurveyPestControlActivity.class, "pest_management_details", MMFPrefManager.KEY_PEST_MANAGEMENT_REQUEST, "product", "Pesticides"},
                {PSSurveyBuyingActivity.class, "buying_details", MMFPrefManager.KEY_BUYING_REQUEST, "product", "Seeds"},
                {PSSurveyDiseaseManagementActivity.class, "disease_management_details", MMFPrefManager.KEY_DISEASE_MANAGEMENT_REQUEST, "product", "Veterinary medicine"},
                {PSSurveyDiseaseManagementActivity.class, "disease_management_details", MMFPrefManager.KEY_DISEASE_MANAGEMENT_REQUEST, "grid", "Disease Management"},
                {PSSurveyFeedingActivity.class, "feeding_details", MMFPrefManager.KEY_FEEDING_REQUEST, "product", PRODUCT},
                {PSSurveyGrowthCycleActivity.class, "growth_cycle_details", MMFPrefManager.KEY_GROWTH_CYCLE_REQUEST, "knowledge_title", "Growth Cycle"},
                {PSSurveyHousingPreparationActivity.class, "housing_preparation_details", MMFPrefManager.KEY_HOUSING_REQUEST, "grid", "Housing Preparation"},
                {PSSurveyCatchingActivity.class, "catching_details", MMFPrefManager.KEY_CATCHING_REQUEST, "knowledge_title", "Catching"},
                {PSSurveySellingCropActivity.class, "selling_crop_details", MMFPrefManager.KEY_SELLING_CROP_REQUEST, "detail_type", "Crops"},
                {PSSurveySellingEquipmentActivity.class, "selling_equipment_details", MMFPrefManager.KEY_SELLING_EQUIPMENT_REQUEST, "detail_type", "Equipment"},
                {PSSurveySellingAnimalActivity.class, "selling_crop_details", MMFPrefManager.KEY_SELLING_ANIMAL_REQUEST, "detail_type", "Animals"},
        });
    }

    private final Class<? extends Activity> form;
    private final String kind;
    private final String key;
    private final String extra;
    private final String value;

    public FarmRecordTest(Class<? extends Activity> form, String kind, String key, String extra, String value) {
        this.form = form;
        this.kind = kind;
        this.key = key;
        this.extra = extra;
        this.value = value;
    }

    @Test
    public void recordReachesServerOnlineAndFromOfflineStore() {
        signIn();
        // The text the server records must contain; it stays the row's value except in grid rows,
        // where it becomes the first grid entry's name.
        String type = value;
        Intent intent = new Intent(context(), form);
        NetworkRequestManager rest = NetworkRequestManager.getInstance(context());
        if (extra.equals("detail_type")) {
            intent.putExtra("detail_type", value);
        } else if (extra.equals("product")) {
            // As ProductSelectorActivity passes a found brand and the category it was opened for.
            ProductSearchRequest search = new ProductSearchRequest();
            search.channel_name = PRODUCT;
            // The first search result's product is passed whole, with the row's value as its
            // category; for example, the fertilizing row passes the found brand with
            // "Fertilizers".
            intent.putExtra("product", rest.searchProduct(search).toBlocking().first().product);
            intent.putExtra("category", value);
        } else {
            // As the hub's tiles pass a knowledge title, and its grid screens a grid category.
            KnowledgeTitle title = null;
            KnowledgeRequest request = new KnowledgeRequest();
            // Titles come from the "rice" crop. The loop keeps the last title whose name equals
            // value and leaves null when none matches, and the title.id and title.name reads below
            // would then fail.
            request.filter_crop_id = "rice";
            for (KnowledgeTitle t : rest.getKnowledgeTitle(request).toBlocking().first().knowledgeList) {
                title = t.name.equals(value) ? t : title;
            }
            if (extra.equals("knowledge_title")) {
                intent.putExtra("knowledge_title", title);
                if (value.equals("Catching")) {
                    // Catching also gets its title's name as detail_type, so its records are
                    // checked for the type, unlike Growth Cycle's.
                    intent.putExtra("detail_type", title.name);
                }
            } else {
                MMFGridRequest grid = new MMFGridRequest();
                grid.knowledge_title_id = title.id;
                // The title's first grid entry is passed as detail_type, and a second identical
                // request reads that entry's name into type for the record check.
                intent.putExtra("detail_type", rest.mmfGrid(grid).toBlocking().first().mmfGridList.get(0));
                type = rest.mmfGrid(grid).toBlocking().first().mmfGridList.get(0).name;
            }
        }
        // Taken before the form opens, so the offline and online checks compare against the same
        // base count.
        int before = records(kind).size();
        Activity activity = Host.start(intent);

        // An empty submit must raise a message, and ok() dismisses it before the fields are
        // filled.
        click(activity, R.id.btn_submit);
        assertNotNull(message());
        ok();

        fill(activity);
        // Contacts are picked only on forms whose layout has that selector; the buyer is picked
        // with no name and the seller by the name given.
        if (activity.findViewById(R.id.container_selector_buyer) != null) {
            pickContact(activity, R.id.container_selector_buyer, BuyerActivity.class, null);
        }
        if (activity.findViewById(R.id.container_selector_seller) != null) {
            pickContact(activity, R.id.container_selector_seller, SellerActivity.class, "Daw Hla");
        }
        EditText price = activity.findViewById(R.id.edit_price);
        if (price != null) {
            // 1500.5 must be refused with the empty-price message, since only whole numbers pass;
            // 1500 is then set so the real submits go through.
            price.setText("1500.5");
            click(activity, R.id.btn_submit);
            assertEquals(activity.getString(R.string.string_error_empty_price), message());
            ok();
            price.setText("1500");
        }

        online(false);
        // Offline, the form still returns to the hub, keeps the request under key, and leaves the
        // server count at before.
        click(activity, R.id.btn_submit);
        assertTrue(Host.next() instanceof ManageMyFarmActivity);
        assertNotNull(stored(key));
        assertEquals(before, records(kind).size());

        online(true);
        // This submit posts directly, and the hub it returns to sends the stored request, so a
        // base of 3 must reach 5 and the store must empty.
        click(activity, R.id.btn_submit);
        assertTrue(Host.next() instanceof ManageMyFarmActivity);
        Host.waitFor(() -> records(kind).size() == before + 2 && stored(key) == null);
        // Checked for every row except Growth Cycle. Indexes 0 and 1 are the two records just
        // added, and wrapping type in quotes matches a whole quoted value rather than part of a
        // longer one.
        if (!extra.equals("knowledge_title") || type.equals("Catching")) {
            assertTrue(records(kind).get(0).toString().contains("\"" + type + "\""));
            assertTrue(records(kind).get(1).toString().contains("\"" + type + "\""));
        }
    }
}
