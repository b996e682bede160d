/*
 * Drives the market price screens through Robolectric as a signed-in user and checks what they
 * show. It covers the hub reached from the dashboard drawer, crop prices by market place, and
 * input prices by region. Each test starts a screen through Host, taps views or dialog rows by
 * their text, and waits until the expected prices appear. The shared helpers find a shown dialog
 * fragment by tag and return its window, so later clicks search the dialog and not the activity.
 * MyFarmMoneyTest and other tests reuse the pick and dialog helpers.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.cyrevik.goldenpaddy.activity.CropPriceActivity;
import co.cyrevik.goldenpaddy.activity.CropPriceListActivity;
import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.InputPriceActivity;
import co.cyrevik.goldenpaddy.activity.InputPriceDailyHistoryActivity;
import co.cyrevik.goldenpaddy.activity.MarketPriceActivity;
import co.cyrevik.goldenpaddy.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketPriceTest extends AppTest {

    @Test
    public void hubFromDrawerOpensInputAndCropPrices() {
        signIn();
        Activity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        // The hub is reached through the dashboard's drawer item that carries the localized Market
        // prices label, as a user would reach it.
        MarketPriceActivity hub = KnowledgeTest.fromDrawer(dashboard, context().getString(R.string.menu_market_prices));
        hub.findViewById(R.id.inputPricesLayout).performClick();
        assertTrue(Host.next() instanceof InputPriceActivity);
        hub.findViewById(R.id.cropPricesLayout).performClick();
        assertTrue(Host.next() instanceof CropPriceActivity);
    }

    @Test
    public void cropPricesOfAnotherMarketPlaceThenFiltered() {
        signIn();
        CropPriceActivity screen = Host.start(new Intent(context(), CropPriceActivity.class));
        // The first load has to finish before the market place is changed, or the later wait could
        // match the first list.
        Host.waitFor(() -> Host.texts(screen).contains("120000"));

        screen.findViewById(R.id.container_town_place).performClick();
        // The market place picker is shown under the tag "MethodUsed", and the row is picked by
        // its visible name.
        View places = dialog(screen, "MethodUsed");
        Host.click(places, "Mandalay Rice Exchange");
        places.findViewById(R.id.txt_submit).performClick();
        // The new market's price appearing shows the reload has happened; the picked place is also
        // kept in preferences, as id 2 for this row.
        Host.waitFor(() -> Host.texts(screen).contains("118500"));
        assertEquals(2, PrefManager.with(context()).getMarketPlaceId());
        assertTrue(Host.texts(screen).contains("Mandalay Rice Exchange"));

        shadowOf(screen).clickMenuItem(R.id.action_filter);
        View filter = dialog(screen, "CropPriceFilter");
        Host.click(filter, "Emata");
        filter.findViewById(R.id.txt_submit).performClick();
        // Waiting for a price to vanish, not for one to appear, proves the filter reloaded,
        // because the kept price was already on screen.
        Host.waitFor(() -> !Host.texts(screen).contains("83500"));
        assertTrue(Host.texts(screen).contains("118500"));
    }

    @Test
    public void cropPriceHistoryShowsEveryMarketPlace() {
        signIn();
        CropPriceActivity screen = Host.start(new Intent(context(), CropPriceActivity.class));
        // Tapping the price text opens the history for that crop.
        Host.click(screen.getWindow().getDecorView(), "120000");
        // The history stays when the device turns.
        CropPriceListActivity history = Host.recreate(Host.next());
        assertEquals("Rice", history.getSupportActionBar().getTitle());
        Host.waitFor(() -> Host.texts(history).contains("Mandalay Rice Exchange"));
        // The history lists prices from every market place, not only the one picked in
        // preferences.
        assertTrue(Host.texts(history).containsAll(Arrays.asList("Bayintnaung Wholesale Market", "120000", "118500")));
    }

    @Test
    public void inputPricesFilteredThenForAnotherTown() {
        signIn();
        InputPriceActivity screen = Host.start(new Intent(context(), InputPriceActivity.class));
        pagesThenASecond(screen);
        Host.waitFor(() -> Host.texts(screen).containsAll(Arrays.asList("Compound 15-15-15", "61000")));

        shadowOf(screen).clickMenuItem(R.id.action_filter);
        // This filter dialog belongs to the visible page fragment, so it is looked up in that
        // page's child fragment manager and not the activity's.
        View filter = dialog(page(screen).getChildFragmentManager(), "InputPriceFilter");
        Host.click(filter, "Nitrogen fertilizer");
        filter.findViewById(R.id.txt_submit).performClick();
        // As with the crop filter, the removed price disappearing is what shows that the filtered
        // list has come back.
        Host.waitFor(() -> !Host.texts(screen).contains("61000"));
        assertTrue(Host.texts(screen).contains("52000"));

        // State, township and town are picked in that order, and each picker has to close before
        // the next row is tapped.
        pick(screen, R.id.container_state, "StateRegion", "Mandalay");
        pick(screen, R.id.container_township, "Township", "Kyaukse");
        pick(screen, R.id.container_town, "Town", "Tha Pyay Kone");
        Host.waitFor(() -> Host.texts(screen).contains("50500"));
        // The town picked last is kept in preferences as village id 4.
        assertEquals(4, PrefManager.with(context()).getVillageId());
    }

    @Test
    public void inputPriceHistoryOfOneProduct() {
        signIn();
        InputPriceActivity first = Host.start(new Intent(context(), InputPriceActivity.class));
        pagesThenASecond(first);
        // The prices and their history stay when the device turns.
        InputPriceActivity screen = Host.recreate(first);
        // The rotation happens before the tap, so the recreated screen must have kept its prices
        // for the text to be found.
        Host.click(screen.getWindow().getDecorView(), "61000");
        InputPriceDailyHistoryActivity history = Host.recreate(Host.next());
        assertEquals("Compound 15-15-15", history.getSupportActionBar().getTitle());
        Host.waitFor(() -> Host.texts(history).containsAll(Arrays.asList("Shwe Lay Agro", "61000")));
    }

    /**
     * The screen posts its first request a second after it opens, for the category pages loaded
     * meanwhile; Host.waitFor keeps the clock still, so the second passes once the pages are up.
     */
    private static void pagesThenASecond(InputPriceActivity screen) {
        // Both checks are needed: the adapter is set only once the categories arrive, and page()
        // reads from it.
        Host.waitFor(() -> ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter() != null && page(screen).isResumed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the picker behind the row, picks the named place and confirms; waits for it to close. */
    static void pick(FragmentActivity screen, int row, String tag, String place) {
        // The picker is a dialog fragment on the activity's own manager, found by the tag passed
        // in.
        screen.findViewById(row).performClick();
        View picker = dialog(screen.getSupportFragmentManager(), tag);
        Host.click(picker, place);
        picker.findViewById(R.id.txt_submit).performClick();
        // Waiting for the tag to leave the manager keeps the next pick from finding this closing
        // picker.
        Host.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    /** The input-price page on show. */
    private static Fragment page(InputPriceActivity screen) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Asks the FragmentPagerAdapter for the item at the pager's current position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    static View dialog(FragmentActivity activity, String tag) {
        // Covers dialogs shown by the activity; dialogs shown by a child fragment need the
        // FragmentManager overload.
        return dialog(activity.getSupportFragmentManager(), tag);
    }

    /** The window of the dialog fragment shown under the tag, once it is up. */
    static View dialog(FragmentManager manager, String tag) {
        // A one-element array holds the found fragment, because the lambda cannot assign a local
        // variable.
        DialogFragment[] shown = new DialogFragment[1];
        // The wait passes only once the fragment exists, its Dialog is built and that Dialog is
        // showing, since each comes up at a different time.
        Host.waitFor(() -> (shown[0] = (DialogFragment) manager.findFragmentByTag(tag)) != null
                && shown[0].getDialog() != null && shown[0].getDialog().isShowing());
        // The decor view is the root of the dialog's own window, so searching it finds only the
        // dialog's rows and buttons.
        return shown[0].getDialog().getWindow().getDecorView();
    }
}
