/*
 * Hub screen for managing a farm. onCreate sets up a list of knowledge titles, requests those
 * titles and a banner from the server, and, when the device is online, uploads the form records
 * kept while offline. Each request runs on an IO thread and delivers on the main thread. Its
 * responses, loading states and errors come back through the @Subscribe methods as Otto bus
 * events, which fill the adapter, show the banner, toggle the progress bar and report knowledge
 * errors. The loaded titles stay in knowledgeTitleList, so the fixed stage tiles can attach the
 * matching title to the screens they start.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.ManageMyFarmAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.knowledge.BannerRequest;
import co.cyrevik.goldenpaddy.rest.request.knowledge.KnowledgeRequest;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.BannerResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.KnowledgeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.MessageSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.knowledge.BannerSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.knowledge.KnowledgeSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.ProductSelectorType;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.view.SpaceItemDecoration;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageMyFarmActivity extends BaseNavigationActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.txt_overlay)
    MMTextView txtOverlay;

    ManageMyFarmAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Both request objects are reused; their fields are filled just before each call.
     */
    KnowledgeRequest request = new KnowledgeRequest();
    BannerRequest bannerRequest = new BannerRequest();
    /**
     * Starts empty, so a tile tapped before the titles arrive finds no match in
     * withKnowledgeTitle; onKnowledgeReceive later replaces the whole list.
     */
    List<KnowledgeTitle> knowledgeTitleList = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNavigationDrawerFragment.setUpAsUp();

        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_manage_my_farm)));


        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(16);

        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(spaceItemDecoration);

        // The adapter starts with the empty list; the real titles arrive later through setItems.
        adapter = new ManageMyFarmAdapter(this, knowledgeTitleList);
        recyclerView.setAdapter(adapter);

        // The two requests start together without waiting on each other, so their responses may
        // arrive in either order.
        loadKnowledge();
        loadBanner();

        // The forms keep their records while offline and return here; once online they are sent.
        if (SystemUtils.isOnline(this)) {
            sendOfflineRecords();
        }

    }
    /**
     * Sends each list of records the forms kept while offline. Each batch call clears its list once
     * the server has taken it.
     */
    private void sendOfflineRecords() {
        // Each getter is read twice, once for the null check and once for the send. A null result
        // means that form has nothing stored, and its request is skipped.
        MMFPrefManager prefManager = MMFPrefManager.with(this);
        if (prefManager.getLandPreparationRequestAsJson() != null) {
            // Every list goes out as its own request, so one upload failing does not stop the
            // others from being sent.
            sendBatch(networkRequestManager.landPreparationDetailBatch(prefManager.getLandPreparationRequestAsJson()));
        }
        if (prefManager.getSeedingRequestAsJson() != null) {
            sendBatch(networkRequestManager.seedingDetailBatch(prefManager.getSeedingRequestAsJson()));
        }
        if (prefManager.getIrrigationRequestAsJson() != null) {
            sendBatch(networkRequestManager.irrigationDetailBatch(prefManager.getIrrigationRequestAsJson()));
        }
        if (prefManager.getFertilizingRequestsAsJson() != null) {
            sendBatch(networkRequestManager.fertilizingDetailBatch(prefManager.getFertilizingRequestsAsJson()));
        }
        if (prefManager.getPestIdentificationRequestAsJson() != null) {
            sendBatch(networkRequestManager.pestIdentificationDetailBatch(prefManager.getPestIdentificationRequestAsJson()));
        }
        if (prefManager.getPestManagementRequestAsJson() != null) {
            sendBatch(networkRequestManager.pestManagementDetailBatch(prefManager.getPestManagementRequestAsJson()));
        }
        if (prefManager.getHarvestingRequestsAsJson() != null) {
            sendBatch(networkRequestManager.harvestingDetailBatch(prefManager.getHarvestingRequestsAsJson()));
        }
        if (prefManager.getProcessingRequestAsJson() != null) {
            sendBatch(networkRequestManager.processingDetailBatch(prefManager.getProcessingRequestAsJson()));
        }
        if (prefManager.getBuyingRequestAsJson() != null) {
            sendBatch(networkRequestManager.buyingDetailBatch(prefManager.getBuyingRequestAsJson()));
        }
        if (prefManager.getSellingCropRequestAsJson() != null) {
            sendBatch(networkRequestManager.sellingCropDetailBatch(prefManager.getSellingCropRequestAsJson()));
        }
        if (prefManager.getSellingEquipmentRequestAsJson() != null) {
            sendBatch(networkRequestManager.sellingEquipmentDetailBatch(prefManager.getSellingEquipmentRequestAsJson()));
        }
        if (prefManager.getSellingAnimalRequestAsJson() != null) {
            sendBatch(networkRequestManager.sellingAnimalDetailBatch(prefManager.getSellingAnimalRequestAsJson()));
        }
        if (prefManager.getFeedingRequestsAsJson() != null) {
            sendBatch(networkRequestManager.feedingDetailBatch(prefManager.getFeedingRequestsAsJson()));
        }
        if (prefManager.getGrowthCycleRequestsAsJson() != null) {
            sendBatch(networkRequestManager.growthCycleDetailBatch(prefManager.getGrowthCycleRequestsAsJson()));
        }
        if (prefManager.getHousingPreparationRequestAsJson() != null) {
            sendBatch(networkRequestManager.housingPreparationDetailBatch(prefManager.getHousingPreparationRequestAsJson()));
        }
        if (prefManager.getDiseaseManagmenetRequestAsJson() != null) {
            sendBatch(networkRequestManager.diseaseManagementDetailBatch(prefManager.getDiseaseManagmenetRequestAsJson()));
        }
        if (prefManager.getCatchingRequestAsJson() != null) {
            sendBatch(networkRequestManager.catchingDetailBatch(prefManager.getCatchingRequestAsJson()));
        }
    }

    /**
     * The response is handled by a new MessageSubscriber, not by this activity; no event handler
     * below reacts to these uploads.
     */
    private void sendBatch(Observable<MessageResponse> batch) {
        batch.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageSubscriber());
    }

    private void loadBanner(){
        bannerRequest.category = 1;
        networkRequestManager.getBanner(bannerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerSubscriber());
    }
    @Subscribe
    public void onBannerLoaded(BannerResponse bannerResponse){
        txtOverlay.setMMText(bannerResponse.banner.description);
        txtOverlay.setMMText(bannerResponse.banner.description);
        // When the Unicode translation has a description, it overwrites the default one set above;
        // otherwise the default stays.
        if (bannerResponse.banner.translations.unicode.description!=null){
            txtOverlay.setMMText(bannerResponse.banner.translations.unicode.description);
        }
        // fit() scales the picture to the image view's bounds and waits until the view has been
        // measured.
        Picasso.with(this)
                .load(bannerResponse.banner.photo_thumb_url)
                .fit()
                .into(imgBanner);
    }
    private void loadKnowledge() {
        // The crop is lower-cased before use as the filter. For example, a user crop of "Rice"
        // filters on "rice".
        request.auth_token = userUtil.getAuthToken();
        request.filter_crop_id = userUtil.getUser().crop.toLowerCase();
        networkRequestManager.getKnowledgeTitle(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KnowledgeSubscriber());
    }

    @Subscribe
    public void onError(EventError eventError) {
        // Only failures of the knowledge request show a dialog; errors whose source is any other
        // response are ignored here.
        if (eventError.from instanceof KnowledgeResponse){
            showErrorDialog(getString(R.string.string_sorry),eventError.message);
        }
    }

    /**
     * Title and message go through MDetect before display, and OK only dismisses the dialog.
     */
    void showErrorDialog(String title,String message){

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();

    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {

        // Only the knowledge request drives the progress bar, and both ERROR and SUCCESS hide it,
        // so it never stays visible after a finished request.
        if (eventStatus.from instanceof KnowledgeResponse) {

            switch (eventStatus.state) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Subscribe
    public void onKnowledgeReceive(KnowledgeResponse knowledgeResponse){
        // Keeping the same list the adapter shows lets withKnowledgeTitle match tiles against what
        // is on screen.
        knowledgeTitleList = knowledgeResponse.knowledgeList;
        adapter.setItems(knowledgeResponse.knowledgeList);
    }

    /**
     * The stage screens read the "knowledge_title" extra, so the fixed tiles pass the loaded title
     * with the same English name, as the knowledge-title tiles do. While the titles have not
     * loaded, or the user's crop has no such title, the intent goes without it.
     */
    private Intent withKnowledgeTitle(Intent intent, String englishName) {
        // The loop does not stop at the first match, and putExtra overwrites. If two titles are
        // both named "Seeding", the later one in the list is the one sent.
        for (KnowledgeTitle knowledgeTitle : knowledgeTitleList) {
            // Calling equals on the fixed name means a title whose English name is null simply
            // fails to match.
            if (englishName.equals(knowledgeTitle.translations.english.name)) {
                intent.putExtra("knowledge_title", knowledgeTitle);
            }
        }
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow behaves exactly like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.buyingLayout)
    void BuyingLayout() {
        startActivity(withKnowledgeTitle(new Intent(this, BuyingActivity.class), "Buying"));
    }


    @OnClick(R.id.landPrepLayout)
    void LandPrepLayout() {
        startActivity(withKnowledgeTitle(new Intent(this, LandPreparationActivity.class), "Land Preparation"));
    }


    @OnClick(R.id.seedingLayout)
    void SeedingLayout() {
        // Seeding and Fertilizing open the shared product selector, told apart by the "category"
        // and "type" extras.
        Intent listIntent = withKnowledgeTitle(new Intent(this, ProductSelectorActivity.class), "Seeding");
        listIntent.putExtra("category", "Seeding");
        listIntent.putExtra("type", ProductSelectorType.SURVEY_SEEDING);
        startActivity(listIntent);
    }

    @OnClick(R.id.irrigationLayout)
    void IrrigationLayout() {
        startActivity(withKnowledgeTitle(new Intent(this, IrrigationActivity.class), "Irrigation"));
    }

    @OnClick(R.id.fertilizerLayout)
    void FertilizerLayout() {
        Intent listIntent = withKnowledgeTitle(new Intent(this, ProductSelectorActivity.class), "Fertilizing");
        listIntent.putExtra("category", "Fertilizing");
        listIntent.putExtra("type", ProductSelectorType.SURVEY_FERTILIZING);
        startActivity(listIntent);
    }

    @OnClick(R.id.pestLayout)
    void PestLayout() {
        startActivity(withKnowledgeTitle(new Intent(this, PestControlActivity.class), "Pest Management"));
    }


    @OnClick(R.id.harvestingLayout)
    void HarvestingLayout() {
        // Harvesting and Processing pass no knowledge title; their screens get only a
        // "detail_type" extra.
        Intent detailIntent = new Intent(this, PSSurveyHarvestingActivity.class);
        detailIntent.putExtra("detail_type", "Harvesting");
        startActivity(detailIntent);
    }


    @OnClick(R.id.processingLayout)
    void ProcessingLayout() {
        Intent detailIntent = new Intent(this, PSSurveyProcessingActivity.class);
        detailIntent.putExtra("detail_type", "Processing");
        startActivity(detailIntent);
    }


    @OnClick(R.id.sellingLayout)
    void SellingLayout() {
        startActivity(withKnowledgeTitle(new Intent(this, SellingActivity.class), "Selling"));
    }


    /**
     * This layout must hold every id the matching view binding requires, or binding fails when the
     * screen opens.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_manage_my_farm;
    }
}
