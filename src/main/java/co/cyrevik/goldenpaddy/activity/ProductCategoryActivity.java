/*
 * Lists product categories in a two-column grid. onCreate sets up the toolbar and a grid whose
 * adapter starts over an empty list, then requests the categories on an IO thread. Results return
 * as bus events filtered to ProductCategoryResponse: status events switch between the progress bar
 * and the grid, errors show a dialog, and the loaded categories are handed to the adapter. The
 * toolbar's up arrow finishes the screen.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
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

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.ProductCategoryAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.knowledge.ProductCategoryRequest;
import co.cyrevik.goldenpaddy.rest.response.knowledge.ProductCategoryResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.knowledge.ProductCategorySubscriber;
import co.cyrevik.goldenpaddy.view.GridSpacingItemDecoration;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductCategoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RecyclerView.LayoutManager layoutManager;
    ProductCategoryAdapter adapter;
    /**
     * Starts empty; the adapter gets it at construction, and loaded items arrive later through
     * setItems.
     */
    List<ProductCategory> productCategoryList = new ArrayList<>();
    /**
     * Sent as is; no fields are set on it in this class.
     */
    ProductCategoryRequest request = new ProductCategoryRequest();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_category);

        // Binding must follow setContentView, because the toolbar field is used right after it.
        bindButterKnife();
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar only after setSupportActionBar has been called
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_product_selector)));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        recyclerView.setHasFixedSize(true);
        // Two columns; the spacing decoration below is given the same span count of 2.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16, true));

        adapter = new ProductCategoryAdapter(this, productCategoryList);
        recyclerView.setAdapter(adapter);

        loadProductCategory();
    }

    private void loadProductCategory() {

        // The request runs on the IO scheduler and is observed on the main thread; the
        // subscriber's results reach the @Subscribe methods below.
        networkRequestManager
                .getProductCategory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductCategorySubscriber());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes this screen directly rather than going through onBackPressed.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onLoading(EventStatus status) {

        // Status events from other responses are ignored.
        if (status.from instanceof ProductCategoryResponse) {

            switch (status.state) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    break;
                case ERROR:
                    // On error both views are hidden, leaving the dialog from onError as the only
                    // feedback.
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        // Only failures of this screen's category request open the dialog.
        if (eventError.from instanceof ProductCategoryResponse)
            showErrorDialog(getString(R.string.string_sorry), eventError.message);
    }

    void showErrorDialog(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onProductCategoryLoaded(ProductCategoryResponse response) {
        // The adapter's items are replaced with the list from the response.
        adapter.setItems(response.productCategory);
    }
}
