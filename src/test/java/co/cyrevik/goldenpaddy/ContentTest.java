/*
 * Robolectric tests of the content screens, each run after signing in the known user. They cover
 * exchange rates for today and a picked earlier date, news tabs opening an article and then its
 * link, and the FAQ page shown from a file in the app's cache directory, either downloaded or
 * already present. The row helper scrolls a list and waits for the view holder before anything is
 * read.
 */
package co.cyrevik.goldenpaddy;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.cyrevik.goldenpaddy.activity.CurrencyExchangeActivity;
import co.cyrevik.goldenpaddy.activity.NewsActivity;
import co.cyrevik.goldenpaddy.activity.NewsDetailActivity;
import co.cyrevik.goldenpaddy.activity.WebViewActivity;
import co.cyrevik.goldenpaddy.faq.FAQActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test counts on AppTest's after-hook to end its activities and remove the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends AppTest {

    /** The folder the storage stand-in serves as the app's Firebase Storage bucket. */
    static final String BUCKET = "stubs/firebase-storage";

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // Scrolling first gets an off-screen row bound, since findViewHolderForAdapterPosition
        // returns null for a position with no view.
        list.scrollToPosition(position);
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void exchangeRatesOfAPickedDateWithFlagsAndUnits() {
        signIn();
        CurrencyExchangeActivity screen = Host.start(new Intent(context(), CurrencyExchangeActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until eight currencies are loaded and the list is visible before reading rows.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 8 && list.getVisibility() == View.VISIBLE);
        assertEquals("USD", text(row(list, 0), R.id.currency));
        // Each row shows the unit its rate is quoted for, so the first row and JPY show different
        // units.
        assertEquals("1", text(row(list, 0), R.id.value));
        assertEquals("2100.0", text(row(list, 0), R.id.rate));
        assertEquals("JPY", text(row(list, 5), R.id.currency));
        assertEquals("100", text(row(list, 5), R.id.value));
        // Flags arrive later than the text, so the image is waited for rather than checked at
        // once.
        Host.waitFor(() -> ((ImageView) row(list, 0).findViewById(R.id.flag)).getDrawable() != null);

        // Yesterday's rates.
        screen.findViewById(R.id.container_date).performClick();
        // The date row opens a DatePickerDialog as the latest dialog; the cast fails if some other
        // dialog is newest.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // One day back from today; Calendar carries the month and year over, so 1 March gives the
        // last day of February.
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar months are zero-based, as updateDate expects.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Rates reload for the new date, so the first rate is waited for until it changes.
        Host.waitFor(() -> text(row(list, 0), R.id.rate).equals("2095.8"));
        assertEquals("USD", text(row(list, 0), R.id.currency));
    }

    @Test
    public void newsTabsOpenDetailAndItsLink() {
        signIn();
        NewsActivity news = Host.start(new Intent(context(), NewsActivity.class));
        TabLayout tabs = news.findViewById(R.id.sliding_tabs);
        // Both tabs are waited for before their titles are read.
        Host.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Agriculture news", tabs.getTabAt(0).getText().toString());
        assertEquals("Market news", tabs.getTabAt(1).getText().toString());

        ViewPager pager = news.findViewById(R.id.viewpager);
        // The first page is waited for step by step: the page exists, it holds a recyclerView, and
        // that list's adapter has items.
        Host.waitFor(() -> pager.getChildCount() > 0 && pager.getChildAt(0).findViewById(R.id.recyclerView) != null
                && ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        String title = text(row(list, 0), R.id.txt_title);
        row(list, 0).findViewById(R.id.container_news).performClick();

        NewsDetailActivity detail = Host.next();
        // The detail screen's title is the name of the tab the article came from.
        assertEquals("Agriculture news", detail.getSupportActionBar().getTitle().toString());
        assertTrue(Host.texts(detail).contains(title));
        // Turning the device keeps the article on show.
        detail = Host.recreate(detail);
        // The recreated activity replaces the old one, so texts are read from the new instance.
        assertTrue(Host.texts(detail).contains(title));
        ViewPager pages = detail.findViewById(R.id.pager_news);
        // The pager's first child is taken as the page of the opened article.
        View page = pages.getChildAt(0);
        page.findViewById(R.id.txt_link).performClick();

        WebViewActivity web = Host.next();
        WebView webView = web.findViewById(R.id.webView);
        // Only the URL prefix is checked, so which article came first does not matter.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://news.agriapp.example/articles/"));
    }

    @Test
    public void faqComesFromStorageAfterAnonymousSignIn() throws Exception {
        signIn();
        FAQActivity faq = Host.start(new Intent(context(), FAQActivity.class));
        WebView webView = faq.findViewById(R.id.webView);
        // The FAQ screen caches the page under this name in the cache directory.
        File cached = new File(faq.getCacheDir(), "faq_mm_v1.html");
        Host.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // The web view loads the cached copy through a file URL.
        assertEquals("file:///" + cached.getAbsolutePath(), shadowOf(webView).getLastLoadedUrl());
        // The cached bytes must equal the file kept in the local bucket folder, so the download
        // was written unchanged.
        assertEquals(new String(Files.readAllBytes(Paths.get(BUCKET, "faq/mm/faq_mm_v1.html")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void faqIsShownFromTheCacheWithoutDownloadingAgain() throws Exception {
        signIn();
        File cached = new File(context().getCacheDir(), "faq_mm_v1.html");
        // Writing the file before the screen starts makes the cached path the one taken.
        Files.write(cached.toPath(), "<p>Cached FAQ</p>".getBytes(StandardCharsets.UTF_8));
        FAQActivity faq = Host.start(new Intent(context(), FAQActivity.class));
        WebView webView = faq.findViewById(R.id.webView);
        // A URL is already set with no waiting, so the cached file is loaded during start.
        assertNotNull(shadowOf(webView).getLastLoadedUrl());
        // One pass of waiting lets queued work run, so a late download would show in the checks
        // below.
        Host.waitFor(() -> true);
        assertEquals("file:///" + cached.getAbsolutePath(), shadowOf(webView).getLastLoadedUrl());
        // The file still holds the written text, so nothing downloaded over it.
        assertEquals("<p>Cached FAQ</p>", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
    }
}
