/*
 * Robolectric tests that drive the account screens end to end. They cover start routing by stored
 * state, the first-run tutorial and language choice, phone checks at sign-in, sign-up with crop
 * and place pickers plus phone confirmation, and set-up of a missing phone. Helpers type text,
 * click views and drain the main looper so posted work and dialogs settle before each check. The
 * picker helpers wait for a tagged dialog fragment's list to load, lay it out at a fixed size,
 * then read or tap its rows.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.FirstTimeActivity;
import co.cyrevik.goldenpaddy.activity.LanguageActivity;
import co.cyrevik.goldenpaddy.activity.PhoneConfirmationActivity;
import co.cyrevik.goldenpaddy.activity.SetUpAccountActivity;
import co.cyrevik.goldenpaddy.activity.SignInActivity;
import co.cyrevik.goldenpaddy.activity.SignUpActivity;
import co.cyrevik.goldenpaddy.activity.TutorialActivity;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.utils.LanguageUtils;
import co.cyrevik.goldenpaddy.utils.PrefUtils;
import co.cyrevik.goldenpaddy.utils.Prefs;
import co.cyrevik.goldenpaddy.utils.TutorialUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, first run, sign-in, sign-up and account set-up. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * Three launches under different stored state: no user goes to sign-in, a signed-in user goes
     * to the dashboard, and the same user with an empty phone goes to account set-up.
     */
    @Test
    public void startRoutesBySession() {
        // Clears the first-time flag so the launch skips the first-run flow.
        new PrefUtils(context()).setFirstTimeStatus(false);
        Host.launch();
        assertTrue(Host.next() instanceof SignInActivity);

        User user = signIn();
        Host.launch();
        assertTrue(Host.next() instanceof DashboardActivity);

        // Only the phone is emptied and saved back, so that alone sends the launch to set-up
        // instead of the dashboard.
        user.phone = "";
        user(user);
        Host.launch();
        assertTrue(Host.next() instanceof SetUpAccountActivity);
    }

    @Test
    public void firstRunLeadsThroughTutorialAndLanguageToSignIn() throws Exception {
        noLanguageChosen();
        Host.launch();
        assertTrue(Host.next() instanceof FirstTimeActivity);
        TutorialActivity tutorial = Host.next();
        // After one tap of next, done is shown and next is INVISIBLE, so it still keeps its space,
        // unlike GONE.
        click(tutorial, R.id.btn_next);
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.btn_done).getVisibility());
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.btn_next).getVisibility());
        click(tutorial, R.id.btn_done);
        LanguageActivity language = Host.next();
        // Choosing the unicode option ends first run: sign-in opens, the first-time flag is
        // cleared and the tutorial is marked done.
        click(language, R.id.tv_content_unicode);
        assertTrue(Host.next() instanceof SignInActivity);
        assertFalse(new PrefUtils(context()).isFirstTime());
        assertTrue(TutorialUtils.getInstance(context()).isDone());
    }

    @Test
    public void knownPhoneSignsInToDashboard() {
        // Signing in with the known PHONE must end on the dashboard with the session flag set and
        // that phone stored for the user.
        SignInActivity signIn = signInScreen();
        type(signIn, R.id.edit_phone, PHONE);
        click(signIn, R.id.btn_sign_in);
        assertTrue(Host.next() instanceof DashboardActivity);
        assertTrue(new PrefUtils(context()).getSession());
        assertEquals(PHONE, UserUtil.getInstance(context()).getUser().phone);
    }

    @Test
    public void signInRejectsBadPhonesAndSendsUnknownOnesToSignUp() {
        SignInActivity signIn = signInScreen();
        // With the phone field empty, the empty-phone message is shown in a dialog.
        click(signIn, R.id.btn_sign_in);
        assertEquals(signIn.getString(R.string.string_error_empty_phone), dialogMessage());
        type(signIn, R.id.edit_phone, "0912");
        click(signIn, R.id.btn_sign_in);
        assertEquals(signIn.getString(R.string.string_error_invalid_phone), dialogMessage());
        // This number has eleven digits but is still rejected as invalid, like the short one
        // above.
        type(signIn, R.id.edit_phone, "08091234567");
        click(signIn, R.id.btn_sign_in);
        assertEquals(signIn.getString(R.string.string_error_invalid_phone), dialogMessage());
        // A number the checks accept but that has no account goes on to sign-up, carrying the
        // phone as the "tel" extra and storing no user.
        type(signIn, R.id.edit_phone, "09400000009");
        click(signIn, R.id.btn_sign_in);
        SignUpActivity signUp = Host.next();
        assertEquals("09400000009", signUp.getIntent().getStringExtra("tel"));
        assertFalse(UserUtil.getInstance(context()).isLoggedIn());
    }

    @Test
    public void signUpPicksCropAndPlaceConfirmsPhoneAndOpensDashboard() {
        String phone = "09400000001";
        SignInActivity signIn = signInScreen();
        type(signIn, R.id.edit_phone, phone);
        click(signIn, R.id.btn_sign_in);
        SignUpActivity signUp = Host.next();
        // Until a crop is picked, both the place fields and the capacity field are hidden.
        assertFalse(signUp.findViewById(R.id.container_state).isShown());
        assertFalse(signUp.findViewById(R.id.edit_capacity).isShown());
        click(signUp, R.id.container_crop);
        pick(signUp, "Crop", "Rice");
        assertTrue(signUp.findViewById(R.id.edit_capacity).isShown());
        // A lone dot in capacity still lets sign up move on to the place step, which hides the
        // crop field.
        type(signUp, R.id.edit_capacity, ".");
        assertFalse(signUp.findViewById(R.id.container_town).isShown());
        click(signUp, R.id.btn_sign_up);
        assertTrue(signUp.findViewById(R.id.container_town).isShown());
        assertFalse(signUp.findViewById(R.id.container_crop).isShown());
        click(signUp, R.id.container_state);
        pick(signUp, "StateRegion", "Mandalay");
        click(signUp, R.id.container_township);
        // The township rows depend on the picked state, and the town rows on the picked township.
        assertEquals(List.of("Kyaukse", "Myingyan"), rows(signUp, "Township"));
        pick(signUp, "Township", "Myingyan");
        click(signUp, R.id.container_town);
        assertEquals(List.of("Sin Gaung"), rows(signUp, "Town"));
        pick(signUp, "Town", "Sin Gaung");
        click(signUp, R.id.btn_sign_up);
        // The summary dialog names the picked crop, and its positive button goes on to phone
        // confirmation.
        assertTrue(dialogMessage().contains("Rice"));
        button(DialogInterface.BUTTON_POSITIVE);

        PhoneConfirmationActivity confirm = Host.next();
        type(confirm, R.id.edit_phone, "09400000002");
        click(confirm, R.id.btn_sign_up);
        // A mismatched phone is reported inline in tv_error_message, not in a dialog.
        assertEquals(confirm.getString(R.string.string_error_mismatch_phone),
                ((TextView) confirm.findViewById(R.id.tv_error_message)).getText().toString());
        type(confirm, R.id.edit_phone, phone);
        click(confirm, R.id.btn_sign_up);
        assertTrue(Host.next() instanceof DashboardActivity);
        // The user saved after confirmation carries the confirmed phone and the picked crop.
        User user = UserUtil.getInstance(context()).getUser();
        assertEquals(phone, user.phone);
        assertEquals("Rice", user.crop);
        assertEquals(5, user.village_id.id);
    }

    /**
     * Set-up is started directly for a signed-in user whose phone is empty; entering PHONE saves
     * it to that user and opens the dashboard.
     */
    @Test
    public void setUpSendsThePhoneToTheUsersOwnRecord() {
        User user = signIn();
        user.phone = "";
        user(user);
        SetUpAccountActivity setUp = Host.start(new Intent(context(), SetUpAccountActivity.class));
        type(setUp, R.id.edit_phone, PHONE);
        click(setUp, R.id.btn_set_up);
        assertTrue(Host.next() instanceof DashboardActivity);
        assertEquals(PHONE, UserUtil.getInstance(context()).getUser().phone);
    }

    // ------------------------------------------------------------------ helpers

    private static SignInActivity signInScreen() {
        // The first-time flag is turned off so the launch opens sign-in, which the returned
        // activity must be.
        new PrefUtils(context()).setFirstTimeStatus(false);
        Host.launch();
        return Host.next();
    }

    /**
     * LanguageUtils keeps the context of the first app of the test run, so a language chosen in
     * an earlier test would still be set: cleared here, as on a new device.
     */
    private static void noLanguageChosen() throws Exception {
        // The private context field is read by reflection, because the stored language choice
        // belongs to that context and not necessarily to this test's application.
        Field context = LanguageUtils.class.getDeclaredField("context");
        context.setAccessible(true);
        // commit, not apply, so the prefs are cleared before the launch reads them.
        Prefs.with((Context) context.get(LanguageUtils.getInstance())).edit().clear().commit();
    }

    static void user(User user) {
        UserUtil.getInstance(context()).saveUser(user);
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so posted work, dialogs and fragment
        // transactions finish before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        // performClick runs the listener at once, and idle then drains whatever it posted.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * No idle is needed, since setText runs text watchers at once and the next click idles anyway.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String dialogMessage() {
        idle();
        // Reads the last dialog shown; if the click showed none, a stale dialog from an earlier
        // step would be read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The latest dialog must be an appcompat AlertDialog, or the cast fails.
     */
    static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** The rows a picker dialog shows, once loaded. */
    static List<String> rows(AppCompatActivity activity, String tag) {
        // Only rows laid out by pickerList are read, so a list taller than its 2000-pixel bound
        // would be cut short.
        RecyclerView list = pickerList(activity, tag);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every picker row is read through its txt_crop view, whatever kind of item the list
            // holds.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_crop)).getText().toString());
        }
        return names;
    }

    /** Taps the named row of a picker dialog, then its OK. */
    static void pick(AppCompatActivity activity, String tag, String name) {
        RecyclerView list = pickerList(activity, tag);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_crop)).getText().toString().equals(name)) {
                // Tapping the row's container_main selects it, and the dialog's txt_submit then
                // confirms the choice.
                row.findViewById(R.id.container_main).performClick();
                idle();
                pickerDialog(activity, tag).findViewById(R.id.txt_submit).performClick();
                idle();
                return;
            }
        }
        // An unknown name fails with the rows that were shown, to make the failure easy to read.
        throw new AssertionError(name + " is not in " + rows(activity, tag));
    }

    private static Dialog pickerDialog(AppCompatActivity activity, String tag) {
        // Throws NullPointerException if no fragment has this tag, so callers first wait in
        // pickerList.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static RecyclerView pickerList(AppCompatActivity activity, String tag) {
        // A one-element array lets the lambda hand the list out, since a captured local must be
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        // Each try measures and lays out the list at 480 pixels wide and up to 2000 high, so the
        // RecyclerView creates row views to read.
        Host.waitFor(() -> {
            if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                return false;
            }
            list[0] = pickerDialog(activity, tag).findViewById(R.id.recyclerView);
            list[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list[0].layout(0, 0, 480, list[0].getMeasuredHeight());
            // The list counts as loaded once the adapter has items and at least one row view
            // exists.
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0
                    && list[0].getChildCount() > 0;
        });
        return list[0];
    }
}
