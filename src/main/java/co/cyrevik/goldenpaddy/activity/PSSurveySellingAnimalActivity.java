/*
 * Collects one selling-survey entry (buyer, sale date, crop, unit type, units sold, price, comment
 * and note) into a single SellingCropRequest and sends it. Each picker writes its choice straight
 * into the shared request as the user makes it. submit() first runs isValid(), which reads both
 * the request and the buyer field, then adds the typed fields and either sends the request through
 * networkRequestManager or, when offline, queues it with MMFPrefManager. Status, error and
 * response events reach the @Subscribe methods, which show or hide the loading dialog, report
 * errors and return to ManageMyFarmActivity once a SellingCropResponse arrives.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.DatePickerFragment;
import co.cyrevik.goldenpaddy.dialog.SellingCropDialogFragment;
import co.cyrevik.goldenpaddy.dialog.SellingCropUnitTypeDialogFragment;
import co.cyrevik.goldenpaddy.model.Buyer;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingCropRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingCropResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.SellingCropSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;
import co.cyrevik.goldenpaddy.view.BuyerView;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveySellingAnimalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_buyer)
    MMTextView txtBuyer;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_crop)
    MMTextView txtCrop;
    @BindView(R.id.txt_unit_type)
    MMTextView txtUnitType;
    @BindView(R.id.bar_unit_sold)
    SeekBar barUnitSold;
    @BindView(R.id.txt_unit_sold)
    MMTextView txtUnitSold;
    @BindView(R.id.edit_price)
    MMEditText editPrice;
    @BindView(R.id.edit_comment)
    MMEditText editComment;
    @BindView(R.id.container_buyer)
    LinearLayout containerBuyer;
    @BindView(R.id.edit_note)
    MMEditText editNote;

    /**
     * Mirrors the seek bar's progress; it stays 0 until the bar is moved, and isValid() rejects 0
     * as no units chosen.
     */
    int unitSold = 0;
    String dialogTitle;
    String titleCrop;
    /**
     * Built in onCreate; shown on a LOADING status and dismissed on ERROR or SUCCESS.
     */
    ProgressDialog dialog;
    String[] unitTypes = {
            "piece",
            "bag",
            "container",
            "kg",
            "vis",
            "lbs",
            "viss",
            "ticals"
    };
    String[] crops = {
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H"
    };
    String[] buyerNames = {"Buyer One", "Buyer Two", "Buyer Three", "Buyer Four", "Buyer Five"};
    /**
     * One request object is filled in step by step by the pickers and by submit(); a later choice
     * overwrites the earlier value, and submit() sends this same instance.
     */
    SellingCropRequest request = new SellingCropRequest();
    /**
     * Placeholder until onActivityResult replaces it with the buyer picked in BuyerActivity;
     * isValid() tests its id against 0.
     */
    Buyer buyer = new Buyer();
    /**
     * Taken from the "detail_type" intent extra and used as the toolbar title; submit() reads the
     * extra again for the request.
     */
    String detailType = "";

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_selling_crop);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        this.toolbar.setTitleTextColor(Color.WHITE);
        detailType = getIntent().getStringExtra("detail_type");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType));
        dialogTitle = getString(R.string.string_unit_type_picker);
        titleCrop = getString(R.string.string_crop_picker);
        dialog = new ProgressDialog(this);
        // Back and outside taps cannot close the loading dialog, so it stays up until an ERROR or
        // SUCCESS status dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
        // Keeps unitSold, request.units_sold and the label in step: moving the bar to 40 sets both
        // values to 40 and shows "40/100".
        barUnitSold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                unitSold = progress;
                request.units_sold = progress;
                txtUnitSold.setMMText(progress + "/100");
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
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_selector_buyer)
    public void buyerName(View v) {
        // Request code 1 is the one onActivityResult checks before reading the picked buyer.
        startActivityForResult(new Intent(this, BuyerActivity.class), 1);
    }

    @OnClick(R.id.container_date)
    public void selectDate(View view) {
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // month is zero-based
                txtDate.setMMText(dayOfMonth + "-" + ++month + "-" + year);
                // The ++ on the line above has already made month 1-based, so the stored date
                // matches the label: picker month 0 and day 5 store "5-1-" followed by the year.
                request.date_of_sale = dayOfMonth + "-" + (month) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_crop)
    public void crop(View view) {
        SellingCropDialogFragment dialog = SellingCropDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "Crop");
        // The choice only takes effect through this listener, which stores the crop id that
        // isValid() later checks against 0.
        dialog.setOnSelectListener(new SellingCropDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Crop crop) {
                txtCrop.setMMText(crop.name);
                request.sub_crop_id = crop.id;
            }
        });
    }

    @OnClick(R.id.container_unit_type)
    public void selectUnitType(View view) {
        SellingCropUnitTypeDialogFragment dialog = SellingCropUnitTypeDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "UnitType");
        dialog.setOnSelectListener(new SellingCropUnitTypeDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(UnitType unitType) {
                txtUnitType.setMMText(unitType.name);
                // The stored unit type id is what isValid() checks against 0, so a unit type must
                // be picked before submitting.
                request.selling_crop_unit_type_id = unitType.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit(View view) {
        // isValid() shows one error dialog for the first missing field and returns false, so
        // nothing is sent or saved.
        if (isValid()) {
            // isValid() only rejects empty text. Text that parseInt cannot read, such as a value
            // above 2147483647, is reported here as a price error.
            try {
                request.price_per_unit = Integer.parseInt(editPrice.getText().toString());
            } catch (NumberFormatException e) {
                showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_price));
                return;
            }
            // Comment and note are optional and may be empty strings; price is the only typed
            // field that is required.
            request.comment = editComment.getText().toString();
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();
            // Online path: the call runs on an io thread and is observed on the main thread, so
            // the UI handlers below can touch views safely.
            if(SystemUtils.isOnline(this)) {
                networkRequestManager.sellingCropDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SellingCropSubscriber());
            } else {
                // No connection: keep the request to send later
                MMFPrefManager.with(this).addSellingAnimalRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                // Same navigation as after a successful send: if ManageMyFarmActivity is already
                // in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the activities above it, this one
                // included.
                Intent i = new Intent(this,ManageMyFarmActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }
    }

    /**
     * Checks run in a fixed order: buyer, date, crop, unit type, units sold, price. The date check
     * reads the label text that only selectDate() sets.
     */
    boolean isValid() {
        if (buyer.id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_buyer_name));
            return false;
        } else if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_sales));
            return false;
        } else if (request.sub_crop_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_product));
            return false;
        } else if (request.selling_crop_unit_type_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_type_of_unit_sales));
            return false;
        } else if (unitSold == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_unit_sold));
            return false;
        } else if (editPrice.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_price));
            return false;
        }
        return true;
    }

    @Subscribe
    public void onLoading(EventStatus status) {

        // Only statuses whose source is a SellingCropResponse move this screen's dialog, so events
        // about other requests are ignored.
        if (status.from instanceof SellingCropResponse) {
            switch (status.state) {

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
    public void onError(EventError e) {
        if (e.from instanceof SellingCropResponse) {
            // The server's message is passed through MDetect like every other text in
            // showErrorDialog.
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(MDetect.INSTANCE.getText(title));
        alert.setMessage(MDetect.INSTANCE.getText(message));
        alert.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    @Subscribe
    public void onSellingCropLoaded(SellingCropResponse response) {
        // A response means the entry was accepted, so the user returns to ManageMyFarmActivity
        // with the same flags as the offline path.
        Intent i = new Intent(this, ManageMyFarmActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1: buyer picked in BuyerActivity
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                // Clearing first keeps at most one BuyerView, so picking again replaces the shown
                // buyer rather than adding a second.
                containerBuyer.removeAllViews();
                buyer = (Buyer) data.getExtras().get("buyer");
                // The buyer id goes into the request here; isValid() checks buyer.id, which is the
                // same value.
                request.buyer_id = buyer.id;
                BuyerView v = (BuyerView) getLayoutInflater().inflate(R.layout.view_buyer, null);
                v.setData(buyer);
                containerBuyer.addView(v);
            }
        }
    }


}
