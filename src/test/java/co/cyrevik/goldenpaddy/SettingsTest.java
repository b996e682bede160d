/*
 * Covers the settings screen and the screens it opens, entered from the dashboard's menu or its
 * drawer header. Each test signs in, starts one screen through Host and follows the intents it
 * starts. Two tests change things around the app: one stops the server and starts it again on the
 * same port, and one sets the installed version code before signing in. startAppAgain attaches a
 * new GoldenPaddyApp by reflection to check that the chosen language survives a new start.
 */
package co.cyrevik.goldenpaddy;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import co.cyrevik.goldenpaddy.activity.AboutActivity;
import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.LanguageSettingsActivity;
import co.cyrevik.goldenpaddy.activity.SettingsActivity;
import co.cyrevik.goldenpaddy.activity.SignInActivity;
import co.cyrevik.goldenpaddy.activity.TutorialActivity;
import co.cyrevik.goldenpaddy.standin.StandInServer;
import co.cyrevik.goldenpaddy.utils.LanguageUtils;
import co.cyrevik.goldenpaddy.utils.PrefUtils;
import co.cyrevik.goldenpaddy.utils.UpdateDialogFragment;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import static co.cyrevik.goldenpaddy.AccountTest.button;
import static co.cyrevik.goldenpaddy.AccountTest.click;
import static co.cyrevik.goldenpaddy.AccountTest.dialogMessage;
import static co.cyrevik.goldenpaddy.AccountTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and what only it reaches: language, about, tutorial, update check, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    @Test
    public void settingsFromDashboardMenuLeadsToItsScreensAndSignsOut() {
        signIn();
        DashboardActivity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        shadowOf(dashboard).clickMenuItem(R.id.settings);
        SettingsActivity settings = Host.next();
        click(settings, R.id.container_language);
        // Host.next takes each started screen in turn, while the taps keep going to the same
        // settings screen.
        assertTrue(Host.next() instanceof LanguageSettingsActivity);
        click(settings, R.id.container_about);
        assertTrue(Host.next() instanceof AboutActivity);
        click(settings, R.id.container_tutorial);
        assertTrue(Host.next() instanceof TutorialActivity);

        // Sign-out opens SignInActivity and clears both the UserUtil login and the PrefUtils
        // session flag.
        click(settings, R.id.container_sign_out);
        assertTrue(Host.next() instanceof SignInActivity);
        assertFalse(UserUtil.getInstance(context()).isLoggedIn());
        assertFalse(new PrefUtils(context()).getSession());
    }

    @Test
    public void drawerHeaderOpensSettingsAndTutorialThereReturnsToIt() {
        signIn();
        DashboardActivity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        click(dashboard, R.id.img_settings);
        SettingsActivity settings = Host.next();
        click(settings, R.id.container_tutorial);
        TutorialActivity tutorial = Host.next();
        // Skip only finishes the tutorial and starts nothing, so the user returns to settings.
        click(tutorial, R.id.txt_skip);
        assertTrue(tutorial.isFinishing());
        assertNull(shadowOf((Application) context()).getNextStartedActivity());
    }

    @Test
    public void chosenLanguageRestartsToDashboardAndHoldsAfterRestart() throws Exception {
        signIn();
        LanguageSettingsActivity language = Host.start(new Intent(context(), LanguageSettingsActivity.class));
        click(language, R.id.containerEnglish);
        // Choosing English asks for confirmation; the positive button applies it and restarts at
        // the dashboard.
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Host.next() instanceof DashboardActivity);

        // The language is read after the app's onCreate runs again, so whatever onCreate sets must
        // still give English.
        startAppAgain();
        assertEquals("en", LanguageUtils.getInstance().getCurrentContentLanguage());
    }

    @Test
    public void aboutShowsRetryWhileServerIsDownAndLoadsOnRetry() throws Exception {
        signIn();
        // Stopping the server makes the first load fail; the finally block starts it again on the
        // same port, so the retry here and later tests still reach it.
        SERVER.stop();
        AboutActivity about;
        try {
            about = Host.start(new Intent(context(), AboutActivity.class));
            // The retry button shows from the start, so the failure is awaited by its dialog.
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(View.VISIBLE, about.findViewById(R.id.btn_retry).getVisibility());
            assertEquals("Connection Error", dialogMessage());
        } finally {
            StandInServer.start(SERVER.port());
        }
        // Once the server is back, the retry loads the about text; the description, the shown
        // container and the hidden retry button together show success.
        click(about, R.id.btn_retry);
        TextView description = about.findViewById(R.id.txt_description);
        Host.waitFor(() -> description.getText().toString().startsWith("This app brings"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.container).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.btn_retry).getVisibility());
    }

    @Test
    public void newerVersionOnServerShowsUpdateDialog() {
        PackageInfo installed = shadowOf(context().getPackageManager())
                .getInternalMutablePackageInfo(context().getPackageName());
        // Set on the installed package before the screen starts, so the update check compares the
        // server's version with 300.
        installed.versionCode = 300;
        signIn();
        SettingsActivity settings = Host.start(new Intent(context(), SettingsActivity.class));
        click(settings, R.id.container_check_update);
        // UpdateDialogFragment is found through the framework fragment manager under the tag
        // dialog, not through the support manager.
        Host.waitFor(() -> settings.getFragmentManager().findFragmentByTag("dialog") != null);
        UpdateDialogFragment update = (UpdateDialogFragment) settings.getFragmentManager().findFragmentByTag("dialog");
        Dialog dialog = update.getDialog();
        assertEquals(settings.getString(R.string.string_update_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf((Application) context()).getNextStartedActivity();
        // The positive button opens the store page for this package's id.
        assertEquals("market://details?id=" + context().getPackageName(), store.getDataString());
    }

    /** Runs the app's own onCreate on a new application object, as a new process would. */
    private static void startAppAgain() throws Exception {
        GoldenPaddyApp app = new GoldenPaddyApp();
        // attachBaseContext is protected in ContextWrapper, so reflection with setAccessible is
        // needed to give the new app the test's base context before onCreate.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, ((ContextWrapper) context()).getBaseContext());
        // onCreate runs on this new object, which is not the application Robolectric registered
        // for the test.
        app.onCreate();
    }
}
