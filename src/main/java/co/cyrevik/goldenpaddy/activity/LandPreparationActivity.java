/*
 * Shows a grid of product categories for a knowledge title, with nine fixed task shortcuts that
 * open PSSurveyLandActivity. onCreate reads the KnowledgeTitle from the "knowledge_title" extra,
 * titles the toolbar and attaches an adapter over an empty list. It then calls loadMMFGrid, which
 * runs the grid request on an IO thread and delivers it to MMFGridSubscriber on the main thread.
 * The Otto @Subscribe handlers react to what arrives. Status events show or hide the progress bar,
 * error events open a dialog, and an MMFGridResponse replaces the adapter's items. Each shortcut
 * passes a fixed "detail_type" string to the survey screen.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import co.cyrevik.goldenpaddy.adapter.LandPreparationAdapter;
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

public class LandPreparationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    KnowledgeTitle knowledgeTitle;
    /**
     * This list starts empty and is the one handed to the adapter. Later data arrives through
     * adapter.setItems in onLoaded, not through this field.
     */
    List<ProductCategory> mmfGridList = new ArrayList<>();
    /**
     * One request object is reused. loadMMFGrid overwrites its knowledge_title_id before each
     * call.
     */
    MMFGridRequest request = new MMFGridRequest();

    LandPreparationAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this,getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_land_preparation);
        bindButterKnife();

        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(0xffffffff);

        // getExtras() returns null when the intent carries no extras, and then this line throws.
        // Callers must also use the exact key "knowledge_title".
        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(knowledgeTitle.translations.unicode.name));

        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16, true));

        // The adapter is attached before the load starts, so the grid exists while empty and can
        // be filled when the response arrives.
        adapter = new LandPreparationAdapter(LandPreparationActivity.this, mmfGridList);
        recyclerView.setAdapter(adapter);

        // The load starts last, after the adapter is set.
        loadMMFGrid();
    }

    private void loadMMFGrid(){

        // Reads the same extra again instead of using the field, so it fails the same way if the
        // extra is missing.
        KnowledgeTitle knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        request.knowledge_title_id = knowledgeTitle.id;

        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) lets
        // the subscriber's callbacks safely touch views.
        networkRequestManager
                .mmfGrid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MMFGridSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // ERROR and SUCCESS both hide the bar. Any state not listed leaves it as it is.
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

    @Subscribe
    public void onError(EventError eventError) {
        // The title comes from resources and the message from the event. showErrorDialog passes
        // both through MDetect.
        showErrorDialog(getString(R.string.string_sorry), eventError.message);
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LandPreparationActivity.this);

        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));

        // The only button just closes the dialog. It does not retry, and the grid stays as it was.
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onLoaded(MMFGridResponse mmfGridResponse) {
        // Replaces the adapter's whole list rather than adding to it.
        adapter.setItems(mmfGridResponse.mmfGridList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The nine handlers below differ only in their detail_type string. PSSurveyLandActivity
     * receives that exact text, for example "Harrowing (break soil clods)", so spelling changes
     * reach it.
     */
    @OnClick(R.id.container_burning)
    public void burningSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Burning");
        startActivity(intent);
    }

    @OnClick(R.id.container_debushing)
    public void debushingSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Debushing");
        startActivity(intent);
    }

    @OnClick(R.id.container_removing_stones)
    public void removingSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Removing stones");
        startActivity(intent);
    }

    @OnClick(R.id.container_plowing)
    public void plowingSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Plowing");
        startActivity(intent);
    }

    @OnClick(R.id.container_harrowing)
    public void harrowingSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        // The only label here with text in brackets.
        intent.putExtra("detail_type", "Harrowing (break soil clods)");
        startActivity(intent);
    }

    @OnClick(R.id.container_levelling)
    public void levellingSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Levelling the field");
        startActivity(intent);
    }

    @OnClick(R.id.container_installing)
    public void installingSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Installing irrigation system");
        startActivity(intent);
    }

    @OnClick(R.id.container_digging_holes)
    public void diggingSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Digging holes");
        startActivity(intent);
    }

    /**
     * The catch-all choice sends the plain string "Other".
     */
    @OnClick(R.id.container_other)
    public void otherSelect(View view) {
        Intent intent = new Intent(this, PSSurveyLandActivity.class);
        intent.putExtra("detail_type", "Other");
        startActivity(intent);
    }

}
