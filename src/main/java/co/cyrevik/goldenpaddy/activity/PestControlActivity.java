/*
 * Shows a two-column grid of product categories for the knowledge title passed as
 * "knowledge_title", plus two fixed tiles. onCreate reads the title, attaches an adapter over an
 * initially empty list, and calls loadMMFGrid, which sends an MMFGridRequest through
 * networkRequestManager. The @Subscribe methods show or hide the progress bar, show errors, and on
 * load replace both the list and the adapter's items. The fixed tiles look up a category by name
 * in that list, so what they pass depends on whether the grid has loaded. These handlers act on
 * any EventStatus and EventError they receive, without checking the source.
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
import co.cyrevik.goldenpaddy.adapter.PestManagementAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.MMFGridRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MMFGridResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.MMFGridSubscriber;
import co.cyrevik.goldenpaddy.utils.ProductSelectorType;
import co.cyrevik.goldenpaddy.view.GridSpacingItemDecoration;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PestControlActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    RecyclerView.LayoutManager layoutManager;
    PestManagementAdapter adapter;
    /**
     * Starts empty and is replaced whole in onLoaded; withGridCategory searches it by name.
     */
    List<ProductCategory> mmfGridList = new ArrayList<>();

    /**
     * Read from the intent in onCreate; used for the toolbar title, the request id, the adapter
     * and the identification tile.
     */
    KnowledgeTitle knowledgeTitle;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this,this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pest_control);

        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);


        // The launching intent must carry extras with a KnowledgeTitle under "knowledge_title";
        // its unicode translation name becomes the title.
        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(knowledgeTitle.translations.unicode.name));

        knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");

        recyclerView.setHasFixedSize(true);
        // Two columns, matching the span count given to the spacing decoration below.
        layoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,16,true));
        // The adapter starts with the empty list, and onLoaded fills it through setItems.
        adapter = new PestManagementAdapter(this, mmfGridList,knowledgeTitle);
        recyclerView.setAdapter(adapter);


        loadMMFGrid();
    }

    /**
     * One request object is reused, so each load overwrites its knowledge_title_id.
     */
    MMFGridRequest request = new MMFGridRequest();

    private void loadMMFGrid() {
        // The grid is filtered by the id of the knowledge title this screen was opened with.
        request.knowledge_title_id = knowledgeTitle.id;

        networkRequestManager.mmfGrid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MMFGridSubscriber());
    }


    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Loading shows the bar; both success and error hide it.
        switch (eventStatus.state) {
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        // Errors use the "sorry" title rather than the generic error title.
        showErrorDialog(getString(R.string.string_sorry),eventError.message);
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
    public void onLoaded(MMFGridResponse mmfGridResponse) {
        // The field is updated along with the adapter so the fixed tiles can find categories from
        // the loaded data.
        mmfGridList = mmfGridResponse.mmfGridList;
        adapter.setItems(mmfGridResponse.mmfGridList);
    }

    /**
     * The fixed tiles pass the loaded grid category of the same name (ignoring case, as the grid
     * tiles match it) as "product_category", which the opened screens read. Before the grid has
     * loaded, the intent goes without it.
     */
    private Intent withGridCategory(Intent intent, String name) {
        // The loop does not stop at the first match, and putExtra overwrites, so with two
        // categories named "Manage your pest" and "MANAGE YOUR PEST" the later one is passed. With
        // no match, or before loading, no extra is added.
        for (ProductCategory productCategory : mmfGridList) {
            if (productCategory.name.equalsIgnoreCase(name)) {
                intent.putExtra("product_category", productCategory);
            }
        }
        return intent;
    }

    @Override
        public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The identification tile looks up the grid category "Identify your pest" and passes the
     * knowledge title along with it.
     */
    @OnClick(R.id.identification_select)
    public void identificationSelect(View view) {
        // Opens the identification list in survey mode, titled with the product selector string.
        // SubPestControlActivity reads the knowledge title and category, as the grid tile passes.
        Intent intent = withGridCategory(new Intent(this, SubPestControlActivity.class), "Identify your pest");
        intent.putExtra("knowledge_title", knowledgeTitle);
        intent.putExtra("title",getString(R.string.string_product_selector));
        intent.putExtra("type", ProductSelectorType.SURVEY);
        startActivity(intent);
    }

    /**
     * The control tile looks up the grid category "Manage your pest" and opens
     * ProductSelectorActivity.
     */
    @OnClick(R.id.control_select)
    public void controlSelect(View view) {
        // The category text "Pest Management" is passed exactly as written, together with the
        // pest-control survey type.
        // A new brand is saved under the grid's category, as from the grid tile.
        Intent intent = withGridCategory(new Intent(this, ProductSelectorActivity.class), "Manage your pest");
        intent.putExtra("category","Pest Management");
        intent.putExtra("type", ProductSelectorType.SURVEY_PEST_CONTROL);
        startActivity(intent);
    }

}
