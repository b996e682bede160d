/*
 * Loads the news categories once when the screen is created. When the bus delivers them, it builds
 * one NewsFragment and one tab title per category and gives both to the pager adapter. The request
 * runs on the io scheduler, and its subscriber reports back through the event bus, so
 * onNewsCategoryLoaded and onError are reached only through @Subscribe. A failed category request
 * shows a dialog and sets no pager adapter.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.NewsViewPagerAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.fragment.NewsFragment;
import co.cyrevik.goldenpaddy.model.NewsCategory;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.response.news.NewsCategoryResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.news.NewsCategorySubscriber;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * News with one tab per news category. The categories are loaded first, then each tab's
 * NewsFragment loads the news of its category.
 */
public class NewsActivity extends BaseNavigationActivity {

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Rebuilt on each category response and passed to the pager adapter in category order.
     */
    ArrayList<Fragment> fragment;

    /**
     * Hands toolbar setup to the navigation drawer fragment held by the base class.
     */
    @Override
    public void setUpToolbar() {
        mNavigationDrawerFragment.setUpAsUp();
    }

    /**
     * Supplies the layout to the base class, because onCreate here never calls setContentView
     * itself.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_news)));

        // Started right after the title is set. There is no progress view, so the pager stays
        // empty until the response arrives.
        loadNewsCategory();
    }

    void loadNewsCategory() {
        networkRequestManager.getNewsCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsCategorySubscriber());
    }

    /**
     * The fragment order must match the titles array, one entry per category.
     */
    @Subscribe
    public void onNewsCategoryLoaded(NewsCategoryResponse response) {
        fragment = new ArrayList<>();
        // Sized to the category count so that titles[i] matches the fragment at index i. An empty
        // category list gives zero tabs.
        String[] titles = new String[response.newsCategoryList.size()];
        for (int i = 0; i < response.newsCategoryList.size(); i++) {
            NewsCategory newsCategory = response.newsCategoryList.get(i);
            fragment.add(NewsFragment.newInstance(newsCategory));
            // The unicode name is shown when there is one, as for the news themselves.
            if (newsCategory.translations != null && newsCategory.translations.getUnicode().name.length() > 0) {
                titles[i] = newsCategory.translations.getUnicode().name;
            } else {
                // Reached when translations is null or its unicode name is empty. For example, a
                // blank unicode name shows the category's plain name instead.
                titles[i] = newsCategory.name;
            }
        }

        NewsViewPagerAdapter adapter = new NewsViewPagerAdapter(getSupportFragmentManager(), fragment, titles);
        viewpager.setAdapter(adapter);

        // Keeps the tab indicator in step with swipes on the pager.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(slidingTabs));
        // The post defers the tab setup to a later pass of the main thread's message queue, after
        // the current work on the UI thread has finished.
        slidingTabs.post(new Runnable() {
            @Override
            public void run() {
                slidingTabs.setupWithViewPager(viewpager);
                slidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        });
    }

    @Subscribe
    public void onError(EventError error) {
        // Errors from other requests arrive on the same bus, so only category failures open the
        // dialog here.
        if (error.from instanceof NewsCategoryResponse) {
            showErrorDialog(getString(R.string.string_sorry), error.message);
        }
    }

    /**
     * The title, the message and the OK label all pass through MDetect.getText before display. The
     * button only dismisses the dialog.
     */
    void showErrorDialog(String title, String mMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(mMsg));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's up arrow, and it closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
