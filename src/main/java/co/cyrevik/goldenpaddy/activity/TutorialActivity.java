/*
 * Runs a paged tutorial with a dot indicator, Previous, Next and Done buttons and a Skip link. A
 * page-change listener and the Next handler both swap Next for Done when the last page is reached,
 * and Previous swaps them back. Done records completion through TutorialUtils and then decides
 * where the user goes next.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.TutorialPagerAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.utils.LanguageUtils;
import co.cyrevik.goldenpaddy.utils.TutorialUtils;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import me.zalvivan.mdetect.MMButtonView;
import me.relex.circleindicator.CircleIndicator;

/**
 * Paged tutorial. Done or Skip marks it finished and sends a user who is not logged in on to
 * LanguageActivity or SignInActivity.
 */
public class TutorialActivity extends BaseActivity {

    @BindView(R.id.pager_news)
    ViewPager pagerTutorial;

    @BindView(R.id.indicator_news)
    CircleIndicator indicatorTutorial;

    /**
     * Toggled against btnDone: each handler below shows one of the two and hides the other.
     */
    @BindView(R.id.btn_next)
    MMButtonView btnNext;

    @BindView(R.id.btn_done)
    MMButtonView btnDone;

    TutorialPagerAdapter adapter;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName() );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        bindButterKnife();

        adapter = new TutorialPagerAdapter();
        pagerTutorial.setAdapter(adapter);
        indicatorTutorial.setViewPager(pagerTutorial);

        // The listener catches swipes as well as button taps, so the buttons stay correct however
        // the page changed.
        pagerTutorial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The last page is the one whose index plus one equals the adapter count; with 4
                // pages that is index 3.
                if (pagerTutorial.getCurrentItem() + 1 == adapter.getCount()) {
                    ViewUtil.invisible(btnNext);
                    ViewUtil.visible(btnDone);
                } else {
                    ViewUtil.visible(btnNext);
                    ViewUtil.invisible(btnDone);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.btn_previous)
    void Previous() {
        // On page 0 nothing happens. Moving back can never land on the last page, so Next is shown
        // and Done hidden without a check.
        if (pagerTutorial.getCurrentItem() > 0 ) {
            pagerTutorial.setCurrentItem(pagerTutorial.getCurrentItem() - 1);
            ViewUtil.visible(btnNext);
            ViewUtil.invisible(btnDone);
        }
    }

    @OnClick (R.id.btn_next)
    void Next() {
        // With 3 pages, a tap on page 1 moves to page 2; 2 + 1 == 3, so Done replaces Next here,
        // and onPageSelected makes the same change.
        if (pagerTutorial.getCurrentItem() < adapter.getCount()) {
            pagerTutorial.setCurrentItem(pagerTutorial.getCurrentItem() + 1);
            if (pagerTutorial.getCurrentItem() + 1 == adapter.getCount()) {
                ViewUtil.invisible(btnNext);
                ViewUtil.visible(btnDone);
            }
        }
    }

    /**
     * Done and Skip share this handler. A logged-in user just leaves. Any other user is sent to
     * SignInActivity, or first to LanguageActivity while no language is chosen (the first run).
     */
    @OnClick({R.id.btn_done, R.id.txt_skip})
    void Done() {
        // Completion is stored before any navigation, so it is saved both on the paths that only
        // finish and on the paths that open another screen.
        TutorialUtils.getInstance(this).setDone();
        if (LanguageUtils.getInstance().isSetLanguage()) {
            if (userUtil.isLoggedIn()) {
                finish();
            } else {
                // The next screen is started before finish, so the tutorial leaves the back stack
                // and Back does not return to it.
                startActivity(new Intent(this, SignInActivity.class));
                finish();
            }
        } else {
            if (userUtil.isLoggedIn()) {
                finish();
            } else {
                startActivity(new Intent(this, LanguageActivity.class));
                finish();
            }
        }
    }

}
