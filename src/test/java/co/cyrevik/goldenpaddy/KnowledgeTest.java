/*
 * Robolectric tests that drive the knowledge screens the way a user does: they start a screen,
 * find text by scrolling its lists, tap the nearest view or list row that handles clicks, and then
 * check the next started screen, its texts or a shared intent. The helpers build on each other:
 * tap uses reveal, and reveal uses collect and scroll. The helpers that tap or scroll end with
 * Host.waitFor(() -> true), so queued main-thread work runs before the next step. Each test signs
 * in first, and the sharing test registers a share target before any screen starts.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.KnowledgeActivity;
import co.cyrevik.goldenpaddy.activity.KnowledgeGeneralActivity;
import co.cyrevik.goldenpaddy.activity.KnowledgeTitleActivity;
import co.cyrevik.goldenpaddy.activity.ProductCategoryActivity;
import co.cyrevik.goldenpaddy.activity.SubKnowledgeActivity;
import co.cyrevik.goldenpaddy.model.Knowledge;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.SubKnowledge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest extends AppTest {

    /**
     * Goes from the dashboard drawer to the knowledge list, opens one title and its article pager,
     * and moves the pager both ways. It then shares the page it ends on, which is page 1.
     */
    @Test
    public void readsAndSharesArticlesOfTheUsersCrop() {
        // Registered before any screen opens, so the share provider later lists this activity as
        // its only target, and share() takes item 0.
        installChatApp();
        signIn();
        // T is inferred from the assignment, so a drawer item that opens another screen fails here
        // with a ClassCastException.
        KnowledgeGeneralActivity list = fromDrawer(Host.start(new Intent(context(), DashboardActivity.class)), "Knowledge");
        // The banner loads apart from the list.
        Host.waitFor(() -> reveal(list, "Fertilizing") != null && Host.texts(list).contains("Learn good practices for your crops."));
        // The crop field is filled from the signed-in user's crop before any crop is picked.
        assertEquals("Rice", ((TextView) list.findViewById(R.id.edit_crop)).getText().toString());

        tap(list, "Fertilizing");
        KnowledgeTitleActivity titles = Host.next();
        tap(titles, "Fertilizer timing");
        SubKnowledgeActivity article = Host.recreate(Host.next());
        // The rice articles only: one for every crop, one for rice; they stay when the device turns.
        ViewPager pager = article.findViewById(R.id.pager_news);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(Host.texts(article).contains("Split nitrogen application"));
        // Next, Previous, Next leaves the pager on page 1, so the share below must use the current
        // page and not the first.
        click(article.findViewById(R.id.btnNext));
        Host.waitFor(() -> pager.getCurrentItem() == 1);
        assertTrue(Host.texts(article).contains("Basal fertilizer for rice"));
        click(article.findViewById(R.id.btnPrevious));
        Host.waitFor(() -> pager.getCurrentItem() == 0);
        click(article.findViewById(R.id.btnNext));
        Host.waitFor(() -> pager.getCurrentItem() == 1);

        // The intent is read from the article screen's started activities, not from the chat app.
        Intent shared = share(article);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // Both extras come from the page the pager shows: EXTRA_TITLE holds its heading and
        // EXTRA_TEXT its web link.
        assertEquals("Basal fertilizer for rice", shared.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("https://dashboard.farmapp.example/articles/sub-knowledge-4", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Picking Maize in the Crop dialog reloads the list for that crop. Titles with no maize
     * article then only show a toast, while others open maize articles.
     */
    @Test
    public void anotherCropPickedShowsThatCropsArticles() {
        signIn();
        KnowledgeGeneralActivity list = Host.start(new Intent(context(), KnowledgeGeneralActivity.class));
        Host.waitFor(() -> reveal(list, "Pest Management") != null);
        click(list.findViewById(R.id.edit_crop));
        // Waits until the fragment tagged "Crop" exists and its dialog shows.
        DialogFragment crops = dialog(list, "Crop");
        Host.waitFor(() -> reveal(crops.getDialog().getWindow().getDecorView(), "Maize") != null);
        // Opening the picker reloads the user's crop too; let that end first.
        Host.waitFor(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The dialog has its own window, so taps and searches use its decor view and not the list
        // screen's.
        tap(crops.getDialog().getWindow().getDecorView(), "Maize");
        click(crops.getDialog().findViewById(R.id.txt_submit));
        // Seeing the crop name as well confirms the pick took effect, not only that loading
        // stopped.
        Host.waitFor(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && Host.texts(list).contains("Maize"));

        // The pest articles are all about rice.
        tap(list, "Pest Management");
        assertEquals("Coming soon...", ShadowToast.getTextOfLatestToast());
        tap(list, "Seeding");
        KnowledgeTitleActivity titles = Host.next();
        tap(titles, "Seed selection");
        SubKnowledgeActivity article = Host.next();
        assertTrue(Host.texts(article).contains("Maize seed rate"));
        assertFalse(Host.texts(article).contains("Choosing good rice seed"));
    }

    /**
     * Builds forty articles, the last twenty with an empty picture URL. Tapping each of those
     * twenty must start no screen.
     */
    @Test
    public void recycledRowWithoutPictureOpensNoOtherArticle() {
        signIn();
        KnowledgeTitle title = new KnowledgeTitle();
        title.name_unicode = "Many";
        title.knowledges = new ArrayList<>();
        // Forty rows give the grid something to scroll, so tap reaches the later rows through
        // reveal's scrolling.
        for (int i = 0; i < 40; i++) {
            Knowledge knowledge = new Knowledge();
            knowledge.id = i;
            knowledge.name_unicode = "Article " + i;
            // The first half have a picture, the rest none.
            knowledge.picture_thumb_url = i < 20 ? "https://images.agriapp.example/knowledge/" + i + ".png" : "";
            knowledge.sub_knowledges = new ArrayList<>();
            // Every article has one sub-knowledge, so the two halves differ only in their picture
            // URL.
            knowledge.sub_knowledges.add(new SubKnowledge());
            title.knowledges.add(knowledge);
        }
        KnowledgeTitleActivity grid = Host.start(KnowledgeTitleActivity.newIntent(context(), title));
        // Scrolling down, the rows without a picture reuse the views of rows with one.
        for (int i = 20; i < 40; i++) {
            tap(grid, "Article " + i);
        }
        // getNextStartedActivity takes the next entry off the start queue, so null means none of
        // the twenty taps started a screen.
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void knowledgeHubShowsBothBannersAndOpensBothParts() {
        signIn();
        KnowledgeActivity hub = Host.start(new Intent(context(), KnowledgeActivity.class));
        // The hub's title is the same string resource the drawer menu uses.
        assertEquals(context().getString(R.string.menu_knowledge), hub.getTitle().toString());
        ImageView product = hub.findViewById(R.id.img_product_selector);
        ImageView general = hub.findViewById(R.id.img_general_knowledge);
        // Picasso takes the layout's picture off each view as it starts loading its banner.
        Host.waitFor(() -> product.getDrawable() == null && general.getDrawable() == null);

        // Each part is opened by clicking its layout, and the screen it starts is taken at once
        // with Host.next().
        click(hub.findViewById(R.id.generalLayout));
        assertTrue(Host.next() instanceof KnowledgeGeneralActivity);
        click(hub.findViewById(R.id.productLayout));
        assertTrue(Host.next() instanceof ProductCategoryActivity);
    }

    /**
     * Taps a view and lets the main thread run, as time passes between taps: ButterKnife's click
     * handlers take no second tap until the main thread has run.
     */
    static void click(View view) {
        view.performClick();
        Host.waitFor(() -> true);
    }

    /** Opens the screen's drawer and picks the item; returns the screen it opens. */
    static <T extends Activity> T fromDrawer(Activity screen, String item) {
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Waits until the navigation view holds the item before tapping it.
        Host.waitFor(() -> Host.find(screen.findViewById(R.id.navigation_drawer), item) != null);
        tap(screen.findViewById(R.id.navigation_drawer), item);
        return Host.next();
    }

    /** Taps the shown text, as a finger does: the nearest view that handles clicks gets it. */
    static View reveal(Activity activity, String text) {
        // Searches from the decor view, so it covers the whole window of this activity.
        return reveal(activity.getWindow().getDecorView(), text);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * Walks up from the view showing the text to the first ancestor with a click listener. If an
     * AdapterView parent comes first, the row is clicked through that list with its position and
     * item id, as a list row takes its click. If no ancestor handles clicks, the top view reached
     * gets performClick.
     */
    static void tap(View root, String text) {
        View view = reveal(root, text);
        // Fails with the text in the message when neither a plain search nor scrolling found it.
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                Host.waitFor(() -> true);
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        Host.waitFor(() -> true);
    }

    /** Finds the shown text, scrolling the lists on the screen through from the top as a user does. */
    static View reveal(View root, String text) {
        View found = Host.find(root, text);
        if (found != null) {
            return found;
        }
        List<View> lists = new ArrayList<>();
        collect(root, lists);
        for (View list : lists) {
            // Starting from the top also covers rows above where the list was left.
            scroll(list, 0);
            while ((found = Host.find(root, text)) == null && list.canScrollVertically(1)) {
                scroll(list, list.getHeight() / 2 + 1);
            }
            // Stopping here leaves the list scrolled to where the text shows, so a following tap
            // finds the same view.
            if (found != null) {
                break;
            }
        }
        return found;
    }

    /** Scrolls a list down by the distance, or to its top for 0. */
    private static void scroll(View list, int distance) {
        // collect only gathers RecyclerViews and AbsListViews, so any list that is not a
        // RecyclerView can be cast to AbsListView.
        if (list instanceof RecyclerView) {
            if (distance == 0) {
                ((RecyclerView) list).scrollToPosition(0);
            } else {
                list.scrollBy(0, distance);
            }
        } else if (distance == 0) {
            ((AbsListView) list).setSelection(0);
        } else {
            ((AbsListView) list).scrollListBy(distance);
        }
        // Lets new rows bind before the next search.
        Host.waitFor(() -> true);
    }

    private static void collect(View view, List<View> lists) {
        // Lists are added only while shown, and the walk does not go into them. A list nested in
        // another list is reached only through the outer list's scrolling.
        if ((view instanceof RecyclerView || view instanceof AbsListView) && view.isShown()) {
            lists.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lists);
            }
        }
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // The one-element array lets the lambda store the fragment it found, so it can be returned
        // after the wait.
        DialogFragment[] found = new DialogFragment[1];
        Host.waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0];
    }

    /** A phone with one app that takes shared text. */
    private static void installChatApp() {
        // A share target that no other code defines, registered only with the package manager.
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.ShareActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // addDataType throws a checked exception for a malformed type, so it is wrapped as an
            // unchecked one.
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        // The activity must be present before its intent filter is added.
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(chat, filter);
    }

    /** Picks the one share target from the toolbar's share item, as a user does; returns what it got. */
    private static Intent share(Activity article) {
        // Calls what a user's tap on the share item would, without opening the popup: the provider
        // fills a submenu with targets, and the first is performed.
        Menu menu = ((Toolbar) article.findViewById(R.id.toolbar)).getMenu();
        ShareActionProvider provider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share));
        // addSubMenu gives onPrepareSubMenu a menu to fill with one item for each activity that
        // resolves the share intent.
        SubMenu targets = menu.addSubMenu("Share with");
        provider.onPrepareSubMenu(targets);
        targets.performIdentifierAction(targets.getItem(0).getItemId(), 0);
        // The provider starts the chosen target from the article activity, so the intent is taken
        // from that activity's start queue.
        return shadowOf(article).getNextStartedActivity();
    }
}
