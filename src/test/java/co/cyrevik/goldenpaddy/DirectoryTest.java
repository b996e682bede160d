/*
 * Drives the buyer, seller and finance-hub screens under Robolectric for a signed-in user,
 * checking that each list loads its entries, that a new state and township reload the buyer list,
 * and that tapping an entry opens its detail screen. Each test starts a screen with Host.start,
 * waits on the texts it shows, and follows each click to the next screen through Host.next. The
 * last test feeds a failed load to the credit and insurance subscribers once the real load has
 * finished, then checks for the retry button and the error dialog.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import co.cyrevik.goldenpaddy.activity.BuyerDetailActivity;
import co.cyrevik.goldenpaddy.activity.BuyerListActivity;
import co.cyrevik.goldenpaddy.activity.CreditListActivity;
import co.cyrevik.goldenpaddy.activity.InsuranceListActivity;
import co.cyrevik.goldenpaddy.activity.MicroEconomicActivity;
import co.cyrevik.goldenpaddy.activity.SellerDetailActivity;
import co.cyrevik.goldenpaddy.activity.SellerListActivity;
import co.cyrevik.goldenpaddy.rest.response.market_price.CreditListResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.InsuranceListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.CreditListSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.InsuranceListSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import static co.cyrevik.goldenpaddy.MarketPriceTest.pick;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DirectoryTest extends AppTest {

    @Test
    public void buyersOfAnotherTownshipAndOneBuyersDetail() {
        signIn();
        BuyerListActivity list = Host.start(new Intent(context(), BuyerListActivity.class));
        // The unfiltered list must show this mill before any filter is picked, so that its absence
        // later proves the list was reloaded.
        Host.waitFor(() -> Host.texts(list).contains("Golden Grain Rice Mill"));

        // pick, shared with MarketPriceTest, is given the container to tap, a picker label and the
        // entry to choose; the state is set before the township.
        pick(list, R.id.container_state, "StateRegion", "Mandalay");
        pick(list, R.id.container_township, "Township", "Myingyan");
        Host.waitFor(() -> Host.texts(list).contains("Myingyan Pulses Trader"));
        // The first township's mill must be gone, so the reload replaced the list rather than
        // adding to it.
        assertTrue(!Host.texts(list).contains("Golden Grain Rice Mill"));

        // Clicks the entry found by its text under the window's root view, so no adapter position
        // is needed.
        Host.click(list.getWindow().getDecorView(), "Myingyan Pulses Trader");
        BuyerDetailActivity detail = Host.next();
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("Green gram, sesame", "Station road", "Mandalay", "Myingyan", "Sin Gaung")));
    }

    @Test
    public void sellersOfTheUsersTownshipAndOneSellersDetail() {
        signIn();
        SellerListActivity list = Host.start(new Intent(context(), SellerListActivity.class));
        Host.click(list.getWindow().getDecorView(), "Shwe Lay Agro");
        SellerDetailActivity detail = Host.next();
        // The product label is read from resources so the check holds in whatever language the app
        // runs in.
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("Fertilizer, seed", "No. 12, Main road",
                "+95 9 555 0101", context().getString(R.string.string_product))));
    }

    @Test
    public void financeHubShowsRatesAndOpensCreditAndInsurance() {
        signIn();
        MicroEconomicActivity hub = Host.start(new Intent(context(), MicroEconomicActivity.class));
        // Rates are listed by currency code, and the USD rate is expected as the text 2100.0.
        Host.waitFor(() -> Host.texts(hub).containsAll(Arrays.asList("USD", "2100.0", "EUR", "SGD")));

        hub.findViewById(R.id.container_credit).performClick();
        CreditListActivity credit = Host.next();
        Host.waitFor(() -> Host.texts(credit).containsAll(Arrays.asList("Hlegu Cooperative Credit", "Village Farmer Loan")));
        Host.click(credit.getWindow().getDecorView(), "Village Farmer Loan");
        // A credit entry opens the same detail screen that sellers use, but labelled with the
        // service string instead of the product one.
        SellerDetailActivity detail = Host.next();
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("Seasonal crop loans", context().getString(R.string.string_service))));

        // The hub is still alive behind the credit screens, so its insurance tile can be clicked
        // directly.
        hub.findViewById(R.id.container_insurance).performClick();
        InsuranceListActivity insurance = Host.next();
        Host.waitFor(() -> Host.texts(insurance).containsAll(Arrays.asList("Crop Shield Insurance", "Paddy Harvest Insurance")));
    }

    @Test
    public void creditAndInsuranceLoadErrorsAreShown() {
        signIn();
        CreditListActivity credit = Host.start(new Intent(context(), CreditListActivity.class));
        // The real load finishes first, so the injected failure arrives after it and no real
        // response can replace it.
        Host.waitFor(() -> Host.texts(credit).contains("Village Farmer Loan"));
        // A new subscriber is handed the IOException on the main thread, which is the path a
        // failed request takes; no network call is made.
        Observable.<CreditListResponse>error(new IOException("connection reset"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CreditListSubscriber());
        assertErrorShown(credit);

        InsuranceListActivity insurance = Host.start(new Intent(context(), InsuranceListActivity.class));
        Host.waitFor(() -> Host.texts(insurance).contains("Crop Shield Insurance"));
        Observable.<InsuranceListResponse>error(new IOException("connection reset"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new InsuranceListSubscriber());
        assertErrorShown(insurance);
    }

    /** A failed load leaves the retry button and says why in a dialog. */
    private static void assertErrorShown(Activity screen) {
        Host.waitFor(() -> screen.findViewById(R.id.btn_retry).isShown());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertNotNull(Host.find(shown.getWindow().getDecorView(), "Connection Error"));
    }
}
