/*
 * Collects one irrigation record on a form and either sends it to the server or stores it on the
 * device. The date picker, the quantity dialog and the acres and time seek bars write straight
 * into one shared request object as the user edits. submit validates that object, adds detail
 * type, user id and note, and chooses by connectivity. Online, the call runs on an IO thread and
 * is observed on the main thread, and the Otto handlers show or hide the progress dialog, show
 * errors and return to ManageMyFarmActivity on a response. Offline, the request is stored through
 * MMFPrefManager and the same return happens at once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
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
import co.cyrevik.goldenpaddy.dialog.IrrigationQuantityDialogFragment;
import co.cyrevik.goldenpaddy.model.Quantity;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.IrrigationRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.IrrigationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.IrrigationSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyIrrigationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_date)
    MMTextView txtDate;

    @BindView(R.id.txt_quantity)
    MMTextView txtQuantity;

    @BindView(R.id.bar_acres)
    SeekBar barAcres;

    @BindView(R.id.txt_acres)
    MMTextView txtAcres;

    @BindView(R.id.bar_time_spent)
    SeekBar barTimeSpent;

    @BindView(R.id.txt_time_spent)
    MMTextView txtTimeSpent;

    @BindView(R.id.edit_note)
    MMEditText editNote;

    /**
     * One request per screen, filled by the listeners and by submit; the same object is sent or
     * stored offline, and isValid reads it directly.
     */
    IrrigationRequest request = new IrrigationRequest();
    /**
     * Progress dialog driven by onLoading; it is set up as non-cancellable, so only an ERROR or
     * SUCCESS status removes it.
     */
    ProgressDialog dialog;
    /**
     * Plain string from the intent, used as the toolbar title as given.
     */
    String detailType;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_irrigation);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        // Read as a String extra under "detail_type"; getStringExtra returns null if the extra is
        // absent.
        detailType = getIntent().getStringExtra("detail_type");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType));
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
        barAcres.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each acres step is a tenth: progress 25 gives 2.5, and with a max of 100 the
                // label reads "2.5/10.0".
                request.acres = (float) progress / 10;
                txtAcres.setMMText(request.acres + "/" + (float) seekBar.getMax() / 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        barTimeSpent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each time step is a half: progress 3 gives 1.5, and the label shows half the
                // bar's max as its denominator.
                request.time_spent = (float) progress / 2;
                txtTimeSpent.setMMText(request.time_spent + "/" + (float) seekBar.getMax() / 2);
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
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * DatePicker months are zero-based, hence the +1; day 5 of month index 0 becomes "5-1-"
     * followed by the year. The label set here is what isValid checks.
     */
    @OnClick(R.id.container_date)
    public void date() {
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                txtDate.setMMText(dayOfMonth + "-" + (month + 1) + "-" + year);
                request.date_of_activity = dayOfMonth + "-" + (month + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    /**
     * The listener is attached after show(); the chosen Quantity's id goes to the request and is
     * what isValid tests, its name only fills the label.
     */
    @OnClick(R.id.container_quantity)
    public void quantity() {
        IrrigationQuantityDialogFragment instance = IrrigationQuantityDialogFragment.getInstance();
        instance.show(getSupportFragmentManager(), "MethodUsed");
        instance.setOnSelectListener(new IrrigationQuantityDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Quantity quantity) {
                txtQuantity.setMMText(quantity.name);
                request.irrigation_quantity_id = quantity.id;
            }
        });
    }

    /**
     * Nothing is sent unless isValid passes; detail type, user id and note are copied in only
     * here, just before the request leaves the screen.
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        if (isValid()) {
            // Reads the intent extra again instead of the detailType field; both come from the
            // same "detail_type" extra.
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();
            // Online: the network call is subscribed on an IO thread and observed on the main
            // thread, so the handlers below can touch views.
            if (SystemUtils.isOnline(this)) {
                networkRequestManager.irrigationDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new IrrigationSubscriber());
            } else {
                // Offline: the request is stored for later and the user goes back to the farm
                // screen at once, without the progress dialog.
                MMFPrefManager.with(this).addIrrigationRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // If a ManageMyFarmActivity is already in the task, CLEAR_TOP closes the
                // activities above it, this form included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error dialog shows
     * per tap: date, quantity, acres, then time.
     */
    boolean isValid() {
        if (TextUtils.isEmpty(txtDate.getText().toString())) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        } else if (request.irrigation_quantity_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_quantity));
            return false;
        } else if (request.acres == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_acres));
            return false;
        } else if (request.time_spent == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_time_spent));
            return false;
        }
        return true;
    }

    /**
     * Only reacts to status events whose source is an IrrigationResponse; LOADING shows the
     * dialog, and both ERROR and SUCCESS dismiss it.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof IrrigationResponse) {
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

    /**
     * Shows the error message only for failures of this screen's request type.
     */
    @Subscribe
    public void onError(EventError error) {
        if (error.from instanceof IrrigationResponse) {
            showErrorDialog(getString(R.string.string_error), error.message);
        }
    }

    /**
     * Title, message and button text all go through MDetect.getText before display; the OK button
     * only dismisses.
     */
    void showErrorDialog(String title, String message) {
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

    /**
     * A response for this request type sends the user back to ManageMyFarmActivity with the same
     * flags as the offline path.
     */
    @Subscribe
    public void onIrrigationLoaded(IrrigationResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
