/*
 * Collects one crop-sale record (buyer, sale date, crop, unit type, units sold, price, comment and
 * note) into a single SellingCropRequest that the pickers fill in as the user makes choices. The
 * buyer comes back from BuyerActivity through onActivityResult. The date, crop and unit type come
 * from dialog callbacks, and the units sold from the seek bar. submit runs isValid, copies the
 * text fields into the request, then either queues it through MMFPrefManager when offline or sends
 * it through networkRequestManager. Otto @Subscribe handlers toggle the progress dialog, report
 * errors, and on a SellingCropResponse return to ManageMyFarmActivity.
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

public class PSSurveySellingCropActivity extends BaseActivity {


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

    String dialogTitle;
    String titleCrop;

    @BindView(R.id.bar_unit_sold)
    SeekBar barUnitSold;

    @BindView(R.id.txt_unit_sold)
    MMTextView txtUnitSold;

    /**
     * Mirrors the seek bar progress; isValid rejects 0, so the user must move the bar before
     * submitting.
     */
    int unitSold = 0;

    String[] unitTypes = { "piece","bag","container","kg","vis","lbs","viss","ticals" };
    String[] crops = { "A","B","C","D","E", "F","G","H" };
    String[] buyerNames = { "Sample Buyer 1","Sample Buyer 2","Sample Buyer 3","Sample Buyer 4","Sample Buyer 5" };


    @BindView(R.id.edit_price)
    MMEditText editPrice;

    @BindView(R.id.edit_comment)
    MMEditText editComment;

    @BindView(R.id.container_buyer)
    LinearLayout containerBuyer;

    @BindView(R.id.edit_note)
    MMEditText editNote;

    /**
     * One shared instance that every picker callback and submit write into; the same object is
     * queued offline or sent online.
     */
    SellingCropRequest request = new SellingCropRequest();

    /**
     * isValid treats an id of 0 as no buyer chosen; this field is replaced only when BuyerActivity
     * returns a buyer.
     */
    Buyer buyer = new Buyer();

    /**
     * Built once in onCreate as non-cancelable; only onLoading shows and dismisses it.
     */
    ProgressDialog dialog;

    /**
     * Holds the "detail_type" extra for the toolbar title; submit reads the extra again rather
     * than this field.
     */
    String detailType = "";

    @Override
    protected void onStart() {
        super.onStart();
        // Passes the full class name to GoldenPaddyApp.track on every start, not only on first
        // creation.
        GoldenPaddyApp.track(this, getClass().getName());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_selling_crop);
        // Must run before any use of toolbar or barUnitSold, since those fields are filled by the
        // binding.
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        detailType = getIntent().getStringExtra("detail_type");

        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType));

        dialogTitle = getString(R.string.string_unit_type_picker);
        titleCrop = getString(R.string.string_crop_picker);

        // Cancel is disabled both by back press and by outside touch, so only an onLoading SUCCESS
        // or ERROR event can close it.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(
                R.string.string_loading)));


        // Each progress change is written to both unitSold and request.units_sold so validation
        // and the request stay in step; a progress of 35 shows as "35/100".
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
            // The up arrow simply finishes this screen, dropping anything entered.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.container_selector_buyer)
    public void buyerName(View v){
        // Request code 1 is the only code onActivityResult accepts as a buyer result.
        startActivityForResult(new Intent(this,BuyerActivity.class),1);
    }


    @OnClick(R.id.container_date)
    public void selectDate(View v){
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker months are zero-based, so index 0 is shown as 1; the label text set
                // here is what isValid checks, and the same unpadded day-month-year string goes to
                // the request.
                txtDate.setMMText(i2 + "-" + (i1+1) + "-" + i);
                request.date_of_sale = i2 + "-" + (i1+1) + "-" + i;
            }
        }).show(getSupportFragmentManager(),"DatePicker");
    }

    @OnClick(R.id.container_crop)
    public void crop(View v){
        SellingCropDialogFragment dialog = SellingCropDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(),"Crop");
        // show() only schedules the fragment, so attaching the listener right after it still comes
        // before any user selection.
        dialog.setOnSelectListener(new SellingCropDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Crop crop) {
                txtCrop.setMMText(crop.name);

                // A nonzero sub_crop_id is what isValid takes as a crop having been chosen.
                request.sub_crop_id = crop.id;
            }
        });
    }

    @OnClick(R.id.container_unit_type)
    public void selectUnitType(View v){
        SellingCropUnitTypeDialogFragment dialog  = SellingCropUnitTypeDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(),"UnitType");
        dialog.setOnSelectListener(new SellingCropUnitTypeDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(UnitType unitType) {
                txtUnitType.setMMText(unitType.name);

                // A nonzero unit type id is what isValid takes as a unit type having been chosen.
                request.selling_crop_unit_type_id = unitType.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit(View v){
        if(isValid()) {

            try {
                // isValid only checks that the price is non-empty, so non-numeric text or a value
                // beyond int range such as "3000000000" lands in this catch and reuses the
                // empty-price message.
                request.price_per_unit = Integer.parseInt(editPrice.getText().toString());
            } catch (NumberFormatException e) {
                showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_price));
                return;
            }
            request.comment = editComment.getText().toString();
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();

            // Offline path: the request is stored via MMFPrefManager, a toast confirms it, and
            // CLEAR_TOP returns to ManageMyFarmActivity; the return skips the network call.
            if (!SystemUtils.isOnline(this)) {
                MMFPrefManager.with(this).addSellingCropRequest(request);
                Toast.makeText(PSSurveySellingCropActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();

                Intent i = new Intent(PSSurveySellingCropActivity.this, ManageMyFarmActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

                return;
            }

            // subscribeOn moves the call to the io scheduler, and observeOn delivers its callbacks
            // on the main thread.
            networkRequestManager.sellingCropDetail(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SellingCropSubscriber());
        }
    }

    /**
     * Checks run in form order and stop at the first failure, showing one dialog; with buyer and
     * date set but no crop, only the crop message appears. The date is checked through its label
     * text, and the other pickers through ids in request.
     */
    boolean isValid(){
        if(buyer.id == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_buyer_name));
            return false;
        }

        if(txtDate.getText().toString().length() == 0){
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_date_of_sales));
            return false;
        }

        if(request.sub_crop_id == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_crop));
            return false;
        }

         if(request.selling_crop_unit_type_id == 0){
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_type_of_unit_sales));
            return false;
        }

        if(unitSold == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_unit_sold));
            return false;
        }

        if(editPrice.getText().toString().length() == 0){
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_price));
            return false;
        }

        return true;
    }


    /**
     * Reacts only to events whose source is a SellingCropResponse. SUCCESS and ERROR both just
     * dismiss the dialog.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof SellingCropResponse) {
            switch (eventStatus.state) {
                case LOADING:
                    dialog.show();
                    break;
                case SUCCESS:
                    dialog.dismiss();
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        // The error text from the event is shown as is, after MDetect conversion like the title.
        if (eventError.from instanceof SellingCropResponse) {
            showErrorDialog(getString(R.string.string_error),eventError.message);
        }
    }

    /**
     * The title, message and OK label all pass through MDetect.getText before display.
     */
    void showErrorDialog(String title, String message){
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
     * Any SellingCropResponse delivered here returns to ManageMyFarmActivity with the same flags
     * as the offline path. CLEAR_TOP removes the screens above an existing instance.
     */
    @Subscribe
    public void onSellingCropLoaded(SellingCropResponse response){
        Intent i = new Intent(PSSurveySellingCropActivity.this, ManageMyFarmActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with request code 1 and non-null data. Clearing containerBuyer
        // first keeps exactly one BuyerView shown when the buyer is picked again.
        if(resultCode == RESULT_OK){
            if(requestCode == 1){
                if(data != null){
                    containerBuyer.removeAllViews();
                    // Updates both the buyer field that isValid checks and request.buyer_id, which
                    // is sent.
                    buyer = (Buyer) data.getExtras().get("buyer");
                    request.buyer_id = buyer.id;
                    // Inflated with no parent and then added to containerBuyer.
                    BuyerView view = (BuyerView) getLayoutInflater().inflate(R.layout.view_buyer,null);
                    view.setData(buyer);
                    containerBuyer.addView(view);
                }
            }
        }
    }
}
