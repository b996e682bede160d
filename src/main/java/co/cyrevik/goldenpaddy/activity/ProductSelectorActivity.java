/*
 * Lets the user pick an existing brand or add a new product within a category, then opens a
 * follow-on screen chosen by the intent's "type" extra. The category comes either from a
 * "product_category" extra or, when a "knowledge_title" extra is present, from a grid request
 * whose first entry onLoaded uses. The brand dialog switches the form between search mode and a
 * create form. In the create form, properties come back from ProductPropertyActivity and usages
 * come from a usage dialog. Search and save both subscribe with ProductSearchSubscriber. A
 * ProductSearchResponse on the Otto bus reaches onProductSearch, which resets the form and starts
 * the next activity; onLoading and onError drive the progress and error dialogs.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.ProductDialogFragment;
import co.cyrevik.goldenpaddy.dialog.UsageDialogFragment;
import co.cyrevik.goldenpaddy.listener.ProductPickerListener;
import co.cyrevik.goldenpaddy.model.Brand;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.model.ProductProperty;
import co.cyrevik.goldenpaddy.model.Usage;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.knowledge.BannerRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.MMFGridRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductCreateRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductSearchRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MMFGridResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductSearchResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.MMFGridSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.product_selector.ProductSearchSubscriber;
import co.cyrevik.goldenpaddy.utils.ProductSelectorType;
import co.cyrevik.goldenpaddy.view.ProductPropertyView;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductSelectorActivity extends BaseActivity {

    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_overlay)
    MMTextView txtOverlay;

    /**
     * Built in onCreate as non-cancelable; onLoading shows and hides it only for status events
     * about ProductSearchResponse.
     */
    ProgressDialog dialog;

    @BindView(R.id.txt_brand_name)
    MMTextView txtBrandName;

    @BindView(R.id.btn_search)
    MMButtonView btnSearch;

    /**
     * Reused for every search; only channel_name is set here, when an existing brand is picked.
     */
    ProductSearchRequest request = new ProductSearchRequest();

    /**
     * Reused for every save; each save overwrites all six fields it sets before the request is
     * sent.
     */
    ProductCreateRequest createRequest = new ProductCreateRequest();

    @BindView(R.id.edit_brand_name)
    MMEditText editBrandName;
    @BindView(R.id.container_properties)
    LinearLayout containerProperties;
    @BindView(R.id.container_used_for)
    RelativeLayout containerUsedFor;
    @BindView(R.id.edit_who_hazard_class)
    MMEditText editWhoHazardClass;
    @BindView(R.id.edit_detail)
    MMEditText editDetail;
    @BindView(R.id.btn_save)
    MMButtonView btnSave;
    BannerRequest bannerRequest = new BannerRequest();
    /**
     * Category label from the "category" extra, or empty when that extra is absent. It sets the
     * first toolbar title and is passed to the brand dialog and to the survey screens.
     */
    String category = "";

    /**
     * Stays null until it is set from the "product_category" extra or by onLoaded; save needs it
     * for product_category_id.
     */
    ProductCategory productCategory;

    MMFGridRequest gridRequest = new MMFGridRequest();
    @BindView(R.id.container_brand)
    LinearLayout containerBrand;
    /**
     * Properties returned from ProductPropertyActivity, in arrival order, kept in step with the
     * views added to containerProperties; save sends them as JSON.
     */
    ArrayList<ProductProperty> propertyList = new ArrayList<>();
    /**
     * Ids from the latest usage-dialog selection; each selection replaces the list instead of
     * appending to it.
     */
    ArrayList<Integer> usageIdList = new ArrayList<>();
    @BindView(R.id.txt_property)
    MMTextView txtProperty;
    @BindView(R.id.txtUsedFor)
    MMTextView txtUsedFor;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_selector);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        if (getIntent().hasExtra("category")) {
            category = getIntent().getStringExtra("category");
        }

        // Set even when category is empty; replaced below when a ProductCategory extra is present.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(category));

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        if (getIntent().hasExtra("product_category")) {
            // The lines below read picture_thumb_url and translations.unicode with no null checks,
            // so the extra has to carry both.
            productCategory = (ProductCategory) getIntent().getExtras().get("product_category");

            // An empty URL skips the Picasso load, and imgBanner keeps whatever the layout gives
            // it.
            if (productCategory.picture_thumb_url.length() > 0) {
                Picasso.with(this)
                        .load(productCategory.picture_thumb_url)
                        .fit()
                        .centerCrop()
                        .into(imgBanner);
            }

            getSupportActionBar().setTitle(MDetect.INSTANCE.getText(productCategory.name));
            // The untranslated description and name are shown first, then replaced by the unicode
            // translation wherever it is non-null.
            txtOverlay.setMMText(productCategory.description);

            if (productCategory.translations.unicode.description != null) {
                txtOverlay.setMMText(productCategory.translations.unicode.description);
            }

            if (productCategory.translations.unicode.name != null) {
                getSupportActionBar().setTitle(MDetect.INSTANCE.getText(productCategory.translations.unicode.name));
            }
        }

        // In this case the category arrives over the network, and productCategory stays null until
        // onLoaded runs.
        if (getIntent().hasExtra("knowledge_title")) {
            loadMMFGrid();
        }
    }

    /**
     * Called only when the "knowledge_title" extra exists, since onCreate and save both check for
     * it first; the request runs on the io scheduler and delivers on the main thread.
     */
    private void loadMMFGrid() {
        KnowledgeTitle knowledgeTitle = (KnowledgeTitle) getIntent().getExtras().get("knowledge_title");
        gridRequest.knowledge_title_id = knowledgeTitle.id;
        networkRequestManager.mmfGrid(gridRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MMFGridSubscriber());
    }

    /**
     * Takes the first mmfGridList entry as this screen's category, so the list must not be empty.
     * Unlike onCreate, it loads the banner without checking the URL length.
     */
    @Subscribe
    public void onLoaded(MMFGridResponse response) {
        productCategory = response.mmfGridList.get(0);
        Picasso.with(this)
                .load(response.mmfGridList.get(0).picture_thumb_url)
                .fit()
                .centerCrop()
                .into(imgBanner);

        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(productCategory.name));
        txtOverlay.setMMText(productCategory.description);

        if (productCategory.translations.unicode.description != null) {
            txtOverlay.setMMText(productCategory.translations.unicode.description);
        }

        if (productCategory.translations.unicode.name != null) {
            getSupportActionBar().setTitle(MDetect.INSTANCE.getText(productCategory.translations.unicode.name));
        }
    }

    /**
     * Opens the brand picker for the current category label. Picking an existing brand switches to
     * search mode. Choosing a new brand clears any earlier create-form input and shows the create
     * form, with Save in place of Search.
     */
    @OnClick(R.id.txt_brand_name)
    public void brandSelect(View view) {
        ProductDialogFragment productDialogFragment = new ProductDialogFragment();
        productDialogFragment = ProductDialogFragment.newInstance(category, new ProductPickerListener() {
            @Override
            public void onSelectedBrand(Brand brand) {
                txtBrandName.setMMText(brand.name);
                // The picked brand's name becomes the only search key set here.
                request.channel_name = brand.name;

                // clean view
                txtBrandName.setVisibility(View.VISIBLE);

                containerBrand.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                btnSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCreateNewBrand() {

                txtBrandName.setMMText("Add New Brand");

                txtBrandName.setVisibility(View.VISIBLE);
                // Properties and usages are cleared in both their views and their lists, so the
                // new form does not submit stale entries.
                containerProperties.setVisibility(View.GONE);
                containerProperties.removeAllViews();
                propertyList.clear();
                usageIdList.clear();
                txtUsedFor.setVisibility(View.GONE);
                txtUsedFor.setMMText("");
                editWhoHazardClass.setMMText("");
                editDetail.setMMText("");
                containerBrand.setVisibility(View.VISIBLE);

                btnSave.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.GONE);

            }
        });
        productDialogFragment.show(getSupportFragmentManager(), "Brand");
    }

    @OnClick(R.id.btn_search)
    void search() {
        // Searches only when the brand label is non-empty; the result comes back through the bus
        // handlers, not a return value.
        if (valid()) {
            networkRequestManager.searchProduct(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProductSearchSubscriber());
        }
    }

    @OnClick(R.id.btn_property_add)
    void productProperty() {
        Intent intent = new Intent(this, ProductPropertyActivity.class);
        // Request code 1 is the code onActivityResult checks before reading the returned property.
        startActivityForResult(intent, 1);

    }

    @OnClick(R.id.container_used_for)
    void usedFor() {
        UsageDialogFragment usageDialogFragment = UsageDialogFragment.getInstance();
        usageDialogFragment.show(getSupportFragmentManager(), "Usage");
        usageDialogFragment.setOnSelectListener(new UsageDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(HashMap<Integer, Usage> items) {
                // items holds the whole current selection, so the previous ids are dropped before
                // it is copied in.
                usageIdList.clear();

                List<String> usageList = new ArrayList<>();
                // The order follows HashMap iteration, not the order of picking; names and ids are
                // appended in the same loop, so they stay in the same order.
                for (Map.Entry<Integer, Usage> entry : items.entrySet()) {
                    usageList.add(entry.getValue().name);
                    usageIdList.add(entry.getValue().id);
                }

                String usage = "";
                // Joins the names with newlines and no trailing one; for example, "A" and "B" give
                // "A\nB", and an empty selection gives "".
                for (int i = 0; i < usageList.size(); i++) {
                    usage += usageList.get(i);

                    if (i < usageList.size() - 1) {
                        usage += "\n";
                    }
                }

                txtUsedFor.setMMText(usage);
                txtUsedFor.setVisibility(View.VISIBLE);

            }
        });
    }

    @OnClick(R.id.btn_save)
    void save() {
        if (productCategory == null) {
            // The category has not arrived yet; ask for it again and wait for onLoaded.
            if (getIntent().hasExtra("knowledge_title")) {
                loadMMFGrid();
            }
            // Returns even after asking for the category again; the user has to tap Save once more
            // after onLoaded has set it.
            return;
        }
        if (isValidCreate()) {
            createRequest.brand_name = editBrandName.getText().toString();
            Gson gson = new Gson();
            // Properties are sent as one JSON array string built by Gson, not as separate request
            // fields.
            createRequest.property = gson.toJson(propertyList);
            // Assigns the same list object, not a copy, so a later clear of usageIdList also
            // empties the request's list.
            createRequest.usageList = usageIdList;
            createRequest.who_hazard_class = editWhoHazardClass.getText().toString();
            createRequest.detail = editDetail.getText().toString();
            createRequest.product_category_id = productCategory.id;

            // Subscribes with ProductSearchSubscriber, the same subscriber search uses.
            networkRequestManager.createProduct(createRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProductSearchSubscriber());
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure; for example, a filled brand
     * name with no properties shows only the empty-property error.
     */
    private boolean isValidCreate() {
        if (editBrandName.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_brand_name));
            return false;
        }
        if (propertyList.size() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_property));
            return false;
        }
        if (usageIdList.size() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_usage));
            return false;
        }
        if (editWhoHazardClass.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_who_hazard_class));
            return false;
        }
        if (editDetail.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_detail));
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed here, where ProductPropertyActivity calls finish
                // directly.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void onLoading(EventStatus e) {
        // Status events from any other source are ignored; ERROR and SUCCESS both just hide the
        // progress dialog.
        if (e.from instanceof ProductSearchResponse) {
            switch (e.state) {
                case LOADING:
                    dialog.show();
                    break;

                case ERROR:
                    dialog.dismiss();
                    break;

                case SUCCESS:
                    dialog.dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError e) {
        // Shows every EventError without checking its source, unlike onLoading.
        showErrorDialog(getString(R.string.string_error), e.message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled ProductPropertyActivity (for example, left with Up) returns a result code
        // other than RESULT_OK, so nothing is added and data is not read.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ProductProperty property = (ProductProperty) data.getExtras().get("product_property");
            // Inflated with a null parent and then added to containerProperties; the matching list
            // entry is appended afterwards, so views and list keep the same order.
            ProductPropertyView view = (ProductPropertyView) getLayoutInflater().inflate(R.layout.view_property, null);
            view.setData(property);
            containerProperties.addView(view);
            containerProperties.setVisibility(View.VISIBLE);
            propertyList.add(property);
        }
    }

    @Subscribe
    public void onProductSearch(ProductSearchResponse response) {
        // Resets both search and create state first, so coming back to this screen shows an empty
        // form in search mode.
        containerBrand.setVisibility(View.GONE);

        txtBrandName.setMMText("");
        txtBrandName.setVisibility(View.GONE);
        editBrandName.setMMText("");
        containerProperties.removeAllViews();
        containerProperties.setVisibility(View.GONE);
        propertyList.clear();
        txtUsedFor.setMMText("");
        txtUsedFor.setVisibility(View.GONE);
        usageIdList.clear();
        editWhoHazardClass.setMMText("");
        editDetail.setMMText("");
        btnSave.setVisibility(View.GONE);
        btnSearch.setVisibility(View.VISIBLE);

        // Each type has its own check; with no "type" extra, no screen is started. Profile and
        // feeding pass only the product, and the survey types also pass the category label.
        if (getIntent().getSerializableExtra("type") == ProductSelectorType.PROFILE) {
            Intent intent = new Intent(this, ProductSelectorProfileActivity.class);
            intent.putExtra("product", response.product);
            startActivity(intent);
        }

        if (getIntent().getSerializableExtra("type") == ProductSelectorType.FEEDING) {
            Intent intent = new Intent(this, PSSurveyFeedingActivity.class);
            intent.putExtra("product", response.product);
            startActivity(intent);
        }

        if (getIntent().getSerializableExtra("type") == ProductSelectorType.SURVEY_BUYING) {
            Intent intent = new Intent(this, PSSurveyBuyingActivity.class);
            intent.putExtra("product", response.product);
            intent.putExtra("category", category);
            startActivity(intent);
        }

        if (getIntent().getSerializableExtra("type") == ProductSelectorType.SURVEY_SEEDING) {
            Intent intent = new Intent(this, PSSurveySeedingActivity.class);
            intent.putExtra("product", response.product);
            intent.putExtra("category", category);
            startActivity(intent);
        }

        if (getIntent().getSerializableExtra("type") == ProductSelectorType.SURVEY_FERTILIZING) {
            Intent intent = new Intent(this, PSSurveyFertilizingActivity.class);
            intent.putExtra("product", response.product);
            intent.putExtra("category", category);
            startActivity(intent);
        }

        if (getIntent().getSerializableExtra("type") == ProductSelectorType.SURVEY_PEST_CONTROL) {
            Intent intent = new Intent(this, PSSurveyPestControlActivity.class);
            intent.putExtra("product", response.product);
            intent.putExtra("category", category);
            startActivity(intent);
        }

        if (getIntent().getSerializableExtra("type") == ProductSelectorType.SURVEY) {
            // SURVEY opens its screen with no product or category extras.
            startActivity(new Intent(this, ProductSelectorSurveyActivity.class));
        }

        if (getIntent().getSerializableExtra("type") == ProductSelectorType.SURVEY_DISEASE_MANAGEMENT) {
            Intent intent = new Intent(this, PSSurveyDiseaseManagementActivity.class);
            intent.putExtra("product", response.product);
            intent.putExtra("category", category);
            startActivity(intent);
        }
    }

    boolean valid() {
        // The brand label's text acts as the selection marker; onProductSearch empties it, so a
        // brand must be picked again before the next search.
        if (txtBrandName.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_not_selected_brand_name));
            return false;
        }
        return true;
    }

    /**
     * Same one-button alert as in ProductPropertyActivity; the title, message and OK label all go
     * through MDetect before display.
     */
    void showErrorDialog(String title, String error) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(MDetect.INSTANCE.getText(title));
        dialog.setMessage(MDetect.INSTANCE.getText(error));
        dialog.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
