/*
 * Collects a buying record for one product, fills one shared BuyingRequest as each control
 * changes, and on submit either sends the request over the network or queues it on the device. The
 * product and category come from the launching Intent. The seller comes back from SellerActivity
 * through onActivityResult under request code 1. Submit runs isValid first, then copies price,
 * comment, note, product, category and user into the request. Online, results arrive as Otto
 * events handled by the @Subscribe methods; offline, the request goes to MMFPrefManager and the
 * user returns to ManageMyFarmActivity.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.DatePickerFragment;
import co.cyrevik.goldenpaddy.dialog.TypeOfUnitBoughtDialogFragment;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.model.Seller;
import co.cyrevik.goldenpaddy.model.TypeOfUnitBought;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyingRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.BuyingDetailSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;
import co.cyrevik.goldenpaddy.view.SellerView;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyBuyingActivity extends BaseActivity {

    @BindView(R.id.container_seller)
    LinearLayout containerSeller;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bar_unit_bought)
    SeekBar barUnitBought;
    @BindView(R.id.txt_unit_bought)
    MMTextView txtUnitBought;
    @BindView(R.id.txt_unit_type)
    MMTextView txtUnitType;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.edit_comment)
    MMEditText editComment;
    @BindView(R.id.edit_price)
    MMEditText editPrice;
    @BindView(R.id.edit_note)
    MMEditText editNote;

    /**
     * Built up piece by piece: the seek bar, unit-type dialog, date picker and seller result each
     * write into it before submit adds the remaining fields.
     */
    BuyingRequest request = new BuyingRequest();
    /**
     * Mirrors the seek bar progress so isValid can reject a count of 0; it stays 0 until the bar
     * moves.
     */
    int unitBought = 0;
    /**
     * Starts as an empty Seller so the seller.id check in isValid can run before any seller is
     * picked; onActivityResult replaces it.
     */
    Seller seller = new Seller();

    /**
     * Not cancelable by back or outside touch, so it stays up until onLoading dismisses it on an
     * ERROR or SUCCESS status.
     */
    ProgressDialog dialog;

    String[] unitTypes = new String[]{"piece", "bag", "container", "kg", "vis", "lbs", "viss", "ticals"};
    String dialogTitle;

    Product product;
    String category;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_buying);
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // If the Intent carries no extras, getExtras() returns null and this line throws; a
        // Product is expected under "product".
        product = (Product) getIntent().getExtras().get("product");
        category = getIntent().getStringExtra("category");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(product.translations.unicode.name));

        dialogTitle = getString(R.string.string_type_of_unit_bought_picker);

        // One dialog is created here and reused for every submit through show and dismiss in
        // onLoading.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        barUnitBought.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Shows the progress over a literal 100, e.g. progress 42 gives "42/100".
                txtUnitBought.setMMText("" + i + "/" + "100");
                unitBought = i;
                // Written on every change, so the request always holds the latest value, including
                // 0 if the user slides back to the start.
                request.unit_bought = unitBought;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow only closes this screen; whatever was entered is dropped.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_selector_seller)
    public void sellerSelect(View v) {
        Intent intent = new Intent(PSSurveyBuyingActivity.this, SellerActivity.class);
        // Request code 1 is the case onActivityResult matches to read the chosen seller.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.container_unit_type)
    public void selectUnitType(View v) {
        TypeOfUnitBoughtDialogFragment fragment = TypeOfUnitBoughtDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "TypeOfUnitBought");
        // The selection updates only the label and request.buying_unit_type_id, which isValid
        // rejects while it is still 0.
        fragment.setOnSelectListener(new TypeOfUnitBoughtDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(TypeOfUnitBought typeOfUnitBought) {
                txtUnitType.setMMText(typeOfUnitBought.name);
                request.buying_unit_type_id = typeOfUnitBought.id;
            }
        });
    }

    @OnClick(R.id.container_date)
    public void selectDate(View v) {
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The month index from DatePickerDialog is zero-based, hence +1; day 5 with month
                // index 2 gives "5-3-" followed by the year, with no zero padding.
                txtDate.setMMText("" + day + "-" + (month + 1) + "-" + year);
                request.date_of_purchase = "" + day + "-" + (month + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.btn_submit)
    public void submit(View v) {
        if (isValid()) {
            try {
                // isValid has already rejected empty text, so this catch handles text that is not
                // an int, such as letters or a value beyond int range; the method then returns
                // without sending.
                request.price_per_unit = Integer.parseInt(editPrice.getText().toString());
            } catch (NumberFormatException e) {
                showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_price));
                return;
            }
            request.comment = editComment.getText().toString();
            request.note = editNote.getText().toString();
            request.product_id = product.id;
            request.product_category = category;
            request.user_id = UserUtil.getInstance(this).getUserId();

            // On the online path nothing navigates here; onSaveBuyingDetail does that when a
            // BuyingResponse event is received.
            if(SystemUtils.isOnline(this)){
                networkRequestManager.buyingDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BuyingDetailSubscriber());
            }else{
                // Offline: the request is queued, a toast confirms it, and CLEAR_TOP returns to an
                // existing ManageMyFarmActivity by removing the activities above it.
                MMFPrefManager.with(this).addBuyingRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one error dialog
     * shows: seller, date label, unit type, unit count, then price text. It returns true only when
     * every check passes.
     */
    boolean isValid() {
        if (seller.id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_seller_name));
            return false;
        }
        // Tests the label text rather than request.date_of_purchase; the two are set together in
        // selectDate.
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_purchase));
            return false;
        }
        if (request.buying_unit_type_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_type_of_unit_bought));
            return false;
        }
        if (unitBought == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_unit_bought));
            return false;
        }
        if (editPrice.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_price));
            return false;
        }

        return true;
    }

    /**
     * Filters on the event source, so status events from other requests do not show or hide this
     * dialog.
     */
    @Subscribe
    public void onLoading(EventStatus event) {
        if (event.from instanceof BuyingResponse) {
            switch (event.state) {
                case LOADING:
                    dialog.show();
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                case SUCCESS:
                    dialog.dismiss();
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError error) {
        if (error.from instanceof BuyingResponse) {
            // Shows the message carried by the error event; hiding the progress dialog is left to
            // onLoading.
            showErrorDialog(getString(R.string.string_error), error.message);
        }
    }

    /**
     * Builds a new dialog on each call; OK only dismisses it. Title, message and button text all
     * pass through MDetect.getText.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Any BuyingResponse event ends the flow by returning to ManageMyFarmActivity with the same
     * flags as the offline path.
     */
    @Subscribe
    public void onSaveBuyingDetail(BuyingResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: //seller
                // Only RESULT_OK with non-null data replaces the seller; a cancel keeps the
                // previous choice and its view.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Cleared first so repeated picks leave exactly one seller view in the
                        // container.
                        containerSeller.removeAllViews();
                        // A Seller is expected in the extras under "seller"; its id is copied into
                        // the request so that submit sends it.
                        seller = (Seller) data.getExtras().get("seller");
                        request.seller_id = seller.id;
                        // Inflated with no parent and then added to the container by hand.
                        SellerView sellerView = (SellerView) getLayoutInflater().inflate(R.layout.view_seller, null);
                        sellerView.setData(seller);
                        containerSeller.addView(sellerView);
                    }
                }
                break;
        }
    }
}
