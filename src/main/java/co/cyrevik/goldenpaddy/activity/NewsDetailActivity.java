/*
 * Reads a category, a news list and a start position from the launching intent, titles the toolbar
 * from the category and shows the list in a ViewPager. Its adapter builds a NewsDetailFragment for
 * each position. The adapter shares the list read from the intent, so the page count equals that
 * list's size. The up arrow finishes the screen.
 */
package co.cyrevik.goldenpaddy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.fragment.NewsDetailFragment;
import co.cyrevik.goldenpaddy.model.News;
import co.cyrevik.goldenpaddy.model.NewsCategory;

import java.util.List;

import me.zalvivan.mdetect.MDetect;

/**
 * Pages through the news of one category, one NewsDetailFragment per page, starting at the
 * tapped item. NewsAdapter passes the category, the list and the position as extras.
 */
public class NewsDetailActivity extends BaseActivity {

    /**
     * Holds the list reference it is given, not a copy.
     */
    public static class MyAdapter extends FragmentPagerAdapter {
        /**
         * The same list object the activity read from the intent. Both getCount and getItem index
         * into it.
         */
        List<News> mList;

        public MyAdapter(FragmentManager fm, List<News> list) {
            super(fm);
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        /**
         * FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
         * each call builds a new fragment from the item at that index.
         */
        @Override
        public Fragment getItem(final int position) {
            return NewsDetailFragment.newInstance(mList.get(position));
        }
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.pager_news)
    ViewPager viewPager;

    MyAdapter mAdapter;

    NewsCategory newsCategory;
    List<News> newsList;
    int currentPosition;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        this.bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // A missing category extra gives null, which skips the title block below and leaves the
        // default title.
        newsCategory = (NewsCategory) getIntent().getSerializableExtra("news_category");
        // Unchecked cast, because the extra is only known to be Serializable.
        newsList = (List<News>) getIntent().getSerializableExtra("news");
        // A missing position extra defaults to 0, the first page.
        currentPosition = getIntent().getIntExtra("position", 0);

        // The unicode name is shown when there is one, as on the news tabs.
        if (newsCategory != null) {
            if (newsCategory.translations != null && newsCategory.translations.getUnicode().name.length() > 0) {
                getSupportActionBar().setTitle(MDetect.INSTANCE.getText(newsCategory.translations.getUnicode().name));
            } else {
                getSupportActionBar().setTitle(MDetect.INSTANCE.getText(newsCategory.name));
            }
        }

        mAdapter = new MyAdapter(getSupportFragmentManager(), newsList);
        viewPager.setAdapter(mAdapter);
        // Must follow setAdapter, because a pager with no adapter has no pages to move to. For
        // example, position 3 opens the fourth news item.
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
