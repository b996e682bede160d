/*
 * Walks the product information flow on a signed-in account: choose a category, pick a brand from
 * a dialog and open its profile, or build a new brand with properties and usages and save it to
 * the server. The view lookups come from KnowledgeTest's reveal, tap, click and dialog helpers,
 * and the private helpers here chain them into category, brand, form and property steps. Adding a
 * property crosses to ProductPropertyActivity and back, and returnResult hands that screen's
 * result to the selector by hand, since Robolectric does not pass results between activities on
 * its own. message reads the newest showing alert, so error text can be compared with strings.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.ProductCategoryActivity;
import co.cyrevik.goldenpaddy.activity.ProductPropertyActivity;
import co.cyrevik.goldenpaddy.activity.ProductSelectorActivity;
import co.cyrevik.goldenpaddy.activity.ProductSelectorProfileActivity;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductSearchRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static co.cyrevik.goldenpaddy.KnowledgeTest.click;
import static co.cyrevik.goldenpaddy.KnowledgeTest.dialog;
import static co.cyrevik.goldenpaddy.KnowledgeTest.fromDrawer;
import static co.cyrevik.goldenpaddy.KnowledgeTest.reveal;
import static co.cyrevik.goldenpaddy.KnowledgeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppTest {

    @Test
    public void findsABrandsProfileThroughItsCategory() {
        signIn();
        // The category list is reached through the dashboard's drawer here and started directly in
        // the other tests.
        ProductCategoryActivity categories = fromDrawer(Host.start(new Intent(context(), DashboardActivity.class)), "Product information");
        ProductSelectorActivity selector = category(categories, "Fertilizers");
        assertEquals("Fertilizers", selector.getSupportActionBar().getTitle().toString());
        assertTrue(Host.texts(selector).contains("Straight and compound fertilizers"));

        // The chosen brand shows in txt_brand_name, which is checked before searching.
        pickBrand(selector, "Urea 46% N");
        assertEquals("Urea 46% N", ((TextView) selector.findViewById(R.id.txt_brand_name)).getText().toString());
        click(selector.findViewById(R.id.btn_search));

        ProductSelectorProfileActivity profile = Host.next();
        List<String> shown = Host.texts(profile);
        assertEquals("Urea 46% N", profile.getSupportActionBar().getTitle().toString());
        // containsAll checks only that each text appears somewhere on the profile, not its order
        // or which label it sits under.
        assertTrue(shown.containsAll(List.of("Nitrogen", "46%", "Form", "Granular", "Rice", "Maize",
                "Unlikely to present acute hazard", "25 kg per acre, split in two", "Granular urea for top dressing.")));
    }

    @Test
    public void addsANewBrandWithItsPropertiesAndUsages() {
        signIn();
        ProductSelectorActivity selector = category(Host.start(new Intent(context(), ProductCategoryActivity.class)), "Fertilizers");
        // Add New Brand is an entry of the same brand dialog, and it switches the selector to the
        // new brand form.
        pickBrand(selector, "Add New Brand");
        fillNewBrand(selector, "Slow Urea 40", "Nitrogen", "40%");
        // Saving with a name, a property and two usages opens the new brand's profile.
        click(selector.findViewById(R.id.btn_save));

        ProductSelectorProfileActivity profile = Host.next();
        assertEquals("Slow Urea 40", profile.getSupportActionBar().getTitle().toString());
        assertTrue(Host.texts(profile).containsAll(List.of("Nitrogen", "40%", "Rice", "Poultry",
                "Unlikely to present acute hazard", "Coated urea, released over six weeks.")));
        // The server keeps it: a search finds it.
        ProductSearchRequest search = new ProductSearchRequest();
        search.channel_name = "Slow Urea 40";
        assertEquals("Coated urea, released over six weeks.", NetworkRequestManager.getInstance(context())
                .searchProduct(search).toBlocking().first().product.detail);
    }

    @Test
    public void newBrandFormRefusesMissingPropertiesAndTakenNames() {
        signIn();
        ProductSelectorActivity selector = category(Host.start(new Intent(context(), ProductCategoryActivity.class)), "Fertilizers");
        pickBrand(selector, "Add New Brand");
        // A property is added before the form restarts, so the test can show that the restart
        // drops it.
        addProperty(selector, "Nitrogen", "46%");
        // Starting the new brand over clears the properties shown; none may be sent.
        pickBrand(selector, "Add New Brand");
        // A null property adds none, leaving a form with a name and usages but no property.
        fillNewBrand(selector, "Urea 46% N", null, null);
        click(selector.findViewById(R.id.btn_save));
        // Asserted without a wait, so this check runs on the screen before any request is made.
        assertEquals(selector.getString(R.string.string_error_empty_property), message());

        addProperty(selector, "Nitrogen", "46%");
        click(selector.findViewById(R.id.btn_save));
        // The taken name is known only to the server, so this error is awaited; Urea 46% N already
        // exists among the Fertilizers brands.
        Host.waitFor(() -> "Name has already been taken".equals(message()));
        // No started activity means no profile opened after the refusal.
        assertNull(shadowOf(selector).getNextStartedActivity());
    }

    /** From the product information screen into one of its categories. */
    private static ProductSelectorActivity category(ProductCategoryActivity categories, String name) {
        // The category list may still be loading, so the wait lasts until reveal finds the name.
        Host.waitFor(() -> reveal(categories, name) != null);
        tap(categories, name);
        return Host.next();
    }

    private static void pickBrand(ProductSelectorActivity selector, String brand) {
        click(selector.findViewById(R.id.container_brand_name));
        DialogFragment brands = dialog(selector, "Brand");
        // Looked up in the dialog's own window, because dialog views are not part of the
        // selector's view hierarchy.
        Host.waitFor(() -> reveal(brands.getDialog().getWindow().getDecorView(), brand) != null);
        tap(brands.getDialog().getWindow().getDecorView(), brand);
        // Waiting for the fragment to be removed makes sure the choice is applied before the
        // caller reads the brand name.
        Host.waitFor(() -> !brands.isAdded());
    }

    /** Fills the new brand form; a null property name adds no property. Usages: Rice and Poultry. */
    private static void fillNewBrand(ProductSelectorActivity selector, String brand, String property, String value) {
        ((EditText) selector.findViewById(R.id.edit_brand_name)).setText(brand);
        if (property != null) {
            addProperty(selector, property, value);
        }
        click(selector.findViewById(R.id.container_used_for));
        DialogFragment usages = dialog(selector, "Usage");
        // Poultry is awaited because it is tapped last; Rice and Poultry are then both selected
        // before submit.
        Host.waitFor(() -> reveal(usages.getDialog().getWindow().getDecorView(), "Poultry") != null);
        tap(usages.getDialog().getWindow().getDecorView(), "Rice");
        tap(usages.getDialog().getWindow().getDecorView(), "Poultry");
        // Usages are several choices at once and take effect only through txt_submit.
        click(usages.getDialog().findViewById(R.id.txt_submit));
        Host.waitFor(() -> !usages.isAdded());
        // After submit the usages text on the form must include Poultry.
        assertTrue(((TextView) selector.findViewById(R.id.txtUsedFor)).getText().toString().contains("Poultry"));
        ((EditText) selector.findViewById(R.id.edit_who_hazard_class)).setText("U");
        ((EditText) selector.findViewById(R.id.edit_detail)).setText("Coated urea, released over six weeks.");
    }

    /** Adds one property on its own screen and brings it back, as finishing that screen does. */
    private static void addProperty(ProductSelectorActivity selector, String name, String value) {
        click(selector.findViewById(R.id.container_property));
        // Host.next returns the property screen that the container tap started.
        ProductPropertyActivity property = Host.next();
        ((EditText) property.findViewById(R.id.edit_name)).setText(name);
        ((EditText) property.findViewById(R.id.edit_value)).setText(value);
        click(property.findViewById(R.id.btn_submit));
        // Fails early if the property screen stayed open instead of finishing with its result.
        assertTrue(property.isFinishing());
        returnResult(property, selector);
        assertTrue(Host.texts(selector).containsAll(List.of(name, value)));
    }

    private static void returnResult(Activity from, Activity to) {
        // receiveResult calls the selector's onActivityResult with the request the property screen
        // was started for, plus that screen's result code and data, as the framework would on
        // return.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // The condition already holds, so this call only gives the received result a turn to be
        // handled before the caller reads the screen texts.
        Host.waitFor(() -> true);
    }

    /** The message of the alert the screen shows last. */
    private static String message() {
        // getShownDialogs lists dialogs in the order they were shown, so walking backwards finds
        // the newest alert still on screen.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                TextView message = shown.get(i).findViewById(android.R.id.message);
                // An alert without a message view gives null, as does the case with no showing
                // alert.
                return message == null ? null : message.getText().toString();
            }
        }
        return null;
    }
}
