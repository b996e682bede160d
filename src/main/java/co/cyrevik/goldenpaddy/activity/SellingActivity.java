/*
 * Shows a two-column grid of product categories for the KnowledgeTitle passed in the launching
 * intent. It also offers crops and equipment entries that open separate survey screens. onCreate
 * reads the title for the toolbar and attaches an adapter backed by an initially empty list. It
 * then loads the grid for that title's id on an io thread, with results observed on the main
 * thread. Results arrive as Otto bus events: status events drive the progress bar, errors open a
 * dialog, and an MMFGridResponse replaces the adapter items.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.SellingAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.MMFGridRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MMFGridResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.MMFGridSubscriber;
import co.cyrevik.goldenpaddy.view.GridSpacingItemDecoration;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SellingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    RecyclerView.LayoutManager layoutManager;
    SellingAdapter adapter;
    /**
     * Set in onCreate from the intent extra; loadMMFGrid reads the extra again into a local
     * instead of using this field.
     */
    KnowledgeTitle knowledgeTitle;

    /**
     * Handed to the adapter at creation while still empty; later rows arrive through
     * adapter.setItems.
     */
    List<ProductCategory> mmfGridList = new ArrayList<>();
    MMFGridRequest request = new MMFGridRequest();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selling);
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // The launching intent must carry extras holding a KnowledgeTitle under knowledge_title.
        // With no extras, getExtras() returns null and this line throws.
        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(knowledgeTitle.translations.unicode.name));

        recyclerView.setHasFixedSize(true);

        // The column count 2 appears both here and in the spacing decoration below, so change them
        // together.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16, true));
        adapter = new SellingAdapter(this, mmfGridList);
        recyclerView.setAdapter(adapter);

        loadMMFGrid();
    }

    /**
     * Copies the title id into the request before subscribing; each call starts a new
     * subscription.
     */
    private void loadMMFGrid() {
        KnowledgeTitle knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        request.knowledge_title_id = knowledgeTitle.id;
        networkRequestManager
                .mmfGrid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MMFGridSubscriber());
    }

    /**
     * Handles every EventStatus delivered on the bus without checking its source. LOADING shows
     * the progress bar, while ERROR and SUCCESS both hide it.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        switch (eventStatus.state) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the dialog for any EventError delivered, showing its message under the string_sorry
     * title.
     */
    @Subscribe
    public void onError(EventError eventError) {
        showErrorDialog(getString(R.string.string_sorry), eventError.message);
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        // The title and message pass through MDetect.INSTANCE.getText, but the OK label is taken
        // straight from resources.
        builder.setPositiveButton(getResources().getString(R.string.string_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Replaces the grid items with the categories carried by the response.
     */
    @Subscribe
    public void onLoaded(MMFGridResponse mmfGridResponse) {
        adapter.setItems(mmfGridResponse.mmfGridList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each launcher passes a detail_type extra, Crops or Equipment, so the target screen knows
     * which branch opened it.
     */
    @OnClick(R.id.container_crops)
    public void cropSelect(View view) {
        Intent intent = new Intent(this, PSSurveySellingCropActivity.class);
        intent.putExtra("detail_type", "Crops");
        startActivity(intent);
    }

    @OnClick(R.id.container_equipment)
    public void equipmentSelect(View view) {
        Intent intent = new Intent(this, PSSurveySellingEquipmentActivity.class);
        intent.putExtra("detail_type", "Equipment");
        startActivity(intent);
    }
}
