/*
 * Drives the notification list and detail screens under Robolectric against the app's server, and
 * checks that filters, likes and dislikes, read marks, the detail's action button and incoming
 * push messages change both what the screen shows and what the server records. Each test signs up
 * a farmer first, starts a screen through Host, and waits on the screen or on serverNotification
 * for every asynchronous result instead of reading it at once. The helpers waitForList, row and
 * title turn a RecyclerView position into a bound row, so assertions can name rows by index.
 * TrackListener sits on the shared Otto bus only for the length of the one test that needs it.
 */
package co.cyrevik.goldenpaddy;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.KnowledgeGeneralActivity;
import co.cyrevik.goldenpaddy.activity.NotificationActivity;
import co.cyrevik.goldenpaddy.activity.NotificationDetailActivity;
import co.cyrevik.goldenpaddy.fcm.MyFirebaseMessagingService;
import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.rest.response.user.TrackNotiResponse;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static co.cyrevik.goldenpaddy.DashboardTest.serverNotification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTest {

    /** Catches the app's answer to a contact request on the bus, as a screen would. */
    public static class TrackListener {
        /**
         * Stays null until a response is delivered; each delivery overwrites it, and the contact
         * test polls it for non-null.
         */
        TrackNotiResponse response;

        /**
         * Otto finds this method by the annotation and its parameter type, so only posted
         * TrackNotiResponse objects reach it.
         */
        @Subscribe
        public void onTracked(TrackNotiResponse response) {
            this.response = response;
        }
    }

    /**
     * Waits until the list is visible and its adapter holds exactly size items, so a wait for 1
     * after a filter does not pass on the six rows still shown before it.
     */
    static void waitForList(NotificationActivity screen, RecyclerView list, int size) {
        Host.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == size);
    }

    /**
     * Scrolling comes first because RecyclerView binds holders only for rows in view;
     * findViewHolderForAdapterPosition returns null for the others until the layout pass after the
     * scroll, which the wait covers.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads txt_title of the bound row, e.g. title(list, 0) is the first row's title under
     * whatever filter is active.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txt_title)).getText().toString();
    }

    /**
     * The action filter does not keep the date filter: the date gives one row and the action gives
     * a different single row, so show all is needed to get the six rows back before rating.
     */
    @Test
    public void listFiltersRatesAndOpensNotifications() {
        signUpFarmer();
        NotificationActivity screen = Host.start(new Intent(context(), NotificationActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitForList(screen, list, 6);
        assertEquals("Heavy rain expected", title(list, 0));

        // By date: two days ago there was one notification.
        screen.findViewById(R.id.container_date).performClick();
        // The date row opens a framework DatePickerDialog, taken as the most recently shown
        // dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Computed from today rather than fixed, so the two-days-ago filter matches on whatever
        // day the test runs.
        day.add(Calendar.DAY_OF_MONTH, -2);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // updateDate only moves the picker; the date listener fires on the positive button, which
        // applies the filter.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForList(screen, list, 1);
        assertEquals("Choosing good seed", title(list, 0));

        // By action: the last action of the picker is "Contact".
        screen.findViewById(R.id.container_action).performClick();
        // The action picker is a DialogFragment whose commit is asynchronous, so its tag is
        // awaited before it is read.
        Host.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Action") != null);
        DialogFragment actions = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Action");
        ListView choices = actions.getDialog().findViewById(R.id.listView);
        // Position and id 11 select the twelfth entry, counting from zero.
        choices.performItemClick(null, 11, 11);
        waitForList(screen, list, 1);
        assertEquals("Need a loan for inputs?", title(list, 0));

        // Show all, then like and dislike the first.
        shadowOf(screen).clickMenuItem(R.id.action_show_all);
        waitForList(screen, list, 6);
        row(list, 0).findViewById(R.id.layout_like).performClick();
        // The rating goes to the server, so the wait is on the server's copy of notification 1,
        // which is the first row.
        Host.waitFor(() -> serverNotification(1).getFeedback().equals("like"));
        // The full list is awaited again before the next tap, so row 0 is taken from a list that
        // shows all six rows after the like.
        waitForList(screen, list, 6);
        row(list, 0).findViewById(R.id.layout_dislike).performClick();
        Host.waitFor(() -> serverNotification(1).getFeedback().equals("dislike"));

        // A tap on an unread one opens its detail and marks it read.
        waitForList(screen, list, 6);
        // Position 2 is the notification the server keeps as id 3, the same one the date filter
        // found.
        row(list, 2).findViewById(R.id.container_notification).performClick();
        NotificationDetailActivity detail = Host.next();
        assertEquals("Choosing good seed", detail.getSupportActionBar().getTitle().toString());
        // Checked without a wait, so the read mark must reach the server by the time the detail
        // screen has started.
        assertEquals("read", serverNotification(3).getRead());
    }

    /**
     * Picks an action that none of the six notifications carries and checks that the empty state
     * replaces the list.
     */
    @Test
    public void filterWithoutMatchShowsNoContent() {
        signUpFarmer();
        NotificationActivity screen = Host.start(new Intent(context(), NotificationActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitForList(screen, list, 6);

        // No notification names the survey.
        screen.findViewById(R.id.container_action).performClick();
        Host.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Action") != null);
        DialogFragment actions = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Action");
        ((ListView) actions.getDialog().findViewById(R.id.listView)).performItemClick(null, 10, 10);
        // The empty-state view is awaited instead of a row count, because the screen hides the
        // list rather than showing it with zero rows.
        Host.waitFor(() -> screen.findViewById(R.id.txt_no_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // Show all brings the whole list back.
        shadowOf(screen).clickMenuItem(R.id.action_show_all);
        waitForList(screen, list, 6);
    }

    @Test
    public void detailRatesAndItsActionOpensTheNamedScreen() {
        signUpFarmer();
        // The detail is opened straight from an intent extra holding the server's notification 3,
        // without going through the list.
        NotificationNew knowledge = serverNotification(3);
        NotificationDetailActivity detail = Host.start(new Intent(context(), NotificationDetailActivity.class)
                .putExtra("notification", knowledge));
        detail.findViewById(R.id.layout_like).performClick();
        Host.waitFor(() -> serverNotification(3).getFeedback().equals("like"));
        detail.findViewById(R.id.layout_dislike).performClick();
        Host.waitFor(() -> serverNotification(3).getFeedback().equals("dislike"));

        // Notification 3's action leads to the knowledge screen; the read mark is checked only
        // after this tap.
        detail.findViewById(R.id.btn_action).performClick();
        assertEquals(KnowledgeGeneralActivity.class, Host.next().getClass());
        assertEquals("read", serverNotification(3).getRead());
    }

    @Test
    public void linkActionOpensTheHttpsAddressOfTheText() {
        signUpFarmer();
        // Notification 4's action is a link: the screen finds the https address in the
        // notification text and starts an ACTION_VIEW for it.
        NotificationDetailActivity detail = Host.start(new Intent(context(), NotificationDetailActivity.class)
                .putExtra("notification", serverNotification(4)));
        detail.findViewById(R.id.btn_action).performClick();
        // A one-element array lets the lambda store the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] view = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept on the first
        // non-null read.
        Host.waitFor(() -> (view[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("https://events.agriapp.example/field-day", view[0].getDataString());
    }

    @Test
    public void contactActionSendsTheNotificationsId() {
        signUpFarmer();
        TrackListener listener = new TrackListener();
        // Registered before the screen starts so no posted response is missed, and unregistered in
        // finally so the listener cannot leak into later tests through the bus singleton.
        BusProvider.getInstance().register(listener);
        try {
            NotificationDetailActivity detail = Host.start(new Intent(context(), NotificationDetailActivity.class)
                    .putExtra("notification", serverNotification(5)));
            detail.findViewById(R.id.btn_action).performClick();
            // Both the type and isShowing are checked, so an earlier dialog cannot pass for the
            // confirmation.
            Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.waitFor(() -> listener.response != null);
            // The response data carries noti_id, which must be 5, the id of the notification that
            // was opened.
            assertEquals(5, listener.response.data.getAsJsonObject().get("noti_id").getAsInt());
            // Confirming the contact also closes the detail screen.
            assertTrue(detail.isFinishing());
            assertEquals("read", serverNotification(5).getRead());
        } finally {
            BusProvider.getInstance().unregister(listener);
        }
    }

    @Test
    public void pushMessageShowsNotificationThatOpensDashboardAndNewTokenIsStored() throws Exception {
        signUpFarmer();
        // setupService creates the service and runs its onCreate, so it has a context for the
        // notification manager and preferences.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // The gcm.n keys are the ones RemoteMessage reads for its notification part, so the
        // message carries this title and body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Heavy rain expected");
        message.putString("gcm.n.body", "Clear the drainage channels of your fields.");
        message.putString("tokenSent", "abc");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow keeps every posted notification, so a size of 1 shows that the single message
        // produced exactly one.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Heavy rain expected", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("001995", shown.get(0).getChannelId());
        // Under Robolectric, sending the PendingIntent records its activity start on the
        // application, which getNextStartedActivity then returns.
        shown.get(0).contentIntent.send();
        Intent opened = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), opened.getComponent().getClassName());

        // Read back through a fresh PrefUtils, so the token must be in preferences and not only in
        // the service object.
        service.onNewToken("push-token-2");
        assertEquals("push-token-2", new PrefUtils(context()).getTokenDevice());
    }
}
