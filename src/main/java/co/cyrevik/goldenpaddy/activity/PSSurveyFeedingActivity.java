/*
 * Collects one feeding record for the product passed in the launching intent. A date picker, the
 * method-used and unit-type dialogs, a seek bar for the unit count and a note field each write
 * straight into one shared FeedingRequest. On submit, isValid checks the fields in a fixed order
 * and shows only the first error. The product id, user id and notes are then filled in, and the
 * request is either sent over the network or, when offline, queued with MMFPrefManager. Progress,
 * errors and the response arrive through the @Subscribe methods, and both a response and an
 * offline save return to ManageMyFarmActivity.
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
import co.cyrevik.goldenpaddy.dialog.FeedingMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.FeedingUnitTypeDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.FeedingRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.FeedingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.FeedingSubscriber;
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

public class PSSurveyFeedingActivity extends BaseActivity {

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
     * Read from the "product" extra in onCreate. Its unicode name becomes the toolbar title.
     */
    Product product;
    /**
     * Mirrors the seek bar position. It stays 0 until the bar is moved, and isValid rejects 0.
     */
    int noOfUnit = 0;
    String category;

    /**
     * One request object lives for the whole activity. Each picker callback overwrites its own
     * field, so the last selection wins. This same object is what gets sent or queued on submit.
     */
    FeedingRequest request = new FeedingRequest();
    /**
     * Made non-cancelable so the user can't dismiss it while a request is loading. It is shown and
     * hidden only in onLoading.
     */
    ProgressDialog dialog;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, so the class name is
        // tracked on every visit, not once per creation.
        GoldenPaddyApp.track(this, PSSurveyFeedingActivity.this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_feeding);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // The launching intent must carry a "product" extra of type Product, since it is cast and
        // dereferenced here for the title.
        product = (Product) getIntent().getExtras().get("product");
        category = getIntent().getStringExtra("category");
        getSupportActionBar().setTitle(product.translations.unicode.name);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The loading text goes through MDetect, like every other user-visible string on this
        // screen.
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        barNoOfUnits.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Shows the position as text: progress 37 displays "37/100". The value is also
                // copied into noOfUnit and into the request, so validation and submission both see
                // the latest position.
                txtNoOfUnits.setMMText(i + "/100");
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and simply closes this
            // screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.container_date)
    public void selectDate(View view) {
        // DatePickerDialog reports a zero-based month, hence month+1. Day 5 with month index 2
        // gives "5-3-" followed by the year, with no zero padding.
        DatePickerFragment datePickerFragment = DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                txtDate.setMMText(day + "-" + (month+1) + "-" + year);
                // The same string is stored in the request, but isValid checks the text view, not
                // this field.
                request.date_of_activity = day + "-" + (month+1) + "-" + year;
            }
        });
        datePickerFragment.show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed() {
        FeedingMethodUsedDialogFragment feedingMethodUsedDialogFragment = FeedingMethodUsedDialogFragment.getInstance();
        // The listener is attached right after show. A selection can only come later from the
        // user, so it is in place before onSelect can fire.
        feedingMethodUsedDialogFragment.show(getSupportFragmentManager(), "MethodUsed");

        feedingMethodUsedDialogFragment.setOnSelectListener(new FeedingMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed data) {
                txtMethodUsed.setMMText(data.name);
                // The chosen id replaces any earlier one. isValid treats 0 as "nothing chosen".
                request.feeding_method_used_id = data.id;
            }
        });
    }

    @OnClick(R.id.container_unit_type)
    public void selectUnitType(View view) {
        FeedingUnitTypeDialogFragment feedingUnitTypeDialogFragment = FeedingUnitTypeDialogFragment.getInstance();
        feedingUnitTypeDialogFragment.show(getSupportFragmentManager(), "UnitType");

        feedingUnitTypeDialogFragment.setOnSelectListener(new FeedingUnitTypeDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(UnitType data) {
                txtUnitType.setMMText(data.name);
                // Like the method-used id, a value of 0 here fails validation with the unit-type
                // error.
                request.feeding_unit_type_id = data.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit(View view) {
        // When validation fails, nothing else happens; isValid has already shown the error dialog.
        if (isValid()) {
            if (getIntent().getExtras().get("product") != null) {
                Product product = (Product) getIntent().getExtras().get("product");
                // The product id is copied only on submit, from a fresh read of the intent extra.
                request.product_id = product.id;
            }
            request.user_id = UserUtil.getInstance(this).getUserId();
            // Notes are never validated, so an empty note is sent as an empty string.
            request.notes = editNote.getText().toString();

            if (SystemUtils.isOnline(this)) {
                // The call runs on the io scheduler and delivers on the main thread. This method
                // does not wait: navigation happens in onSaveFeedingDetail when a FeedingResponse
                // arrives.
                networkRequestManager.feedingDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FeedingSubscriber());
            } else {
                // Offline, the fully filled request is handed to MMFPrefManager, the user is told
                // it was saved offline, and the screen navigates away at once.
                MMFPrefManager.with(this).addFeedingRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)),
                        Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP removes every activity above an existing ManageMyFarmActivity in the
                // back stack, including this one, so back does not return to the form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Checks date, method used, unit type and unit count in that order. It stops at the first
     * failure, so at most one error dialog appears per submit.
     */
    boolean isValid() {
        boolean isValid = true;

        if (txtDate.getText().toString().length() == 0) {
            isValid = false;
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
        } else if (request.feeding_method_used_id == 0) {
            isValid = false;
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
        } else if (request.feeding_unit_type_id == 0) {
            isValid = false;
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_unit_type));
        } else if (noOfUnit == 0) {
            isValid = false;
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_no_of_unit));
        }

        return isValid;
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Only events whose source is a FeedingResponse are handled; all others are ignored.
        if (eventStatus.from instanceof FeedingResponse) {
            switch (eventStatus.state) {
                // LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it.
                case LOADING:
                    dialog.show();
                    break;
                case SUCCESS:
                    dialog.dismiss();
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        if (eventError.from instanceof FeedingResponse) {
            // The message comes from the error event as-is and passes through MDetect in
            // showErrorDialog.
            showErrorDialog(getString(R.string.string_error), eventError.message);
        }
    }

    void showErrorDialog(String title, String message) {
        // Title, message and the OK label all pass through MDetect before display. The OK button
        // only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        builder.show();
    }

    @Subscribe
    public void onSaveFeedingDetail(FeedingResponse response) {
        // The response content is not inspected: any delivered FeedingResponse leads back to
        // ManageMyFarmActivity, with the same flags as the offline path.
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

}
