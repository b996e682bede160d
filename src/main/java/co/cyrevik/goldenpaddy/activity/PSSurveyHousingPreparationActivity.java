/*
 * Collects one housing-preparation record on a form and either sends it to the server or stores it
 * on the device. The date picker, the method dialog and the two seek bars each write straight into
 * one shared request object as the user edits. submit checks that object through isValid, adds
 * detail type, user id and note, and then picks a path by connectivity. Online, the call runs on
 * an IO thread and is observed on the main thread, and the Otto handlers below show or hide the
 * progress dialog, show errors and, on a response, return to ManageMyFarmActivity. Offline, the
 * request goes to MMFPrefManager and the same return happens at once.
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
import co.cyrevik.goldenpaddy.dialog.HousingPreparationMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.HousingPreparationRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.HousingPreparationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.HousingPreparationSubscriber;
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

public class PSSurveyHousingPreparationActivity extends BaseActivity {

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

    @BindView(R.id.bar_area_covered)
    SeekBar barAreaCovered;

    @BindView(R.id.txt_area_covered)
    MMTextView txtAreaCovered;

    @BindView(R.id.bar_time_spent)
    SeekBar barTimeSpent;

    @BindView(R.id.txt_time_spent)
    MMTextView txtTimeSpent;

    @BindView(R.id.edit_note)
    MMEditText editNote;

    @BindView(R.id.btn_submit)
    MMButtonView btnSubmit;

    /**
     * Last progress of the area bar; isValid reads this field, and 0 counts as not set, so the bar
     * must be moved off zero before submitting.
     */
    int area_covered = 0;
    /**
     * Half of the time bar's progress, so each step is 0.5; progress 7 gives 3.5.
     */
    float time_spent;
    /**
     * One request per screen, filled field by field by the listeners and by submit; the same
     * object is then sent or stored offline.
     */
    HousingPreparationRequest request = new HousingPreparationRequest();
    /**
     * Progress dialog driven by onLoading; setup in onCreate makes it non-cancellable, so back
     * presses and outside touches leave it up until an ERROR or SUCCESS status arrives.
     */
    ProgressDialog dialog;

    /**
     * Category passed in the launching intent; supplies both the toolbar title and the request's
     * detail_type.
     */
    ProductCategory detailType;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_housing_preparation);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText("Housing Preparation"));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // The launching intent must carry a ProductCategory extra under "detail_type"; with no
        // extras getExtras() returns null and this line throws.
        detailType = (ProductCategory) getIntent().getExtras().get("detail_type");
        // Title comes from the category's unicode translation name and replaces the fixed title
        // set above.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType.translations.unicode.name));
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
        barAreaCovered.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label's denominator is the literal 100, so progress 40 shows "40/100".
                txtAreaCovered.setMMText(progress + "/" + "100");
                area_covered = progress;
                // The request is kept in step on every change, whether from the user or from code.
                request.area_covered = area_covered;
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
                // Float division keeps the half step: progress 5 gives 2.5, and with a max of 16
                // the label reads "2.5/8.0".
                time_spent = (float) progress / 2;
                request.time_spent = time_spent;
                txtTimeSpent.setMMText(time_spent + "/" + (float) seekBar.getMax() / 2);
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
     * followed by the year, with no zero padding. The same string goes to the label and to the
     * request, and the label is what isValid checks.
     */
    @OnClick(R.id.container_date)
    public void selectDate(View view) {
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                txtDate.setMMText(dayOfMonth + "-" + (month + 1) + "-" + year);
                request.date_of_activity = dayOfMonth + "-" + (month + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    /**
     * The listener is attached after show(); the chosen MethodUsed's id is what isValid tests, its
     * name only fills the label.
     */
    @OnClick(R.id.container_method_used)
    public void methodUsed() {

        HousingPreparationMethodUsedDialogFragment instance = HousingPreparationMethodUsedDialogFragment.getInstance();
        instance.show(getSupportFragmentManager(), "MethodUsed");
        instance.setOnSelectListener(new HousingPreparationMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed methodUsed) {
                txtMethodUsed.setMMText(methodUsed.name);
                request.housing_preparation_method_used_id = methodUsed.id;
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
            request.detail_type = detailType.name;
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();
            // Online: the network call is subscribed on an IO thread and observed on the main
            // thread, so the handlers below can touch views.
            if (SystemUtils.isOnline(this)) {
                networkRequestManager.housingPreparationDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HousingPreparationSubscriber());
            } else {
                // Offline: the request is stored for later and the user is sent back to the farm
                // screen at once, without the progress dialog.
                MMFPrefManager.with(this).addHousingPreparationRequest(request);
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
     * per tap: date, then method, then area, then time.
     */
    boolean isValid() {
        // The date label is only set by the date picker, so empty text means no date was chosen.
        if (TextUtils.isEmpty(txtDate.getText().toString())) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        } else if (request.housing_preparation_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        } else if (area_covered == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_area_covered));
            return false;
        } else if (request.time_spent == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_time_spent));
            return false;
        }
        return true;
    }

    /**
     * Only reacts to status events whose source is a HousingPreparationResponse; LOADING shows the
     * dialog, and both ERROR and SUCCESS dismiss it.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof HousingPreparationResponse) {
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
        if (error.from instanceof HousingPreparationResponse) {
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
    public void onLoaded(HousingPreparationResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
