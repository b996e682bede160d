/*
 * Collects a pest-identification survey entry (activity date, method used, pest identified and a
 * note) into one PestIdentificationRequest held as a field. It then either sends the request
 * through networkRequestManager or, when offline, stores it with MMFPrefManager. Each picker
 * callback writes both a visible label and the matching request field, and submit fills in the
 * remaining fields only after isValid passes. Bus events whose from is a
 * PestIdentificationResponse show or hide the progress dialog and report errors. A delivered
 * response, like the offline path, returns the user to ManageMyFarmActivity.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.DatePickerFragment;
import co.cyrevik.goldenpaddy.dialog.PestIdentifiedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.PestIdentifiedMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.PestIdentified;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestIdentificationRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestIdentificationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.PestIdentificationSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyPestIdentificationActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_method_used)
    MMTextView txtMethodUsed;
    @BindView(R.id.txt_pest_identified)
    MMTextView txtPestIdentified;
    @BindView(R.id.edit_note)
    MMEditText editNote;

    String titleMethodUsed, titlePestIdentified;
    String[] method_used = {"A", "B", "C", "D", "E", "F", "G", "H"};
    String[] pest_identified = {"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * Non-cancellable progress dialog for the send. It is built in onCreate, so the bus handlers
     * depend on onCreate having run first.
     */
    ProgressDialog dialog;
    /**
     * A single request is shared by every picker callback and by submit. Picking again overwrites
     * only that one field, and earlier choices stay in it for the life of the activity.
     */
    PestIdentificationRequest request = new PestIdentificationRequest();
    /**
     * Holds the "detail_type" extra for the toolbar title. submit reads the extra from the intent
     * again rather than using this field.
     */
    String detailType = "";

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so each return to this screen is tracked again under the class
        // name.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_pest_identification);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // The same extra is copied into request.detail_type in submit.
        detailType = getIntent().getStringExtra("detail_type");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType));

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        titleMethodUsed=getString(R.string.string_method_used_picker);
        titlePestIdentified=getString(R.string.string_pest_identified_picker);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow finishes the screen without saving, so everything picked is dropped
            // along with the request.
            case android.R.id.home:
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
                // DatePicker months are zero-based, hence the +1. Day 5 of month index 0 becomes
                // "5-1-" followed by the year, with no zero padding. isValid checks this label,
                // not the request field.
                txtDate.setMMText(dayOfMonth + "-" + (month + 1) + "-" + year);
                request.date_of_activity = dayOfMonth + "-" + (month + 1) + "-" + year;
            }
        };

        DatePickerFragment.getInstance(callback).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed(View view) {
        // The listener is attached to the fragment after show is called. The selection reaches
        // this screen only through that listener.
        PestIdentifiedMethodUsedDialogFragment dialogFragment = PestIdentifiedMethodUsedDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(), "MethodUsed");
        dialogFragment.setOnSelectListener(new PestIdentifiedMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed obj) {
                txtMethodUsed.setMMText(obj.name);
                // The name is only for display. The id is what isValid checks and what gets sent.
                request.pest_identification_method_used_id = obj.id;
            }
        });
    }

    @OnClick(R.id.container_pest_identified)
    public void pestIdentified(View view) {
        PestIdentifiedDialogFragment dialogFragment = PestIdentifiedDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(), "PestIdentified");
        dialogFragment.setOnSelectListener(new PestIdentifiedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(PestIdentified obj) {
                txtPestIdentified.setMMText(obj.name);
                request.pest_identified_id = obj.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Validation runs before the request is touched, so a failed check leaves detail_type,
        // user_id and note as they were.
        if(isValid()){
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();

            // When online, the call runs on the io scheduler and is observed on the main thread.
            // The @Subscribe handlers below react to loading, error and response events tagged
            // with PestIdentificationResponse.
            if (SystemUtils.isOnline(this)) {
                networkRequestManager.pestIdentificationDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PestIdentificationSubscriber());
            } else {
                // When offline, the request is stored instead of sent, and the user is sent back
                // to ManageMyFarmActivity just as after a successful send.
                MMFPrefManager.with(this).addPestIdentificationRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP finishes the activities above an existing ManageMyFarmActivity in the
                // task, this one included, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so one tap shows at most one
     * error dialog. An id of 0 counts as not chosen. For example, if a date is set but no method
     * is picked, the method-used error shows and the pest id is never checked.
     */
    boolean isValid() {
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        } else if (request.pest_identification_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        } else if (request.pest_identified_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_pest_identified));
            return false;
        } else {
            return true;
        }
    }

    //Event Callbacks
    @Subscribe
    public void onLoading(final EventStatus status) {
        // Events carry their source in from. Only those tagged PestIdentificationResponse toggle
        // this dialog, so events from other requests are ignored here.
        if (status.from instanceof PestIdentificationResponse) {
            switch (status.state) {

                case LOADING:
                    dialog.show();
                    break;

                // ERROR only hides the dialog. The error text arrives separately through onError.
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
        if (e.from instanceof PestIdentificationResponse) {
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    /**
     * The title, message and button label all pass through MDetect.INSTANCE.getText. The single
     * button just closes the dialog and leaves the form as it was filled.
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
    public void onPestIdentifiedLoaded(final PestIdentificationResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
