/*
 * Builds a two-column grid screen for the KnowledgeTitle passed in the launching intent, and lets
 * the user open the irrigation survey in automatic or manual mode. onCreate binds views, sets the
 * toolbar title from the title's unicode name, and attaches the adapter over an empty list before
 * loadMMFGrid sends the request. The @Subscribe handlers then react to status, error and
 * grid-response events: they toggle the progress bar, show a dialog or fill the adapter. The
 * adapter must exist before the request goes out, because onLoaded writes straight into it.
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
import co.cyrevik.goldenpaddy.adapter.IrrigationAdapter;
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

/**
 * <p>Shows the Irrigation knowledge screen.</p>
 * <p>Irrigation knowledge screen includes an action bar and a grid recycler View for the knowledge title's items.
 * Users select a planting system (automatic drip system or manual) to open the irrigation survey</p>
 */
public class IrrigationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter starts on this empty list, so the grid shows nothing until onLoaded supplies
     * items.
     */
    List<ProductCategory> mmfGridList = new ArrayList<>();
    IrrigationAdapter adapter;
    /**
     * A single request object is reused, and loadMMFGrid overwrites its knowledge_title_id on each
     * load.
     */
    MMFGridRequest request = new MMFGridRequest();
    KnowledgeTitle knowledgeTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_irrigation);
        // Bound views such as toolbar are read right after this call, so it must stay ahead of
        // setSupportActionBar.
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        // The intent must carry a KnowledgeTitle under "knowledge_title"; if it does not,
        // knowledgeTitle is null and reading its translations on the next line throws.
        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(knowledgeTitle.translations.unicode.name));
        recyclerView.setHasFixedSize(true);
        // Two columns here must match the span count of 2 given to GridSpacingItemDecoration
        // below, or the spacing is computed for the wrong column layout.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        int spacing = 16; // 16px
        boolean includeEdge = true;
        // Adds 16 px gaps between the two columns, and includeEdge true also pads the outer edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, includeEdge));
        // Created before loadMMFGrid so that onLoaded always finds a non-null adapter.
        adapter = new IrrigationAdapter(this, mmfGridList);
        recyclerView.setAdapter(adapter);
        loadMMFGrid();
    }

    private void loadMMFGrid() {
        KnowledgeTitle knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        request.knowledge_title_id = knowledgeTitle.id;
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // handlers may touch views.
        networkRequestManager.mmfGrid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MMFGridSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // LOADING shows the bar, while ERROR and SUCCESS both hide it. No source is checked, so
        // any EventStatus this activity receives toggles the bar.
        switch (status.state) {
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

    @Subscribe
    public void onError(EventError e) {
        // The title comes from a string resource and the message from the event. Both pass through
        // MDetect in showErrorDialog.
        showErrorDialog(getString(R.string.string_sorry), e.message);
    }

    /**
     * Title, message and button label all go through MDetect.INSTANCE.getText, and the single OK
     * button only dismisses the dialog.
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

    @Subscribe
    public void onLoaded(MMFGridResponse response) {
        // Replaces the grid contents with the list from the latest response.
        adapter.setItems(response.mmfGridList);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow finishes this activity, which returns the user to the screen
            // below it in the back stack.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This handler and manualSelect open the same survey screen and differ only in the
     * "detail_type" text they pass.
     */
    @OnClick(R.id.container_automatic)
    public void automaticSelect(View v){
        Intent intent = new Intent(this, PSSurveyIrrigationActivity.class);
        intent.putExtra("detail_type","Automatic drip system");
        startActivity(intent);
    }

    @OnClick(R.id.container_manual)
    public void manualSelect(View v){
        Intent intent = new Intent(this, PSSurveyIrrigationActivity.class);
        intent.putExtra("detail_type","Manual");
        startActivity(intent);
    }
}
