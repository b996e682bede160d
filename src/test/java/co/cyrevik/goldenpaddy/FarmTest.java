package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps a farmer takes on the manage-my-farm screens: pickers, forms, the network, and what the server holds. */
public abstract class FarmTest extends AppTest {

    @Before
    public void freshStore() {
        // The store keeps the preferences of the first app it met; each test has its own app.
        MMFPrefManager.mPrefManger = null;
        online(true);
    }

    protected static void online(boolean on) {
        ConnectivityManager manager = context().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The records of one stage the server holds for the signed-in user, newest first. */
    protected static JsonArray records(String kind) {
        UserUtil user = UserUtil.getInstance(context());
        try (InputStreamReader in = new InputStreamReader(new URL(SERVER.url() + "api/users/" + user.getUserId()
                + "/my_activities/" + kind + "?auth_token=" + user.getAuthToken()).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String stored(String key) {
        return MMFPrefManager.with(context()).mPreferences.getString(key, null);
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the dialog on top, if one shows. */
    protected static String message() {
        Dialog dialog = dialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void ok() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    /** Opens a lookup picker and takes the entry it selects first. */
    protected static void pick(View opener) {
        Dialog before = dialog();
        opener.performClick();
        Host.waitFor(() -> {
            Dialog d = dialog();
            RecyclerView list = d == before || d == null ? null : d.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        dialog().findViewById(R.id.txt_submit).performClick();
        Host.waitFor(() -> true);
    }

    protected static void pickDate(Activity form) {
        click(form, R.id.container_date);
        ok();
    }

    /**
     * Opens the buyer or seller screen for the user's township and its first town, then takes the
     * first contact listed there, or adds one by the given name, and brings it back to the form.
     */
    protected static void pickContact(Activity form, int selector, Class<? extends Activity> screen, String newName) {
        click(form, selector);
        Activity picker = Host.next();
        pick(picker.findViewById(R.id.container_township));
        pick(picker.findViewById(R.id.container_town));
        ListView list = openContacts(picker);
        int row = newName == null ? 0 : list.getCount() - 1;
        list.performItemClick(null, row, row);
        Host.waitFor(() -> true);
        if (newName == null) {
            click(picker, R.id.btn_submit);
        } else {
            String kind = screen.getSimpleName().startsWith("Buyer") ? "buyer" : "seller";
            ((EditText) picker.findViewById(picker.getResources().getIdentifier("edit_" + kind + "_name", "id", picker.getPackageName()))).setText(newName);
            ((EditText) picker.findViewById(R.id.edit_address)).setText("Main road");
            click(picker, R.id.btn_save);
        }
        returnResult(form, screen, picker);
    }

    /** Opens the contact list of the picked township and town and waits for it to load. */
    protected static ListView openContacts(Activity picker) {
        Dialog before = dialog();
        String kind = picker.getClass().getSimpleName().startsWith("Buyer") ? "buyer" : "seller";
        click(picker, picker.getResources().getIdentifier("container_" + kind, "id", picker.getPackageName()));
        Host.waitFor(() -> dialog() != before && dialog().findViewById(R.id.pg_state).getVisibility() != View.VISIBLE
                && ((ListView) dialog().findViewById(R.id.listView)).getCount() > 0);
        return dialog().findViewById(R.id.listView);
    }

    /** Gives the form what the screen it started for a result set, as the system does when that screen finishes. */
    protected static void returnResult(Activity form, Class<? extends Activity> screen, Activity picker) {
        Host.waitFor(picker::isFinishing);
        shadowOf(form).receiveResult(new Intent(form, screen), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Host.waitFor(() -> true);
    }

    /** Fills a record form as a user would: the date, every lookup, every slider, the price. */
    protected static void fill(Activity form) {
        pickDate(form);
        List<View> views = new ArrayList<>();
        collect(form.findViewById(android.R.id.content), views);
        for (View view : views) {
            String name = view.getId() == View.NO_ID ? "" : form.getResources().getResourceEntryName(view.getId());
            if (view instanceof SeekBar) {
                ((SeekBar) view).setProgress(((SeekBar) view).getMax() / 2);
            } else if (name.equals("edit_price")) {
                ((EditText) view).setText("1500");
            } else if (name.equals("edit_note")) {
                ((EditText) view).setText("recorded in a test");
            } else if (name.startsWith("container_") && !name.equals("container_date")
                    && !name.startsWith("container_selector") && view.hasOnClickListeners()) {
                pick(view);
            }
        }
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
