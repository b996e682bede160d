package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.rest.request.knowledge.BannerRequest;
import co.cyrevik.goldenpaddy.rest.response.knowledge.BannerResponse;

import com.squareup.picasso.Picasso;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>Main Knowledge Screen includes two selector layout:</p>
 * <ul>
 * <li> Product Selector</li>
 * <li> General Selector</li>
 * <li> Press on each layout to navigate to the specific screen</li>
 * </ul>
 */
public class KnowledgeActivity extends BaseNavigationActivity {

    @BindView(R.id.img_product_selector)
    ImageView imgProductSelector;
    @BindView(R.id.img_general_knowledge)
    ImageView imgGeneralKnowledge;
    BannerRequest bannerRequest = new BannerRequest();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    /**
     * Sets up navigation drawer
     * Sets Activity title
     * Calls {@link KnowledgeActivity#loadBanner(int)} Method for both selectors
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationDrawerFragment.setUpAsUp();
        setTitle(getString(R.string.menu_knowledge));

        // Both calls reuse the one bannerRequest field. Each subscriber keeps its own category
        // value, and that value decides the target image.
        loadBanner(2);
        loadBanner(3);
    }

    /**
     * <p>Overrides the <i>onOptionsItemSelected()</i> method </p>
     * <p>Back to previous acivity by using back button</p>
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed, unlike IrrigationActivity, which finishes
                // directly.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Inflates activity_knowledge_main
     *
     * @return R.layout.activity_knowledge_main
     */
    @Override
    public int getLayout() {
        return R.layout.activity_knowledge_main;
    }


    /**
     * <p>Loads the banner according to the category number</p>
     * Category 2 :Product Selector
     * Category 3 :General Selector
     *
     * @param category banner category
     */
    private void loadBanner(final int category) {
        bannerRequest.category = category;

        Subscriber<BannerResponse> bannerSubscriber = new Subscriber<BannerResponse>() {
            @Override
            public void onCompleted() {
            }

            // A failed banner load is ignored, and the image keeps whatever the layout gives it.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BannerResponse bannerResponse) {
                // Only categories 2 and 3 load an image; any other value does nothing.
                if (category == 2) {
                    // fit() scales to the ImageView's measured size, so the image loads only after
                    // layout.
                    Picasso.with(KnowledgeActivity.this)
                            .load(bannerResponse.banner.photo_thumb_url)
                            .fit()
                            .into(imgProductSelector);
                }
                if (category == 3) {
                    Picasso.with(KnowledgeActivity.this)
                            .load(bannerResponse.banner.photo_thumb_url)
                            .fit()
                            .into(imgGeneralKnowledge);
                }
            }
        };
        // Delivery is on the main thread, so Picasso is started from it.
        networkRequestManager.getBanner(bannerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bannerSubscriber);
    }

    /**
     * Opens the general list, which requests banner category 3 itself.
     */
    @OnClick(R.id.generalLayout)
    void GeneralLayout() {
        Intent intent = new Intent(this, KnowledgeGeneralActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.productLayout)
    void ProductLayout() {
        Intent intent = new Intent(this, ProductCategoryActivity.class);
        startActivity(intent);
    }
}
