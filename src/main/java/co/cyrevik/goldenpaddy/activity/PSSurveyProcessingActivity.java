/*
 * Collects a processing survey entry into one ProcessingRequest field. The entry covers activity
 * date, crop processed, method used, unit type, a unit quantity taken from a seek bar, and a note.
 * Picker callbacks and the seek bar listener each write a label and the matching request field.
 * submit fills in detail_type, user_id and note only after isValid passes. It then either sends
 * the request through networkRequestManager or stores it with MMFPrefManager when offline. Bus
 * events tagged with ProcessingResponse drive the progress dialog and error dialog, and a
 * delivered response returns to ManageMyFarmActivity.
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
import co.cyrevik.goldenpaddy.dialog.CropProcessedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.DatePickerFragment;
import co.cyrevik.goldenpaddy.dialog.ProcessingMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.ProcessingUnitTypeDialogFragment;
import co.cyrevik.goldenpaddy.model.CropProcessed;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.ProcessingRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.ProcessingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.ProcessingSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyProcessingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_crop_processed)
    MMTextView txtCropProcessed;
    @BindView(R.id.txt_method_used)
    MMTextView txtMethodUsed;
    @BindView(R.id.txt_type_of_units)
    MMTextView txtTypeOfUnits;
    @BindView(R.id.txt_quantity_of_units)
    MMTextView txtQuantityOfUnits;
    @BindView(R.id.edit_note)
    MMEditText editNote;
    /**
     * Its progress is the only source of request.quantity_of_units.
     */
    @BindView(R.id.bar_quantity_of_units)
    SeekBar barQuantityOfUnits;

    String titleCropProcessed,titleMethodUsed, titleTypeOfUnits;
    String[] crop_processed = {"A", "B", "C", "D", "E", "F", "G", "H"};
    String[] method_used = {"A", "B", "C", "D", "E", "F", "G", "H"};
    String[] type_of_units = {"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * Non-cancellable progress dialog for the send. It is created in onCreate before any bus event
     * can use it.
     */
    ProgressDialog dialog;
    /**
     * A single request is shared by every callback and by submit. Each picker or slider change
     * overwrites just its own field.
     */
    ProcessingRequest request = new ProcessingRequest();
    /**
     * Filled from the "detail_type" extra for the title. submit reads the extra again rather than
     * this field.
     */
    String detailType = "";

    @Override
    protected void onStart() {
        super.onStart();
        // Tracked on every onStart, so returning to the screen counts again.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_processing);

        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        detailType = getIntent().getStringExtra("detail_type");
        // Here the extra is used as the title unchanged.
        getSupportActionBar().setTitle(detailType);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        titleCropProcessed=getString(R.string.string_crop_processed_picker);
        titleMethodUsed = getString(R.string.string_method_used_picker);
        titleTypeOfUnits = getString(R.string.string_type_of_unit_picker);


        // Every progress change writes both the request and the label. Dragging to 25 stores 25
        // and shows "25/100".
        barQuantityOfUnits.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                request.quantity_of_units = i;
                txtQuantityOfUnits.setMMText(i + "/100");
            }

            // No work is needed when touch starts or stops, because onProgressChanged already
            // recorded each value.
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
                // Up finishes the screen without saving the request.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_date)
    public void date() {
        DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The zero-based month gets +1: day 5 of month index 0 gives "5-1-" followed by
                // the year, unpadded. isValid checks this label rather than the request field.
                txtDate.setMMText(dayOfMonth + "-" + (month + 1) + "-" + year);
                request.date_of_activity = dayOfMonth + "-" + (month + 1) + "-" + year;
            }
        };

        DatePickerFragment.getInstance(callback).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_crop_processed)
    public void cropProcessed(View view) {
        // The listener is attached after show. Picking a crop sets both the label and
        // crop_processed_id.
        CropProcessedDialogFragment dialogFragment = CropProcessedDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(), "CropProcessed");
        dialogFragment.setOnSelectListener(new CropProcessedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(CropProcessed obj) {
                txtCropProcessed.setMMText(obj.name);
                request.crop_processed_id = obj.id;
            }
        });
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed(View view) {
        ProcessingMethodUsedDialogFragment dialogFragment = ProcessingMethodUsedDialogFragment.getInstance();
        // The picked method's id goes to processing_method_used_id. The name only labels the row.
        dialogFragment.show(getSupportFragmentManager(), "TypeOfUnits");
        dialogFragment.setOnSelectListener(new ProcessingMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed obj) {
                txtMethodUsed.setMMText(obj.name);
                request.processing_method_used_id = obj.id;
            }
        });
    }

    @OnClick(R.id.container_type_of_units)
    public void typeOfUnits(View view) {
        // The picked unit type's id goes to processing_unit_type_id, which isValid requires to be
        // nonzero.
        ProcessingUnitTypeDialogFragment dialogFragment = ProcessingUnitTypeDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(), "TypeOfUnits");
        dialogFragment.setOnSelectListener(new ProcessingUnitTypeDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(UnitType obj) {
                txtTypeOfUnits.setMMText(obj.name);
                request.processing_unit_type_id = obj.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Validation comes first, so a rejected tap leaves detail_type, user_id and note
        // untouched.
        if(isValid()){
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();

            // The call runs on the io scheduler and is observed on the main thread. The @Subscribe
            // handlers below react to loading, error and response events tagged with
            // ProcessingResponse.
            if (SystemUtils.isOnline(this)) {
                networkRequestManager.processingDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProcessingSubscriber());
            } else {
                // When offline, the request is stored instead of sent. The user then returns to
                // ManageMyFarmActivity just as after a successful send.
                MMFPrefManager.with(this).addProcessingRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP finishes the activities above an existing ManageMyFarmActivity, this
                // one included, instead of adding a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Five checks run in order and stop at the first failure, so at most one error dialog shows
     * per tap. An id of 0 means not chosen. For example, with a date and a crop picked but no
     * method, the method error shows and the later checks are skipped.
     */
    boolean isValid() {
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        } else if (request.crop_processed_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_crop_processed));
            return false;
        } else if (request.processing_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        } else if (request.processing_unit_type_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_type_of_units));
            return false;
        } else if (request.quantity_of_units == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_quantity_of_units));
            return false;
        } else {
            return true;
        }
    }

    //Event Callbacks
    @Subscribe
    public void onLoading(final EventStatus status) {
        // Only events whose from is a ProcessingResponse toggle this dialog. Events from other
        // requests pass by.
        if (status.from instanceof ProcessingResponse) {
            switch (status.state) {

                case LOADING:
                    dialog.show();
                    break;

                // ERROR only hides the dialog. The message itself is shown by onError.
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
    public void onError(final EventError e) {
        if (e.from instanceof ProcessingResponse) {
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    /**
     * The title, message and button label all go through MDetect.INSTANCE.getText. The button just
     * closes the dialog and keeps the form's values.
     */
    void showErrorDialog(String ti, String mes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(ti));
        builder.setMessage(MDetect.INSTANCE.getText(mes));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onProcessingLoaded(final ProcessingResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
