/*
 * Tests the weather screens against the answers the server side gives: the daily forecast and its
 * city picker, the monthly trend charts, the climate list, and the pest and water risk screens
 * with their call buttons. Each test signs in and starts a screen, either directly or from the
 * dashboard. It then polls with Host.waitFor until the expected texts appear in Host.texts. The
 * static helpers read the list in a dialog fragment, find a row by its text and tap it with real
 * touch events. Expected dates are taken in the Asia/Yangon zone.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.activity.ClimateActivity;
import co.cyrevik.goldenpaddy.activity.DailyWeatherActivity;
import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.MonthlyWeatherActivity;
import co.cyrevik.goldenpaddy.activity.PestRiskActivity;
import co.cyrevik.goldenpaddy.activity.WaterRiskActivity;
import co.cyrevik.goldenpaddy.utils.CityUtils;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.weather_icons_typeface_library.WeatherIcons;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest extends AppTest {
    /**
     * This zone gives the expected date and the day of the month, so the checks follow the
     * calendar day there rather than the machine's.
     */
    private static final ZoneId YANGON = ZoneId.of("Asia/Yangon");

    @Test
    public void forecastFromDashboardThenAnotherTownship() {
        signIn();
        Activity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        // The dashboard's own forecast reaches every screen on the bus, so it is awaited first.
        Host.waitFor(() -> Host.texts(dashboard).contains("Hlegu"));
        dashboard.findViewById(R.id.container_weather).performClick();
        DailyWeatherActivity screen = Host.next();
        // Covered, the dashboard leaves the bus, so the city list that the picker loads doesn't
        // send it for its own forecast again.
        Host.pause(dashboard);
        Host.waitFor(() -> Host.texts(screen).contains("Hlegu"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("32°C", "Cool mornings", today())));
        ImageView icon = screen.findViewById(R.id.img_weather_status);
        assertEquals(WeatherIcons.Icon.wic_forecast_io_clear_day, ((IconicsDrawable) icon.getDrawable()).getIcon());

        RecyclerView days = screen.findViewById(R.id.recyclerView);
        assertEquals(7, days.getAdapter().getItemCount());
        // Tapping the first day row is expected to show that day's details, whose texts are
        // checked next.
        tap(days, days.getChildAt(0));
        Host.waitFor(() -> Host.texts(screen).contains("5.0 mi/h"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("21°", "6.0%", "12:00 AM", "65%", "1012.2mBar")));

        screen.findViewById(R.id.container_weather_city).performClick();
        // The picker is a dialog fragment tagged City; list waits until its rows exist.
        RecyclerView cities = list(screen, "City");
        tap(cities, row(cities, "Hmawbi"));
        Host.waitFor(() -> Host.texts(screen).contains("Hmawbi"));
        assertTrue(Host.texts(screen).contains("31°C"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthlyTrendsFromTheForecastMenu() {
        signIn();
        DailyWeatherActivity forecast = Host.start(new Intent(context(), DailyWeatherActivity.class));
        Host.waitFor(() -> Host.texts(forecast).contains("Hlegu"));
        shadowOf(forecast).clickMenuItem(R.id.trend);
        MonthlyWeatherActivity screen = Host.next();
        assertEquals("Trends - Hlegu", screen.getTitle().toString());
        Host.waitFor(() -> Host.texts(screen).contains("Sunshine - 10 hours"));

        // Each chart is expected to hold one value per day of the current month so far: on the
        // 14th, that is 14 points and 14 columns.
        int days = LocalDate.now(YANGON).getDayOfMonth();
        LineChartView temperature = screen.findViewById(R.id.temperature_chart);
        assertEquals(days, temperature.getLineChartData().getLines().get(0).getValues().size());
        ColumnChartView pressure = screen.findViewById(R.id.pressure_chart);
        assertEquals(days, pressure.getColumnChartData().getColumns().size());
        LineChartView humidity = screen.findViewById(R.id.humidity_chart);
        // Today's humidity is the last point, at index days - 1, and must be within 3 of 62.
        assertEquals(62, humidity.getLineChartData().getLines().get(0).getValues().get(days - 1).getY(), 3);

        View sun = screen.findViewById(R.id.sunhours_chart);
        // Runs one second of main-looper time so that layout and any posted work finish before the
        // view is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // createBitmap throws IllegalArgumentException on a zero width or height, so this step
        // also needs the chart to be laid out.
        Bitmap drawn = Bitmap.createBitmap(sun.getWidth(), sun.getHeight(), Bitmap.Config.ARGB_8888);
        sun.draw(new Canvas(drawn));
        // Counts the pixels that exactly match each of two colours; both counts must be above
        // zero.
        int day = 0, night = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                day += drawn.getPixel(x, y) == 0xFFEDCC32 ? 1 : 0;
                night += drawn.getPixel(x, y) == 0xFF444444 ? 1 : 0;
            }
        }
        assertTrue(day > 0 && night > 0);
    }

    @Test
    public void climateRowPerState() {
        signIn();
        ClimateActivity screen = Host.start(new Intent(context(), ClimateActivity.class));
        Host.waitFor(() -> Host.texts(screen).containsAll(Arrays.asList("Yangon", "Mandalay")));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // RecyclerView binds rows only as they come into view, and texts only collects shown
        // views, so scrolling to position 2 brings the third row in.
        rows.scrollToPosition(2);
        Host.waitFor(() -> Host.texts(screen).contains("Ayeyarwady"));
        assertEquals("Climate", screen.getTitle().toString());
    }

    @Test
    public void pestRiskFromDashboardCallsTheAdviser() {
        signIn();
        Activity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        dashboard.findViewById(R.id.container_pest_risk).performClick();
        PestRiskActivity screen = Host.next();
        Host.waitFor(() -> Host.texts(screen).contains("Pest risk: Medium"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("Hlegu, Hmawbi, Pathein, Maubin", "Insect",
                "Brown planthopper", "+95 1 555 0110")));

        screen.findViewById(R.id.img_who_to_call).performClick();
        // nextIntent polls, because the start may be posted to the main thread rather than made
        // during the click.
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:+95 1 555 0110", dial.getDataString());
    }

    @Test
    public void waterRiskFromDashboard() {
        signIn();
        Activity dashboard = Host.start(new Intent(context(), DashboardActivity.class));
        dashboard.findViewById(R.id.container_water_risk).performClick();
        WaterRiskActivity screen = Host.next();
        Host.waitFor(() -> Host.texts(screen).contains("Water risk: High"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("Pathein, Maubin, Hlegu, Hmawbi", "Water level",
                "Flood", "+95 1 555 0120")));
        screen.findViewById(R.id.img_who_to_call).performClick();
        assertEquals("tel:+95 1 555 0120", nextIntent().getDataString());
    }

    @Test
    public void forecastFollowsTheCityListWhenNoCitiesAreStored() {
        signIn();
        // With an empty saved city list, the screen has to load the city list before it can show
        // the forecast.
        CityUtils.getInstance(context()).saveAllCity(new ArrayList<>());
        DailyWeatherActivity screen = Host.start(new Intent(context(), DailyWeatherActivity.class));
        Host.waitFor(() -> Host.texts(screen).contains("Hlegu"));
        assertTrue(CityUtils.getInstance(context()).isCityLoaded());
        Dialog loading = ShadowDialog.getLatestDialog();
        // No loading dialog may be left showing; null means no dialog was shown at all.
        assertTrue(loading == null || !loading.isShowing());
    }

    private static String today() {
        // The pattern gives a two-digit day and month and a four-digit year, joined by hyphens,
        // for today in the Yangon zone.
        return LocalDate.now(YANGON).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** The next intent the app starts an activity with, once the main thread has run. */
    private static Intent nextIntent() {
        // A one-element array carries the value out of the lambda, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        Host.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The list of the dialog fragment shown under the tag, once it has rows. */
    static RecyclerView list(DailyWeatherActivity screen, String tag) {
        RecyclerView[] list = new RecyclerView[1];
        Host.waitFor(() -> {
            DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
            // The fragment or its dialog may still be missing while the dialog is being shown;
            // either case leaves null, and the loop goes on.
            list[0] = shown == null || shown.getDialog() == null ? null : shown.getDialog().findViewById(R.id.recyclerView);
            // Rows must exist before this returns, so callers can look one up right away.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findContainingItemView climbs from the matched view to the row view that is a direct
        // child of the list. found.get(0) throws IndexOutOfBoundsException when no view has the
        // text.
        return list.findContainingItemView(found.get(0));
    }

    /** Taps the view inside the list, as a finger would. */
    static void tap(RecyclerView list, View item) {
        int[] at = new int[2];
        item.getLocationInWindow(at);
        int[] origin = new int[2];
        list.getLocationInWindow(origin);
        // Finds the centre of the item in the list's own coordinates. For example, with the item
        // at window (0, 300), the list at (0, 200) and a 480x100 item, x is 240 and y is 150.
        float x = at[0] - origin[0] + item.getWidth() / 2f;
        float y = at[1] - origin[1] + item.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Sends a down and then, 50 ms later, an up at the same point, both through the list, so
        // the touch handling of the list and of its rows sees a complete tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
