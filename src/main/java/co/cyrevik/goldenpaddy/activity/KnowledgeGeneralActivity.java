package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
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
import co.cyrevik.goldenpaddy.adapter.KnowledgeTitleAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.dialog.CropDialogFragment;
import co.cyrevik.goldenpaddy.model.Category;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.knowledge.BannerRequest;
import co.cyrevik.goldenpaddy.rest.request.knowledge.KnowledgeRequest;
import co.cyrevik.goldenpaddy.rest.response.knowledge.BannerResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.KnowledgeResponse;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CropResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.CropSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.knowledge.BannerSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.knowledge.KnowledgeSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;
import co.cyrevik.goldenpaddy.view.SpaceItemDecoration;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>Shows the General knowledge screen.</p>
 * <p>General knowledge screen includes crop drop down selector, action bar and recycler View for showing the knowledge list
 */
public class KnowledgeGeneralActivity extends BaseNavigationActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_crop)
    MMEditText editCrop;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.txt_overlay)
    MMTextView txtOverlay;

    KnowledgeTitleAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    KnowledgeRequest request = new KnowledgeRequest();
    BannerRequest bannerRequest = new BannerRequest();
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    List<KnowledgeTitle> knowledgeTitleList = new ArrayList<>();
    /**
     * Holds a crop name, not a numeric id. It takes the unicode name after an auto-match and the
     * English name after a manual pick, and stays empty until one of them happens.
     */
    String filter_crop_id = "";
    /**
     * Id 0 means no crop has matched the user's crop yet.
     */
    Category userCrop = new Category();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    /**
     * Sets up navigation drawer
     * Sets Activity title
     * Creates a {@link SpaceItemDecoration} with space(16)
     * Recycler View sets the fix size to true
     * Perform <b>layoutManager = new LinearLayoutManager(this);</b>
     * Defines that recycler view should use.
     * Add items decoration
     * Perform <b>adapter = new KnowledgeTitleAdapter(this,knowledgeTitleList);</b>
     * Set Adapter to Recycler View
     * Calls {@link KnowledgeGeneralActivity#getSubCrop()} Method
     * Calls {@link KnowledgeGeneralActivity#loadBanner()} Method
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationDrawerFragment.setUpAsUp();
        setTitle(MDetect.INSTANCE.getText(getString(R.string.string_general_knowledge)));

        int space = 16; // 16px
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(space);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new KnowledgeTitleAdapter(this, knowledgeTitleList);
        recyclerView.setAdapter(adapter);
        // The two requests run independently, and their responses can arrive in either order.
        getSubCrop();
        loadBanner();
    }

    /**
     * Requests the sub crop list
     */
    private void getSubCrop() {
        networkRequestManager.getSubCrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CropSubscriber());
    }

    /**
     * Matches the user crop against the English, Unicode and Zawgyi crop names
     * Perform <b>userCrop = category;</b>
     * Calls {@link KnowledgeGeneralActivity#loadKnowledge()} Method when a crop matched
     */
    @Subscribe
    public void subCropLoaded(CropResponse response) {
        // Copies the response list; a null cropList would throw here.
        List<Crop> cropList = new ArrayList<>();
        cropList.addAll(response.cropList);
        for (Crop crop : cropList) {
            Category category = Category.fromCrop(crop);
            // Matches the user's crop case-insensitively against the English, unicode, then Zawgyi
            // names. The first crop matching any of them wins.
            if (userUtil.getUser().crop.equalsIgnoreCase(category.translations.english.name)) {
                userCrop = category;
                break;
            } else if (userUtil.getUser().crop.equalsIgnoreCase(category.translations.unicode.name)) {
                userCrop = category;
                break;
            } else if (userUtil.getUser().crop.equalsIgnoreCase(category.translations.zawgyi.name)) {
                userCrop = category;
                break;
            }
        }

        // Without a match no knowledge request is sent, and the list stays empty until the user
        // picks a crop.
        if (userCrop.id != 0) {
            filter_crop_id = userCrop.translations.unicode.name;
            editCrop.setMMText(userCrop.getTranslation());
            loadKnowledge();
        }
    }

    /**
     * <p>Loads the banner for General Knowledge Screen</p>
     *
     */
    private void loadBanner() {
        // Category 3 is the same banner KnowledgeActivity shows for this screen.
        bannerRequest.category = 3;
        networkRequestManager.getBanner(bannerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerSubscriber());
    }

    @Subscribe
    public void onBannerLoaded(BannerResponse bannerResponse) {
        // The base description is set first and replaced by the unicode one when that is present.
        txtOverlay.setMMText(bannerResponse.banner.description);
        if (bannerResponse.banner.translations.unicode.description!=null){
            txtOverlay.setMMText(bannerResponse.banner.translations.unicode.description);
        }
        Picasso.with(this)
                .load(bannerResponse.banner.photo_thumb_url)
                .fit()
                .into(imgBanner);
    }

    /**
     * Requests the knowledge titles for the selected crop
     * Perform  <b>request.filter_crop_id = filter_crop_id.toLowerCase();</b>
     */
    private void loadKnowledge() {
        request.auth_token = userUtil.getAuthToken();
        // Only the request gets the lower-cased value. The field, and so the adapter filter, keeps
        // the original case.
        request.filter_crop_id = filter_crop_id.toLowerCase();
        networkRequestManager.getKnowledgeTitle(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KnowledgeSubscriber());
    }

    /**
     * <p>Catches the error event </p>
     *
     * @param e error event
     */
    @Subscribe
    public void onError(EventError e) {
        // Only knowledge errors reach the user; crop and banner failures are silent here.
        if (e.from instanceof  KnowledgeResponse){
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_sorry)), e.message);
        }
    }

    /**
     * <p>Displays Error Dialog</p>
     * <ul>
     *  <li>Create an AlertDialog.Builder</li>
     *  <li>Set the dialog title to title</li>
     *  <li>Set the dialog content to content</li>
     *  <li>Add an ok button that dismisses the dialog</li>
     *  <li>Show the dialog</li>
     * </ul>
     *
     * @param title dialog title
     * @param content dialog message
     */
    void showErrorDialog(String title, String content){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(content));
        builder.setPositiveButton(
                MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * <p>Switch Loading state</p>
     *
     * @param eventStatus loading status event
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Filters by source so that crop and banner loads don't hide the list or show the spinner.
        if (eventStatus.from instanceof  KnowledgeResponse){
            switch (eventStatus.state) {
                case LOADING:
                    ViewUtil.invisible(recyclerView);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    ViewUtil.invisible(recyclerView);
                    progressBar.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    // The list reappears only on success; on error it stays hidden.
                    ViewUtil.visible(recyclerView);
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * <p>Catches knowledge response</p>
     *
     * @param response knowledge response
     */
    @Subscribe
    public void onKnowledgeReceive(KnowledgeResponse response) {
        // The adapter also receives the crop filter, in its original case.
        adapter.setItems(response.knowledgeList,filter_crop_id);
    }

    /**
     * <p>Overrides the <i>onOptionsItemSelected()</i> method </p>
     * <p>Back to previous screen by using back button</p>
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Any of the three views opens the crop picker.
     */
    @OnClick({R.id.layout_crop,R.id.txt_crop, R.id.img_drop_down})
    void Crop() {
        CropDialogFragment cropDialogFragment = CropDialogFragment.getInstance();
        cropDialogFragment.show(getSupportFragmentManager(), "Crop");
        // Setting the listener after show() works because the dialog can report a choice only
        // after the user taps.
        cropDialogFragment.setOnSelectListener(new CropDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Crop crop) {
                // A null in the crop's translations, or a null English name, throws inside this
                // block. The exception is only printed.
                try {
                    filter_crop_id = crop.translations.english.name;
                    editCrop.setMMText(crop.getTranslation());
                    loadKnowledge();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Inflates activity_knowledge_list
     *
     * @return R.layout.activity_knowledge_list
     */
    @Override
    public int getLayout() {
        return R.layout.activity_knowledge_list;
    }
}
