/*
 * Shows a two-column grid of items for one KnowledgeTitle passed in the launching intent under
 * "knowledge_title". onCreate reads that title for the toolbar text, builds the grid over an empty
 * list, then starts one network load keyed by the title's id. The outcome comes back through the
 * @Subscribe handlers: status events drive the progress bar, an error event opens a dialog, and
 * the grid response replaces the adapter's items. Null extras or a missing key make onCreate fail
 * before anything is shown.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.DiseaseManagementAdapter;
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

public class DiseaseManagementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    RecyclerView.LayoutManager layoutManager;
    DiseaseManagementAdapter adapter;

    /**
     * Starts empty so the adapter can be built before data arrives; onLoaded passes the response's
     * list to the adapter and leaves this field as it is.
     */
    List<ProductCategory> mmfGridList = new ArrayList<>();

    /**
     * One request object lives as long as the activity, and its title id is set before each load.
     */
    MMFGridRequest request = new MMFGridRequest();

    KnowledgeTitle knowledgeTitle;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disease_management);
        bindButterKnife();
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // getExtras() returning null, or a missing key leaving knowledgeTitle null, ends in a
        // NullPointerException here or on the next line.
        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");

        actionBar.setTitle(MDetect.INSTANCE.getText(knowledgeTitle.translations.unicode.name));

        recyclerView.setHasFixedSize(true);
        // Two columns, and the item decoration below is also given 2.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16, true));
        adapter = new DiseaseManagementAdapter(this, mmfGridList);
        recyclerView.setAdapter(adapter);

        loadMMFGrid();
    }

    private void loadMMFGrid() {

        KnowledgeTitle knowledgeTitle;
        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        // The request is keyed by the title's id, read again from the same intent extra that
        // onCreate used.
        request.knowledge_title_id = knowledgeTitle.id;

        // Work runs on the io scheduler and is observed on the main thread; this method returns at
        // once, and the screen changes only through the handlers below.
        networkRequestManager.mmfGrid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MMFGridSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // No source check is made, so every EventStatus delivered here moves the progress bar:
        // shown while loading, hidden on success or error.
        switch (eventStatus.state) {
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                break;
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        // The title is the localised "sorry" string; the message comes straight from the event.
        showErrorDialog(getString(R.string.string_sorry), eventError.message);
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(MDetect.INSTANCE.getText(title));
        alert.setMessage(MDetect.INSTANCE.getText(message));
        alert.setPositiveButton(getResources().getString(R.string.string_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    @Subscribe
    public void onLoaded(MMFGridResponse mmfGridResponse) {
        // Only MMFGridResponse events reach this method, chosen by its parameter type.
        adapter.setItems(mmfGridResponse.mmfGridList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen and returns to whichever screen opened it.
            case android.R.id.home:
                this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
