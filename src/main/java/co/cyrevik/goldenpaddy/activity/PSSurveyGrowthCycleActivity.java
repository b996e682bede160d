/*
 * Collects one growth-cycle survey entry from a form and sends it either to the server or to local
 * storage. Each picker and slider writes straight into the shared request field as the user
 * changes it, so by the time submit runs only the product, user id and notes are left to add.
 * Submit checks the form with isValid, then picks a path with SystemUtils.isOnline. The online
 * path runs the network call on an I/O thread. The Otto handlers below drive the progress dialog,
 * show errors and go back to ManageMyFarmActivity for GrowthCycleResponse events. The offline path
 * stores the request through MMFPrefManager and goes back at once.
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
import android.widget.RelativeLayout;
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
import co.cyrevik.goldenpaddy.dialog.GrowthCycleMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.GrowthCycleUnitTypeDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.GrowthCycleRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.GrowthCycleResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.GrowthCycleSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyGrowthCycleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.container_date)
    RelativeLayout containerDate;
    @BindView(R.id.txt_method_used)
    MMTextView txtMethodUsed;
    @BindView(R.id.container_method_used)
    RelativeLayout containerMethodUsed;
    @BindView(R.id.bar_no_of_animals)
    SeekBar barNoOfAnimals;
    @BindView(R.id.txt_no_of_animals)
    MMTextView txtNoOfAnimals;
    @BindView(R.id.txt_unit_type)
    MMTextView txtUnitType;
    @BindView(R.id.container_unit_type)
    RelativeLayout containerUnitType;
    @BindView(R.id.bar_no_of_units)
    SeekBar barNoOfUnits;
    @BindView(R.id.txt_no_of_units)
    MMTextView txtNoOfUnits;
    @BindView(R.id.edit_note)
    MMEditText editNote;
    @BindView(R.id.btn_submit)
    MMButtonView btnSubmit;
    /**
     * Built once in onCreate and made non-cancellable, so back presses and outside touches cannot
     * close it; only onLoading dismisses it, on ERROR or SUCCESS.
     */
    ProgressDialog dialog;
    /**
     * Mirror the slider positions so isValid can reject an untouched slider; both start at 0,
     * which means nothing chosen yet.
     */
    int noOfUnit = 0;
    int noOfAnimals = 0;

    /**
     * One request object is filled piece by piece by the listeners and by submit; isValid treats
     * an id of 0 in it as nothing picked.
     */
    GrowthCycleRequest request = new GrowthCycleRequest();

    @Override
    protected void onStart() {
        super.onStart();
        // Passes this activity and its full class name to GoldenPaddyApp.track on every start,
        // including returns from other screens.
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pssurvey_growth_cycle);
        // Must follow setContentView so the bound fields point at real views before the toolbar
        // and seek bars below are used.
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_growth_cycle)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);


        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        // Label, counter and request move together on every change; for example, dragging to 35
        // shows "35/100" and sets no_of_units to 35. The label always shows "/100", whatever the
        // bar's range.
        barNoOfUnits.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                txtNoOfUnits.setMMText(i+"/100");
                noOfUnit = i;
                request.no_of_units = noOfUnit;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same wiring as the units slider, writing no_of_animals; a slider left at 0 later fails
        // validation.
        barNoOfAnimals.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                txtNoOfAnimals.setMMText(i+"/100");
                noOfAnimals = i;
                request.no_of_animals = noOfAnimals;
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

        // The toolbar back arrow closes this screen without saving anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_date)
    public void selectDate(View view) {
        // DatePicker months are zero-based, hence the +1, and no zero padding is added; dayOfMonth
        // 5 with monthOfYear 0 yields "5-1-" followed by the year.
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                txtDate.setMMText(dayOfMonth+"-"+(monthOfYear + 1)+"-"+year);
                // The request gets the same day-month-year string that the label shows, but
                // isValid checks the label.
                request.date_of_activity = dayOfMonth+"-"+(monthOfYear + 1)+"-"+year;

            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed() {
        // This local dialog hides the progress dialog field for the rest of this method.
        GrowthCycleMethodUsedDialogFragment dialog = GrowthCycleMethodUsedDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "MethodUsed");
        dialog.setOnSelectListener(new GrowthCycleMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed methodUsed) {
                // The chosen name goes to the label and its id to the request; a method with id 0
                // would still count as missing in isValid.
                txtMethodUsed.setMMText(methodUsed.name);
                request.growth_cycle_method_used_id = methodUsed.id;
            }
        });

    }

    @OnClick(R.id.container_unit_type)
    public void selectUnitType(View view) {
        GrowthCycleUnitTypeDialogFragment dialog = GrowthCycleUnitTypeDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "UnitType");
        dialog.setOnSelectListener(new GrowthCycleUnitTypeDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(UnitType unitType) {
                txtUnitType.setMMText(unitType.name);
                request.growth_cycle_unit_type_id = unitType.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit(View view) {
        // isValid shows its own error dialog on failure, so nothing else happens here then.
        if (isValid()) {

            // The product extra is optional; without it product_id is left as it was.
            if(getIntent().getExtras().get("product")!= null) {
                Product product = (Product) getIntent().getExtras().get("product");
                request.product_id = product.id;
            }

            request.user_id = UserUtil.getInstance(this).getUserId();
            request.notes = editNote.getText().toString();

           if (SystemUtils.isOnline(this)){
               // The request runs on an I/O thread with callbacks on the main thread. The
               // @Subscribe methods below keep only events tied to GrowthCycleResponse.
               this.networkRequestManager.growthCycleDetail(request)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new GrowthCycleSubscriber());
           }else{

               // Saves the request for later instead of sending it. The user sees a toast and is
               // sent back without waiting for any result.
               MMFPrefManager.with(this).addGrowthCycleRequest(request);
               Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();

               Intent intent = new Intent(this, ManageMyFarmActivity.class);
               // With CLEAR_TOP, an existing ManageMyFarmActivity in the stack is brought forward
               // and the activities above it, this one included, are removed.
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(intent);
           }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one dialog appears. With
     * neither a date nor a method chosen, only the date error is shown.
     */
    boolean isValid() {
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }
        if(request.growth_cycle_method_used_id == 0){
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        }
        if(request.growth_cycle_unit_type_id == 0){
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_unit_type));
            return false;
        }
        // Zero units or zero animals cannot be submitted, because 0 here also means the slider was
        // never moved.
        if(noOfUnit == 0){
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_no_of_unit));
            return false;
        }
        if(noOfAnimals == 0){
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_no_of_animal));
            return false;
        }

        return true;
    }

    /**
     * Ignores status events from other requests on the same bus by checking that from is a
     * GrowthCycleResponse. LOADING shows the progress dialog; ERROR and SUCCESS both dismiss it.
     */
    @Subscribe
    public void onLoading(EventStatus status) {
        if (status.from instanceof GrowthCycleResponse) {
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
        // Shows the event's own message under the generic error title, only for this response
        // type.
        if (e.from instanceof GrowthCycleResponse) {
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    /**
     * Title and message both pass through MDetect.INSTANCE.getText before display, and the OK
     * button only closes the dialog.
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
     * Any GrowthCycleResponse on the bus returns the user to ManageMyFarmActivity with the same
     * flags as the offline path.
     */
    @Subscribe
    public void onSaveFeedingDetail(GrowthCycleResponse response) {
        Intent intent = new Intent(PSSurveyGrowthCycleActivity.this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
