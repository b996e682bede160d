/*
 * Shows, in a two-column grid, the items returned for one product category and knowledge title,
 * and offers plant-check and soil-check entries. onCreate reads the KnowledgeTitle and
 * ProductCategory extras, sets up the toolbar and grid, then calls loadMMFGrid, whose request
 * carries both ids. The result is not returned to the caller. The bus handlers receive status,
 * error and response events and use them to drive the progress bar, an error dialog and the
 * adapter. The two click handlers open the same survey screen and differ only in the detail_type
 * string.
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
import co.cyrevik.goldenpaddy.adapter.SubPestControlAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.MMFSubGridRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MMFGridResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.MMFGridSubscriber;
import co.cyrevik.goldenpaddy.view.GridSpacingItemDecoration;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubPestControlActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created in onCreate around mmfGridList; onLoaded later hands it each new list through
     * setItems.
     */
    SubPestControlAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    List<ProductCategory> mmfGridList = new ArrayList<>();

    /**
     * One request object is kept for the activity's lifetime, and loadMMFGrid overwrites its two
     * ids before each call.
     */
    MMFSubGridRequest request = new MMFSubGridRequest();

    /**
     * Both are set from intent extras in onCreate; loadMMFGrid reads their ids, so it must run
     * only after they are set.
     */
    ProductCategory productCategory;
    KnowledgeTitle knowledgeTitle;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen from the survey screen calls track
        // again with the class name.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_pest_control);
        bindButterKnife();

        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because the toolbar was just set as the action
        // bar; the up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon (R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // getExtras() returns null when the starting intent carries no extras, and each cast
        // throws ClassCastException if the stored value has another type, so the caller must put
        // both keys with these exact types.
        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        productCategory = (ProductCategory) getIntent().getExtras().get("product_category");
        // productCategory and its translations.unicode.name chain must all be non-null for the
        // title to be set.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(productCategory.translations.unicode.name));

        recyclerView.setHasFixedSize(true);
        // Two columns; the spacing decoration below is given the same 2.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16, true));

        // The adapter exists before the request is sent, so onLoaded always has one to update.
        adapter = new SubPestControlAdapter(this, mmfGridList);
        recyclerView.setAdapter(adapter);

        loadMMFGrid();

    }

    private void loadMMFGrid() {
        request.knowledge_title_id = knowledgeTitle.id;
        request.id = productCategory.id;
        // Work is subscribed on the io scheduler and observed on the main thread, so the
        // subscriber's callbacks run on the UI thread. The subscriber gets no reference to this
        // activity, so results reach the screen only through the @Subscribe methods below.
        networkRequestManager.mmfSubGrid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MMFGridSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // LOADING shows the progress bar; ERROR and SUCCESS both hide it, so it is hidden again
        // whichever way the request ends.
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
        // Every EventError opens a dialog, whatever its severity; the title comes from the
        // string_sorry resource.
        showErrorDialog(getString(R.string.string_sorry), eventError.message);
    }

    /**
     * Title, message and button label all pass through MDetect.INSTANCE.getText before display;
     * the OK button only dismisses the dialog.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle( MDetect.INSTANCE.getText(title));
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
    public void onLoaded(MMFGridResponse response) {
        // Passes response.mmfGridList to the adapter with setItems; the mmfGridList field given to
        // the adapter in onCreate is not reassigned here.
        adapter.setItems(response.mmfGridList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen and returns to whatever started it, rather than
            // navigating to a declared parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.container_plant_check)
    public void plantCheck(View v) {
        // Plant check and soil check open the same activity; only the detail_type extra, the
        // literal "Plant check" or "Soil check", tells them apart, so these exact strings are what
        // a reader of the extra sees.
        Intent intent = new Intent(this, PSSurveyPestIdentificationActivity.class);
        intent.putExtra("detail_type", "Plant check");
        startActivity(intent);
    }

    @OnClick(R.id.container_soil_check)
    public void soilCheck(View v) {
        Intent intent = new Intent(this, PSSurveyPestIdentificationActivity.class);
        intent.putExtra("detail_type", "Soil check");
        startActivity(intent);

    }
}
