package co.cyrevik.goldenpaddy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.activity.BuyerListActivity;
import co.cyrevik.goldenpaddy.activity.CropPriceActivity;
import co.cyrevik.goldenpaddy.activity.CurrencyExchangeActivity;
import co.cyrevik.goldenpaddy.activity.DailyWeatherActivity;
import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.KnowledgeGeneralActivity;
import co.cyrevik.goldenpaddy.activity.MarketPriceActivity;
import co.cyrevik.goldenpaddy.activity.MicroEconomicActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmActivity;
import co.cyrevik.goldenpaddy.activity.NewsActivity;
import co.cyrevik.goldenpaddy.activity.NotificationActivity;
import co.cyrevik.goldenpaddy.activity.PestRiskActivity;
import co.cyrevik.goldenpaddy.activity.ProductCategoryActivity;
import co.cyrevik.goldenpaddy.activity.SellerListActivity;
import co.cyrevik.goldenpaddy.activity.SettingsActivity;
import co.cyrevik.goldenpaddy.activity.SurveysActivity;
import co.cyrevik.goldenpaddy.activity.WaterRiskActivity;
import co.cyrevik.goldenpaddy.chat.JivoChatActivity;
import co.cyrevik.goldenpaddy.faq.FAQActivity;
import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationNewRequest;
import co.cyrevik.goldenpaddy.utils.PrefManager;
import co.cyrevik.goldenpaddy.utils.PrefUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.facebook.share.widget.AppInviteDialog;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTest {

    /**
     * Gives the device the push token that Google Play services would have issued, in the place
     * where the Firebase Instance ID library keeps it, so getInstanceId answers without Play
     * services (under Robolectric there are none). The library opens that store once per process
     * in a static field; tests share one process, so the store is opened again on this test's
     * application first.
     */
    static void deviceHasPushToken(String token) {
        openTokenStore(true);
        context().getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + context().getString(R.string.gcm_defaultSenderId) + "|*",
                        "{\"token\":\"" + token + "\",\"appVersion\":\"310\",\"timestamp\":" + System.currentTimeMillis() + "}")
                .commit();
    }

    /** Opens the library's token store on this test's application, or forgets it (false). */
    private static void openTokenStore(boolean open) {
        try {
            for (Field field : FirebaseInstanceId.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())
                        && field.getType().getName().startsWith("com.google.firebase.iid.")) {
                    Constructor<?> store = field.getType().getDeclaredConstructor(Context.class);
                    store.setAccessible(true);
                    field.setAccessible(true);
                    field.set(null, open ? store.newInstance(context()) : null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next test's device has no push token, as under Robolectric without Play services. */
    @After
    public void forgetPushToken() {
        openTokenStore(false);
    }

    /** The notifications as the notification server now holds them for the signed-in user. */
    static List<NotificationNew> serverNotifications() {
        NotificationNewRequest request = new NotificationNewRequest();
        request.au_th = "Bearer " + UserUtil.getInstance(context()).getAuthToken();
        request.language = "uni";
        return NetworkRequestManager.getInstance(context()).getNotificationNew(request)
                .toBlocking().first().baseNotificationNew.getData();
    }

    static NotificationNew serverNotification(int idSend) {
        for (NotificationNew n : serverNotifications()) {
            if (n.getIdSend() == idSend) {
                return n;
            }
        }
        throw new AssertionError("no notification " + idSend);
    }

    static DashboardActivity openDashboard() {
        return openDashboard(signIn());
    }

    static DashboardActivity openDashboard(User user) {
        deviceHasPushToken("push-token-1");
        DashboardActivity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        Host.waitFor(() -> Host.texts(dashboard).contains("Water risk: High") && Host.texts(dashboard).contains("Hlegu"));
        return dashboard;
    }

    static DialogFragment popUp(DashboardActivity dashboard) {
        return (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Notice");
    }

    static Class<?> startedScreen() {
        Intent intent = shadowOf((Application) context()).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    @Test
    public void dashboardShowsCardsRegistersTokenAndOffersUnreadNotification() {
        User farmer = signUpFarmer();
        // The market place the crop-price screen would have stored.
        PrefManager.with(context()).setMarketPlaceId(1);
        DashboardActivity dashboard = openDashboard(farmer);
        PrefUtils pref = new PrefUtils(context());
        Host.waitFor(() -> pref.isFirebaseTokenRegistered() && pref.isTokenUpdatedToServer());

        List<String> texts = Host.texts(dashboard);
        assertTrue(texts.containsAll(Arrays.asList("Rice", "Paw San Hmwe", "Basket", "120000", "Maize", "42000")));
        assertTrue(texts.stream().anyMatch(t -> t.matches("-?\\d+°C")));
        assertTrue(texts.containsAll(Arrays.asList("Hlegu", "Monsoon paddy planting starts in the delta",
                "Pest risk: Medium", "Water risk: High")));
        assertEquals("push-token-1", pref.getTokenDevice());

        // The pop-up offers an unread notification (two loads on resume may each offer one; the
        // top one counts). Like, then dislike, go to the server; viewing it marked it read.
        DialogFragment popUp = shownPopUp(dashboard, null);
        NotificationNew shown = serverNotification(title(popUp));
        popUp.getDialog().findViewById(R.id.layout_like).performClick();
        Host.waitFor(() -> serverNotification(shown.getIdSend()).getFeedback().equals("like"));
        Host.waitFor(() -> popUp.getDialog().findViewById(R.id.prbLoading).getVisibility() == View.GONE);
        popUp.getDialog().findViewById(R.id.layout_dislike).performClick();
        Host.waitFor(() -> serverNotification(shown.getIdSend()).getFeedback().equals("dislike"));
        assertEquals("read", serverNotification(shown.getIdSend()).getRead());

        // Back brings the next unread one; its action marks that read and opens its screen.
        popUp.getDialog().findViewById(R.id.back).performClick();
        DialogFragment next = shownPopUp(dashboard, popUp);
        NotificationNew nextShown = serverNotification(title(next));
        next.getDialog().findViewById(R.id.btn_action).performClick();
        assertEquals(SCREENS.get(nextShown.getAction()), Host.next().getClass());
        assertEquals("read", serverNotification(nextShown.getIdSend()).getRead());
    }

    @Test
    public void popUpOutlivesATurnAndShowsItsContentWhenTheServerRefuses() {
        DashboardActivity dashboard = openDashboard(signUpFarmer());
        shownPopUp(dashboard, null);

        // Turning the device keeps the top pop-up's notification, and Back closes it. A pop-up
        // still on its way is put up first, as saving the screen's state would.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        String title = title(popUp(dashboard));
        dashboard = Host.recreate(dashboard);
        DialogFragment turned = popUp(dashboard);
        assertEquals(title, title(turned));
        turned.getDialog().findViewById(R.id.back).performClick();

        // Once the session has ended elsewhere, the server refuses the action and a like; the
        // content shows again each time. (The refused like then signs the user in again.)
        DialogFragment next = shownPopUp(dashboard, turned);
        NetworkRequestManager.getInstance(context()).signOut().toBlocking().first();
        next.getDialog().findViewById(R.id.btn_action).performClick();
        Host.waitFor(() -> next.getDialog().findViewById(R.id.prbLoading).getVisibility() == View.GONE);
        next.getDialog().findViewById(R.id.layout_like).performClick();
        Host.waitFor(() -> next.getDialog().findViewById(R.id.prbLoading).getVisibility() == View.GONE);
        assertTrue(next.getDialog().isShowing());
    }

    /** The screens the first notifications of the data file name as their action. */
    static final Map<String, Class<?>> SCREENS = new HashMap<>();

    static {
        SCREENS.put("weather", DailyWeatherActivity.class);
        SCREENS.put("crop_prices", CropPriceActivity.class);
        SCREENS.put("knowledge", KnowledgeGeneralActivity.class);
    }

    static DialogFragment shownPopUp(DashboardActivity dashboard, DialogFragment previous) {
        Host.waitFor(() -> popUp(dashboard) != null && popUp(dashboard) != previous && popUp(dashboard).getDialog() != null
                && popUp(dashboard).getDialog().findViewById(R.id.prbLoading).getVisibility() == View.GONE);
        return popUp(dashboard);
    }

    static String title(DialogFragment popUp) {
        return ((TextView) popUp.getDialog().findViewById(R.id.txt_title)).getText().toString();
    }

    static NotificationNew serverNotification(String title) {
        for (NotificationNew n : serverNotifications()) {
            if (n.getTitle().equals(title)) {
                return n;
            }
        }
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void invalidTokenSignsInAgainAndKeepsTheUser() {
        User user = signIn();
        user.auth_token = "stale";
        UserUtil users = UserUtil.getInstance(context());
        users.saveUser(user);
        // The token upload counts as done, so only the profile update meets the stale token. Off
        // a device Retrofit answers on OkHttp's threads, and an upload answered there while the
        // sign-out deletes the instance id can deadlock inside Firebase.
        deviceHasPushToken("push-token-1");
        PrefUtils prefs = new PrefUtils(context());
        prefs.setTokenDevice("push-token-1");
        prefs.setTokenUpdateToServer(true);
        DashboardActivity dashboard = openDashboard(user);
        Host.waitFor(() -> !"stale".equals(users.getAuthToken()) && new PrefUtils(context()).getSession());
        assertEquals(user.id, users.getUser().id);
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void tilesAndDrawerRowsOpenTheirScreens() {
        DashboardActivity dashboard = openDashboard();
        shadowOf((Application) context()).clearNextStartedActivities();
        int[] tiles = {R.id.container_my_farm, R.id.container_weather, R.id.containerKnowledge,
                R.id.container_product_information, R.id.containerCropPrices, R.id.container_pest_risk,
                R.id.container_water_risk, R.id.containerNews, R.id.btn_read_more, R.id.pager_news,
                R.id.container_micro_economics, R.id.txt_survey, R.id.container_buying, R.id.container_selling,
                R.id.dashboard_faq_layout, R.id.dashboard_chat_layout};
        Class<?>[] screens = {MyFarmActivity.class, DailyWeatherActivity.class, KnowledgeGeneralActivity.class,
                ProductCategoryActivity.class, CropPriceActivity.class, PestRiskActivity.class,
                WaterRiskActivity.class, NewsActivity.class, NewsActivity.class, NewsActivity.class,
                MicroEconomicActivity.class, SurveysActivity.class, SellerListActivity.class, BuyerListActivity.class,
                FAQActivity.class, JivoChatActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(dashboard, tiles[i]);
            assertEquals("tile " + i, screens[i], startedScreen());
        }

        // Drawer rows 2..14 (row 1 is this screen), then the header's settings.
        Class<?>[] rows = {MyFarmActivity.class, DailyWeatherActivity.class, KnowledgeGeneralActivity.class,
                ProductCategoryActivity.class, MarketPriceActivity.class, PestRiskActivity.class,
                WaterRiskActivity.class, NewsActivity.class, SellerListActivity.class, BuyerListActivity.class,
                MicroEconomicActivity.class, CurrencyExchangeActivity.class, SurveysActivity.class};
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.length; i++) {
            int position = i + 1;
            list.scrollToPosition(position);
            Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container_main).performClick();
            Host.waitFor(() -> true);
            assertEquals("row " + (i + 2), rows[i], startedScreen());
        }
        click(dashboard, R.id.img_settings);
        assertEquals(SettingsActivity.class, startedScreen());
        shadowOf(dashboard).clickMenuItem(R.id.action_notification);
        assertEquals(NotificationActivity.class, startedScreen());
        shadowOf(dashboard).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class, startedScreen());

        // The screens this part adds come up.
        for (Class<? extends Activity> screen : Arrays.asList(MyFarmActivity.class, NewsActivity.class,
                SettingsActivity.class, JivoChatActivity.class)) {
            assertFalse(Host.start(new Intent(context(), screen)).isFinishing());
        }
    }

    @Test
    public void customerServiceCallsChatsAndInvites() {
        DashboardActivity dashboard = openDashboard();
        shadowOf((Application) context()).clearNextStartedActivities();

        // Without CALL_PHONE the call tile asks for it; once granted it dials.
        click(dashboard, R.id.dashboard_call_layout);
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf((Application) context()).clearNextStartedActivities();
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(dashboard, R.id.dashboard_call_layout);
        Intent call = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+95 1 555 0100", call.getData().toString());

        click(dashboard, R.id.dashboard_chat_layout);
        assertEquals(JivoChatActivity.class, Host.next().getClass());

        // The served facebook-share reports app invites as unavailable (Facebook ended them), so
        // the invite tile only records the tap.
        click(dashboard, R.id.container_fb_invite);
        assertFalse(AppInviteDialog.canShow());
        assertEquals(null, shadowOf((Application) context()).getNextStartedActivity());
    }
}
