/*
 * Builds one land preparation record from user input and either sends it to the server or stores
 * it for later when the device is offline. Each picker dialog and seek bar writes its value
 * straight into the single request field as soon as the user chooses it. submit first runs isValid
 * on that request, then adds the note, the detail_type extra and the user id. Online, the call
 * runs on the io scheduler and its result is observed on the main thread. The @Subscribe handlers
 * react to status, error and response events by showing or hiding the progress dialog, showing
 * errors, or returning to ManageMyFarmActivity.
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
import co.cyrevik.goldenpaddy.dialog.LandPreparationMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.MachineManualDialogFragment;
import co.cyrevik.goldenpaddy.model.MachineManual;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.LandPreparationRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.LandPreparationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.LandPreparationSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyLandActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_machine)
    MMTextView txtMachine;
    @BindView(R.id.bar_time_spent)
    SeekBar barTimeSpent;
    @BindView(R.id.txt_time_spent)
    MMTextView txtTimeSpent;
    @BindView(R.id.bar_acres)
    SeekBar barAcres;
    @BindView(R.id.txt_acres)
    MMTextView txtAcres;
    @BindView(R.id.txt_method_used)
    MMTextView txtMethodUsed;
    @BindView(R.id.edit_note)
    MMEditText editNote;
    @BindView(R.id.txt_date)
    MMTextView txtDate;

    /**
     * Progress dialog shown while the request is loading; it cannot be cancelled by the back key
     * or an outside tap, so the user waits for an ERROR or SUCCESS status.
     */
    ProgressDialog dialog;
    String dialogTitle;

    String[] method_used = {"A", "B", "C", "D", "E", "F", "G", "H"};


    /**
     * One request is shared by every picker and filled in piece by piece; its numeric fields start
     * at zero, and isValid treats zero as "not chosen".
     */
    LandPreparationRequest request = new LandPreparationRequest();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_land);

        // The @BindView fields stay null until this binding runs, so it must come after
        // setContentView and before the toolbar and seek bars are used below.
        bindButterKnife();

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just been
        // given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText("Activity details"));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);


        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        dialogTitle = getString(R.string.string_method_used_picker);

        barAcres.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar counts tenths of an acre: progress 25 stores 2.5, and with a max of 100
                // the label reads "2.5/10.0"; if the bar is never moved, this does not run and
                // acres stays 0.
                PSSurveyLandActivity.this.request.acres = progress / 10.0f;
                PSSurveyLandActivity.this.txtAcres.setMMText(request.acres + "/" + seekBar.getMax() / 10.0f);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //Spend Time SeekBar Listener
        barTimeSpent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar counts half hours: progress 7 stores 3.5, and with a max of 48 the label
                // reads "3.5/24.0".
                PSSurveyLandActivity.this.request.time_spent = progress / 2.0f;
                PSSurveyLandActivity.this.txtTimeSpent.setMMText(request.time_spent + "/" + seekBar.getMax() / 2.0f);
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
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.container_date)
    public void date() {
        // The chosen date is written both to the label and to the request, and isValid checks the
        // label, so the two must be set together.
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added; day 3 in month index 0 becomes "3-1-"
                // followed by the year, with no zero padding.
                txtDate.setMMText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                request.date_of_activity = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }


    @OnClick(R.id.container_machine)
    public void machine_manual() {
        MachineManualDialogFragment fragment = MachineManualDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "MethodUsed");
        // The listener is set after show, which still comes before any choice, because a selection
        // can only happen once the user taps inside the shown dialog.
        fragment.setOnSelectListener(new MachineManualDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MachineManual machineManual) {
                PSSurveyLandActivity.this.txtMachine.setMMText(machineManual.name);
                // A machine id of 0 would look unselected to isValid, so a real choice is expected
                // to carry a non-zero id.
                PSSurveyLandActivity.this.request.machine_manual_id = machineManual.id;
            }
        });
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed(View v) {
        LandPreparationMethodUsedDialogFragment fragment = LandPreparationMethodUsedDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "MethodUsed");
        fragment.setOnSelectListener(new LandPreparationMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed method) {
                PSSurveyLandActivity.this.txtMethodUsed.setMMText(method.name);
                // The id is what gets sent, and the name is only for display.
                request.method_used_id = method.id;
            }
        });

    }


    @OnClick(R.id.btn_submit)
    public void submit() {
        // When validation fails, isValid has already shown the reason and nothing is sent or
        // stored.
        if (isValid()) {
            request.note = editNote.getText().toString();
            // getStringExtra returns null if the starting intent did not supply "detail_type", and
            // the request then carries null.
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();

            if (SystemUtils.isOnline(this)) {
                // On success, the result reaches the @Subscribe handlers below rather than coming
                // back to this method.
                networkRequestManager.landPreparationDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LandPreparationSubscriber());
            } else {
                // The filled request is saved through MMFPrefManager, and the user is sent back
                // right away, as no network call will post a response event.
                MMFPrefManager.with(this).addLandPreparationRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP brings an existing ManageMyFarmActivity to the front and finishes the
                // activities above it in the task, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }


    /**
     * Checks run in a fixed order and return at the first failure, so only one error dialog
     * appears: date, machine, method, acres, then time.
     */
    boolean isValid() {
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }

        if (request.machine_manual_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_machine_manual));
            return false;
        }

        if (request.method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        }

        // Exact float comparison is reliable here because progress 0 gives exactly 0.0f, and every
        // other progress value gives at least 0.1.
        if (request.acres == 0.0f) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_acres));
            return false;
        }

        if (request.time_spent == 0.0f) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_time_spent));
            return false;
        }

        return true;
    }




    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof LandPreparationResponse) {
            // Both ERROR and SUCCESS dismiss the dialog that LOADING showed, and any other state
            // leaves it as it is.
            switch (eventStatus.state) {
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
    public void onError(EventError eventError) {
        if (eventError.from instanceof LandPreparationResponse) {
            // The server's message is passed through showErrorDialog, so it is run through MDetect
            // like the local strings.
            showErrorDialog(getString(R.string.string_error), eventError.message);
        }
    }




    // Error show dialog
    void showErrorDialog(String title, String message) {
        // This local builder hides the progress dialog field, so calling showErrorDialog never
        // dismisses the progress dialog.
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

    @Subscribe
    public void onLandPreparationLoaded(LandPreparationResponse response) {
        // Leaves the screen with the same flags as the offline path; the progress dialog is closed
        // by the SUCCESS status in onLoading, not here.
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
