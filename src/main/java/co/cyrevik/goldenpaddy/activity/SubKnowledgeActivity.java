/*
 * Pages through the sub-articles of one Knowledge item received in the intent, one
 * SubKnowledgeDetailFragment per page. A circle indicator and previous/next buttons go with the
 * pages, along with a share menu item. onCreate copies the sub-articles into two lists and gives
 * showSubKnowledgeList to the adapter. Selecting a page updates currentPosition and rebuilds the
 * share intent for that page. Creating the menu builds it for the current page. The share intent
 * is set only once the menu's provider exists, so the page listener and menu creation both call
 * setShareIntentWithPosition.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.fragment.SubKnowledgeDetailFragment;
import co.cyrevik.goldenpaddy.model.Knowledge;
import co.cyrevik.goldenpaddy.model.SubKnowledge;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;
import me.relex.circleindicator.CircleIndicator;

public class SubKnowledgeActivity extends BaseActivity {

    /**
     * Extra key shared by newIntent, which writes it, and onCreate, which reads it.
     */
    static String IE_KNOWLEDGE = "IE_KNOWLEDGE";

    /**
     * Pager adapter that makes a new detail fragment from the list entry at each position it is
     * asked for.
     */
    public static class MyAdapter extends FragmentPagerAdapter {
        List<SubKnowledge> mList;

        /**
         * Keeps the caller's list itself, so later changes to that list are seen through getCount
         * and getItem.
         */
        public MyAdapter(FragmentManager fm, List<SubKnowledge> list) {
            super(fm);
            mList = list;
        }

        /**
         * Replaces the list and tells the pager that the item count may have changed.
         */
        public void setItems(ArrayList<SubKnowledge> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return SubKnowledgeDetailFragment.newInstance(mList.get(position));
        }
    }

    /**
     * Both lists receive the same sub-articles in onCreate. The pager and sharing read
     * showSubKnowledgeList, while goNext checks its bound against subKnowledgeList.
     */
    List<SubKnowledge> subKnowledgeList = new ArrayList<>();
    List<SubKnowledge> showSubKnowledgeList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Stays null until onCreateOptionsMenu runs. While it is null, setShareIntentWithPosition does
     * nothing.
     */
    private ShareActionProvider mShareActionProvider;

    @BindView(R.id.pager_news)
    ViewPager viewPager;

    MyAdapter mAdapter;

    @BindView(R.id.indicator_news)
    CircleIndicator indicator;

    @BindView(R.id.btnPrevious)
    ImageView btnPrevious;

    @BindView(R.id.btnNext)
    ImageView btnNext;

    @BindView(R.id.txt_no_content)
    MMTextView txtNoContent;

    /**
     * Index into showSubKnowledgeList of the page shown. It starts at 0 and is then set by
     * onPageSelected.
     */
    int currentPosition;
    Knowledge knowledge;

    /**
     * Builds the start intent. onCreate reads the Knowledge back with getSerializableExtra and
     * casts it.
     */
    public static Intent newIntent(Context context, Knowledge knowledge) {
        Intent intent = new Intent(context, SubKnowledgeActivity.class);
        intent.putExtra(IE_KNOWLEDGE, knowledge);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_knowledge);
        this.bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        knowledge = (Knowledge) getIntent().getSerializableExtra(IE_KNOWLEDGE);
        // A missing Knowledge, or one with a null or empty sub-article list, shows a toast and
        // returns before the title, adapter and listener are set.
        if (knowledge != null ) {
            if(knowledge.sub_knowledges != null && !knowledge.sub_knowledges.isEmpty()) {
                subKnowledgeList.addAll(knowledge.sub_knowledges);
                showSubKnowledgeList.addAll(knowledge.sub_knowledges);
            } else {
                Toast.makeText(getApplicationContext(), MDetect.INSTANCE.getText("Coming soon..."), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(getApplicationContext(), MDetect.INSTANCE.getText("Coming soon..."), Toast.LENGTH_SHORT).show();
            return;
        }
        currentPosition = 0;

        // The title goes through MDetect.getText, the same conversion used for the toast text.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(knowledge.name_unicode));

        if (showSubKnowledgeList.size() == 0) {
            btnNext.setVisibility(View.GONE);
            btnPrevious.setVisibility(View.GONE);
            txtNoContent.setVisibility(View.VISIBLE);
        }

        // The adapter shares showSubKnowledgeList, so it shows exactly the sub-articles copied
        // above.
        mAdapter = new MyAdapter(getSupportFragmentManager(), showSubKnowledgeList);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(currentPosition);

        // Attached after the adapter is set, so the indicator shows one dot per sub-article.
        indicator.setViewPager(viewPager);

        // Add a ViewPager On Page Change Listener ...
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                setShareIntentWithPosition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The provider comes from the menu_share item and is cast to the AppCompat
        // ShareActionProvider.
        final MenuItem item = menu.findItem(R.id.menu_share);
        mShareActionProvider =
                (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        // Builds the share intent for the current page, which at first is page 0, since the page
        // listener has not fired yet.
        setShareIntentWithPosition();
        // Return true to display menu
        return true;
    }

    /**
     * Needs a non-empty list and a provider. Each call logs an "Open" event, so one is sent when
     * the menu is created and again on every page selection.
     */
    private void setShareIntentWithPosition() {
        if (showSubKnowledgeList.size() > 0) {
            final SubKnowledge subKnowledge = showSubKnowledgeList.get(currentPosition);
            if (mShareActionProvider != null) {
                GoldenPaddyApp.track_event("Knowledge Article", "Open", "Id = " + subKnowledge.id + ", Title = " + subKnowledge.getTranslation(), userUtil.getUserId());
                // A plain-text share whose title is the sub-article name and whose text ends with
                // its public_url.
                Intent intent = new Intent(Intent.ACTION_SEND );
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TITLE, subKnowledge.name);
                intent.putExtra(Intent.EXTRA_TEXT, "https://dashboard.farmapp.example/articles/" + subKnowledge.public_url);

                mShareActionProvider.setShareIntent(intent);
                // Replaces the previous listener, so a share logs only the page captured by the
                // latest call.
                mShareActionProvider.setOnShareTargetSelectedListener(new ShareActionProvider.OnShareTargetSelectedListener() {
                    @Override
                    public boolean onShareTargetSelected(ShareActionProvider source, Intent intent) {
                        GoldenPaddyApp.track_event("Knowledge Article", "Share", "Id = " + subKnowledge.id + ", Title = " + subKnowledge.getTranslation(), userUtil.getUserId());
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes this screen.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the pager for the page before, if any. currentPosition then changes through
     * onPageSelected, not here.
     */
    @OnClick(R.id.btnPrevious)
    public void goPrevious(View v) {
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1);
        }
    }

    /**
     * Asks the pager for the next page. As with goPrevious, currentPosition is updated by
     * onPageSelected.
     */
    @OnClick(R.id.btnNext)
    public void goNext(View v) {
        if (currentPosition < subKnowledgeList.size())  {
            viewPager.setCurrentItem(currentPosition + 1);
        }
    }

}
