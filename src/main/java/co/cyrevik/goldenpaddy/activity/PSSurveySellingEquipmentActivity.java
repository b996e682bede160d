/*
 * Collects one equipment sale (buyer, date, equipment, unit type, units sold, price, comment and
 * note) into a single SellingEquipmentRequest, which the pickers and the seek bar fill as the user
 * chooses each value. submit runs isValid, copies in the text fields, then sends the request
 * through networkRequestManager with a SellingEquipmentSubscriber when online, or stores it with
 * MMFPrefManager and returns to ManageMyFarmActivity when offline. Online results reach the
 * @Subscribe methods: onLoading shows or hides the progress dialog, onError shows the message, and
 * onSellingEquipmentLoaded returns to ManageMyFarmActivity. The buyer is picked in BuyerActivity
 * under request code 1 and read back in onActivityResult.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.Activity;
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
import co.cyrevik.goldenpaddy.dialog.EquipmentDialogFragment;
import co.cyrevik.goldenpaddy.dialog.SellingEquipmentUnitTypeDialogFragment;
import co.cyrevik.goldenpaddy.model.Buyer;
import co.cyrevik.goldenpaddy.model.Equipment;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingEquipmentRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingEquipmentResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.SellingEquipmentSubscriber;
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

public class PSSurveySellingEquipmentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_buyer)
    MMTextView txtBuyer;

    @BindView(R.id.txt_date)
    MMTextView txtDate;

    @BindView(R.id.txt_equipment)
    MMTextView txtEquipment;

    @BindView(R.id.txt_unit_type)
    MMTextView txtUnitType;

    @BindView(R.id.bar_unit_sold)
    SeekBar barUnitSold;
    @BindView(R.id.txt_unit_sold)
    MMTextView txtUnitSold;

    /**
     * Mirrors the seek bar's last progress; it stays 0 until the bar moves, and isValid rejects 0.
     */
    int unitSold = 0;

    @BindView(R.id.edit_price)
    MMEditText editPrice;

    @BindView(R.id.edit_comment)
    MMEditText editComment;

    String dialogTitle;
    String[] unitTypes = new String[]{"piece","bag", "container","kg","vis", "lbs","viss","ticals"};
    String[] equipments = new String[]{"A","B","C","D","E","F","G","H"};
    String[] buyerNames = new String[]{"Buyer One","Buyer Two","Buyer Three","Buyer Four","Buyer Five"};
    String titleCrop;


    @BindView(R.id.container_buyer)
    LinearLayout containerBuyer;

    /**
     * One request object for the whole screen: each picker writes its id here, and submit sends or
     * stores this same instance.
     */
    SellingEquipmentRequest request = new SellingEquipmentRequest();
    /**
     * Replaced by the buyer returned from BuyerActivity; isValid reads its id, treating 0 as no
     * buyer chosen.
     */
    Buyer buyer = new Buyer();

    @BindView(R.id.edit_note)
    MMEditText editNote;

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this screen to the app's tracking under its class name on every start.
        GoldenPaddyApp.track(this,this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pssurvey_selling_equipment);

        bindButterKnife();


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // The "detail_type" extra becomes the toolbar title through MDetect, and submit later
        // copies the same extra into the request.
        detailType = getIntent().getStringExtra("detail_type");

        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType));

        dialogTitle = getString(R.string.string_unit_type_picker);
        titleCrop = getString(R.string.string_crop_picker);


        // The dialog cannot be cancelled by back or by an outside touch, so it stays up until
        // onLoading dismisses it on SUCCESS or ERROR.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        barUnitSold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress goes both to the field checked by isValid and to the request, and the
                // label shows it against 100; for example, progress 37 reads "37/100".
                unitSold = progress;

                request.units_sold = unitSold;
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

        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_selector_buyer)
    public void buyerName(View view) {
        Intent intent = new Intent(this,BuyerActivity.class);
        // Request code 1 is the only code onActivityResult accepts, so the two must match.
        startActivityForResult(intent,1);
    }

    String detailType = "";

    @OnClick(R.id.container_date)
    public void selectDate(View view) {
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the + 1, and no zero padding is added:
                // day 5 with month index 2 gives "5-3-" followed by the year. isValid checks this
                // label's text, not the request field, to decide whether a date was picked.
                txtDate.setMMText(dayOfMonth + "-" + (month + 1) + "-" + year);
                request.date_of_sale = dayOfMonth + "-" + (month + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(),"DatePicker");
    }

    @OnClick(R.id.container_equipment)
    public void equipment(View view) {
        // The dialog is shown before its listener is set; on a pick, the name goes to the label
        // and the id goes to request.equipment_id, which isValid requires to be non-zero.
        EquipmentDialogFragment instance = EquipmentDialogFragment.getInstance();
        instance.show(getSupportFragmentManager(),"Equipment");
        instance.setOnSelectListener(new EquipmentDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Equipment equipment) {
                txtEquipment.setMMText(equipment.name);

                request.equipment_id = equipment.id;
            }
        });
    }

    @OnClick(R.id.container_unit_type)
    public void selectUnitType(View view) {
        SellingEquipmentUnitTypeDialogFragment instance = SellingEquipmentUnitTypeDialogFragment.getInstance();
        instance.show(getSupportFragmentManager(),"UnitType");
        instance.setOnSelectListener(new SellingEquipmentUnitTypeDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(UnitType unitType) {
                // Same pattern as equipment: the label shows the name, and
                // request.selling_equipment_unit_type_id must end up non-zero to pass isValid.
                txtUnitType.setMMText(unitType.name);

                request.selling_equipment_unit_type_id = unitType.id;
            }
        });
    }


    @OnClick(R.id.btn_submit)
    public void submit(View view) {

        // isValid has already shown an error dialog when it returns false, so nothing else happens
        // here.
        if(isValid()) {

            // isValid only checks that the field is not empty. Text that is not a whole number
            // within int range is reported here as a price error.
            try {
                request.price_per_unit = Integer.parseInt(editPrice.getText().toString());
            } catch (NumberFormatException e) {
                showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_price));
                return;
            }
            request.comment = editComment.getText().toString();
            // The detail type is read again from the intent, so it matches the title set in
            // onCreate.
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();

            if(SystemUtils.isOnline(this)) {
                // The call runs on the io scheduler and is observed on the main thread; its
                // outcome reaches the @Subscribe methods below, which act only on events tied to
                // SellingEquipmentResponse.
                networkRequestManager.sellingEquipmentDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SellingEquipmentSubscriber());
            } else {
                // Offline: keep the request locally and return to the farm screen
                MMFPrefManager.with(this).addSellingEquipmentRequest(request);
                Toast.makeText(this,MDetect.INSTANCE.getText(getString(R.string.string_save_offline)),Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP closes the activities above an existing ManageMyFarmActivity in the
                // task, this form among them, so back does not reopen the saved form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }


    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees only one error
     * at a time: buyer, date, equipment, unit type, units sold, then price. Price is checked only
     * for emptiness here; submit catches a non-numeric value.
     */
    boolean isValid() {
        if(buyer.id == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_buyer_name));
            return false;
        }

        if(txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_date_of_sales));
            return false;
        }

        if(request.equipment_id == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_equipment));
            return false;
        }

        if(request.selling_equipment_unit_type_id == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_type_of_unit_sales));
            return false;
        }

        if(unitSold == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_unit_sold));
            return false;
        }

        if(editPrice.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_price));
            return false;
        }

        return true;
    }

    /**
     * Created in onCreate; onLoading assumes it is already set.
     */
    ProgressDialog dialog;

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Status events for other request types are ignored, so another request's loading state
        // never shows or hides this dialog.
        if(!(eventStatus.from instanceof SellingEquipmentResponse)) {
            return;
        }

        switch (eventStatus.state) {
            case SUCCESS:
                dialog.dismiss();
                break;
            case ERROR:
                dialog.dismiss();
                break;
            case LOADING:
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        if(!(eventError.from instanceof SellingEquipmentResponse)) {
            return;
        }

        // The message carried by the event is shown as is, under the generic error title.
        showErrorDialog(getString(R.string.string_error),eventError.message);
    }

    /**
     * Passes the title, message and OK label through MDetect.getText before display; OK only
     * dismisses the dialog, and the form keeps its values.
     */
    void showErrorDialog(String title,String message) {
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
    public void onSellingEquipmentLoaded(SellingEquipmentResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the buyer picker is handled; a cancel leaves the earlier
        // buyer in place.
        if(resultCode == Activity.RESULT_OK && requestCode == 1) {
            if(data != null) {
                // Clears any earlier buyer view so the container shows just the latest choice.
                containerBuyer.removeAllViews();

                // The "buyer" extra replaces the field that isValid checks, and its id goes into
                // the request.
                buyer = (Buyer) data.getExtras().get("buyer");
                request.buyer_id = buyer.id;

                // The view is inflated without a parent and then added to the cleared container.
                BuyerView buyerView = (BuyerView) getLayoutInflater().inflate(R.layout.view_buyer,null);
                buyerView.setData(buyer);

                containerBuyer.addView(buyerView);
            }
        }
    }
}
