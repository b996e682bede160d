/*
 * Collects one harvesting record for a survey: a date, a method and a unit type picked from
 * dialogs, three seek-bar amounts and a note, all written into one shared HarvestingRequest while
 * the user edits. On submit, isValid checks the fields in a fixed order and stops at the first
 * unset one with an error dialog. A valid request is then either sent through
 * networkRequestManager or, when offline, stored with MMFPrefManager before returning to
 * ManageMyFarmActivity. Otto @Subscribe methods handle only events from a HarvestingResponse: they
 * show or hide the progress dialog, show server errors, and navigate back on success.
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
import co.cyrevik.goldenpaddy.dialog.HarvestingMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.HarvestingUnitTypeDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.HarvestingRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.HarvestingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.HarvestingSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyHarvestingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_method_used)
    MMTextView txtMethodUsed;
    @BindView(R.id.txt_type_of_units)
    MMTextView txtTypeOfUnits;
    @BindView(R.id.bar_acres)
    SeekBar barAcres;
    @BindView(R.id.txt_acres)
    MMTextView txtAcres;
    @BindView(R.id.bar_crop_harvested)
    SeekBar barCropHarvested;
    @BindView(R.id.txt_crop_harvested)
    MMTextView txtCropHarvested;
    @BindView(R.id.bar_quantity_of_units)
    SeekBar barQuantityOfUnits;
    @BindView(R.id.txt_quantity_of_units)
    MMTextView txtQuantityOfUnits;
    @BindView(R.id.edit_note)
    MMEditText editNote;

    String titleMethodUsed, titleTypeOfUnits;
    String[] method_used = {"A", "B", "C", "D", "E", "F", "G", "H"};
    String[] type_of_units = {"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * The single request object that every listener, isValid and submit read and write; isValid
     * treats a zero id or amount as not yet chosen.
     */
    HarvestingRequest request = new HarvestingRequest();
    /**
     * Built in onCreate and only shown or dismissed by onLoading.
     */
    ProgressDialog dialog;
    /**
     * Holds the launching intent's detail_type extra, used here only for the toolbar title.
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
        setContentView(R.layout.activity_pssurvey_harvesting);
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        detailType = getIntent().getStringExtra("detail_type");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType));


        dialog = new ProgressDialog(this);
        // Neither back nor an outside touch closes the progress dialog, so it stays up until
        // onLoading receives ERROR or SUCCESS.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        titleMethodUsed = getString(R.string.string_method_used_picker);
        titleTypeOfUnits = getString(R.string.string_type_of_unit_picker);

        barAcres.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts tenths of an acre: a progress of 25 gives 2.5 acres, and with a
                // max of 50 the label reads "2.5/5.0".
                request.acres = progress / ((float) 10);
                txtAcres.setMMText(request.acres + "/" + (seekBar.getMax() / ((float) 10)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        
        barCropHarvested.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts half units: a progress of 7 gives 3.5, and with a max of 20 the
                // label reads "3.5/10.0".
                request.crop_harvested = progress / ((float) 2);
                txtCropHarvested.setMMText(request.crop_harvested + "/" + (seekBar.getMax() / ((float) 2)));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        barQuantityOfUnits.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored as the raw whole-number progress, so a progress of 40 is shown as
                // "40/100".
                request.quantity_of_units = progress;
                txtQuantityOfUnits.setMMText(progress + "/100");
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
            // The toolbar's up arrow only finishes this screen, returning to whatever is below it
            // in the back stack.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_date)
    public void date() {
        DatePickerFragment
                .getInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at zero, hence the +1; day 5 with month index 2
                        // becomes "5-3-" followed by the year, with no zero padding. The label and
                        // the request get the same string, and isValid checks the label.
                        txtDate.setMMText(day + "-" + (month + 1) + "-" + year);
                        request.date_of_activity = day + "-" + (month + 1) + "-" + year;
                    }
                })
                .show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed(View view) {
        HarvestingMethodUsedDialogFragment methodUsed = HarvestingMethodUsedDialogFragment.getInstance();
        methodUsed.show(getSupportFragmentManager(), "MethodUsed");
        // The listener is attached right after show; on a selection it writes the name to the
        // label and the id to the request, so a later pick replaces an earlier one.
        methodUsed.setOnSelectListener(new HarvestingMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed used) {
                txtMethodUsed.setMMText(used.name);
                request.harvesting_method_used_id = used.id;
            }
        });

    }

    @OnClick(R.id.container_type_of_units)
    public void typeOfUnits(View view) {
        HarvestingUnitTypeDialogFragment unitType = HarvestingUnitTypeDialogFragment.getInstance();
        unitType.show(getSupportFragmentManager(), "UnitType");
        // Same pattern as methodUsed: the chosen unit type's name goes to the label and its id to
        // the request.
        unitType.setOnSelectListener(new HarvestingUnitTypeDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(UnitType unitType) {
                txtTypeOfUnits.setMMText(unitType.name);
                request.harvesting_unit_type_id = unitType.id;

            }
        });
    }



    @OnClick(R.id.btn_submit)
    public void submit() {
        // Nothing is sent or saved unless every check in isValid passes; a failed check has
        // already shown its own error dialog.
        if (isValid()) {
            // detail_type, user id and note are copied in only at submit time; an empty note is
            // allowed because isValid never checks it.
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();

            if (SystemUtils.isOnline(this)) {
                // The call runs on an IO thread and its results are delivered on the main thread,
                // so HarvestingSubscriber's handling happens on the UI thread.
                networkRequestManager
                        .harvestingDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HarvestingSubscriber());
            } else {
                // When offline, the request is queued locally instead of being sent, and the user
                // sees a toast and is taken straight back without any server reply.
                MMFPrefManager.with(this).addHarvestingRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                // return to manage my farm page
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP removes every activity above an existing ManageMyFarmActivity in the
                // task, including this one, instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }


        }
    }

    /**
     * Checks run in this order: date, method, unit type, acres, crop harvested, quantity. Only the
     * first failure is reported. Because the seek bars start at zero, a bar that was never moved
     * or was dragged back to zero counts as empty.
     */
    boolean isValid() {
        // The date is judged by the label text, which only the date picker callback sets.
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }

        if (request.harvesting_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        }

        if (request.harvesting_unit_type_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_type_of_units));
            return false;
        }

        if (request.acres == 0.0f) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_acres));
            return false;
        }

        if (request.crop_harvested == 0.0f) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_crop_harvested));
            return false;
        }

        if (request.quantity_of_units == 0.0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_quantity_of_units));
            return false;
        }

        return true;
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Status events from other responses are ignored, so other screens' loading states never
        // touch this dialog.
        if (status.from instanceof HarvestingResponse) {
            switch (status.state) {
                // LOADING shows the progress dialog, and both ERROR and SUCCESS hide it; any other
                // state leaves it as it is.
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
        if (e.from instanceof HarvestingResponse) {
            // The server's message goes through showErrorDialog, so it is converted by MDetect
            // like the local validation messages.
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    /**
     * The local builder named dialog hides the ProgressDialog field inside this method. The title,
     * message and OK label all pass through MDetect.getText, and OK only closes the alert.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(MDetect.INSTANCE.getText(title));
        dialog.setMessage(MDetect.INSTANCE.getText(message));
        dialog.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Runs for any HarvestingResponse that is posted and returns to ManageMyFarmActivity with the
     * same flags as the offline path in submit.
     */
    @Subscribe
    public void onHarvestingLoaded(HarvestingResponse response) {

        // return to manage my farm page
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
