/*
 * Collects a catching record, made of a date, a chosen method and an animal count, into one shared
 * CatchingRequest and submits it. Each control writes into the request as the user changes it.
 * Submit validates, then adds detail_type from the launching Intent, the user id and the note.
 * Online, the request goes through networkRequestManager and progress, errors and completion come
 * back as Otto events filtered to CatchingResponse. Offline, it is queued with MMFPrefManager.
 * Both completion and the offline path return to ManageMyFarmActivity.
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
import co.cyrevik.goldenpaddy.dialog.CatchingMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.DatePickerFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.CatchingRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.CatchingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.CatchingSubscriber;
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

public class PSSurveyCatchingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_method_used)
    MMTextView txtMethodUsed;
    @BindView(R.id.txt_no_of_animals)
    MMTextView txtNoOfAnimals;
    @BindView(R.id.bar_no_of_animals)
    SeekBar barNoOfAnimals;
    @BindView(R.id.container_method_used)
    RelativeLayout containerMethodUsed;
    @BindView(R.id.edit_note)
    MMEditText editNote;
    @BindView(R.id.container_date)
    RelativeLayout containerDate;
    @BindView(R.id.btn_submit)
    MMButtonView btnSubmit;

    /**
     * Not cancelable by the user, so it stays up until onLoading dismisses it on an ERROR or
     * SUCCESS status.
     */
    ProgressDialog dialog;

    /**
     * Mirrors the seek bar so isValid can reject a count of 0; it stays 0 until the bar moves.
     */
    int noOfAnimals = 0;
    /**
     * Filled in stages: the date picker, method dialog and seek bar write into it before submit
     * adds detail_type, user and note.
     */
    CatchingRequest request = new CatchingRequest();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_catching);
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is a fixed string here, unlike the buying screen, which titles itself with the
        // product name.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_catching)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        barNoOfAnimals.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Shows the progress over a literal 100, e.g. progress 7 gives "7/100".
                txtNoOfAnimals.setMMText("" + i + "/" + "100");
                noOfAnimals = i;
                // Updated on every change, so sliding back to 0 makes isValid fail again.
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
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow only closes the screen, and entered values are lost.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_date)
    public void date() {
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The month index from DatePickerDialog is zero-based, hence +1; day 9 with month
                // index 0 gives "9-1-" followed by the year, unpadded.
                txtDate.setMMText("" + day + "-" + (month + 1) + "-" + year);
                // Label and request get the same string; isValid checks only the label.
                request.date_of_activity = "" + day + "-" + (month + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed(View v) {
        CatchingMethodUsedDialogFragment fragment = CatchingMethodUsedDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "MethodUsed");
        fragment.setOnSelectListener(new CatchingMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed methodUsed) {
                txtMethodUsed.setMMText(methodUsed.name);
                // isValid treats an id of 0 as no method chosen, so the request keeps its default
                // until a selection arrives here.
                request.catching_method_used_id = methodUsed.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        if (isValid()) {
            // Read at submit time; getStringExtra returns null when the launching Intent has no
            // "detail_type" extra.
            request.detail_type = getIntent().getStringExtra("detail_type");
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();
            // The online path does not navigate here; onHarvestingLoaded does that when a
            // CatchingResponse event is received.
            if(SystemUtils.isOnline(this)){
                networkRequestManager.catchingDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CatchingSubscriber());
            }else {
                // Offline: the request is queued, a toast confirms it, and CLEAR_TOP brings back
                // an existing ManageMyFarmActivity by clearing the activities above it.
                MMFPrefManager.with(this).addCatchingRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }
    }

    /**
     * Checks date label, then method id, then animal count, and stops at the first failure so only
     * one dialog shows. The note is optional.
     */
    boolean isValid() {
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }
        if (request.catching_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        }
        if (noOfAnimals == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_no_of_animal));
            return false;
        }
        return true;
    }

    @Subscribe
    public void onLoading(EventStatus event) {
        // Only status events whose source is a CatchingResponse show or hide the dialog.
        if (event.from instanceof CatchingResponse) {
            switch (event.state) {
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
    public void onError(EventError error) {
        // Errors from other request types are ignored; dismissing the progress dialog is left to
        // onLoading.
        if (error.from instanceof CatchingResponse) {
            showErrorDialog(getString(R.string.string_error), error.message);
        }
    }

    /**
     * Each call builds a new dialog whose OK button only dismisses it, with title, message and
     * button text passed through MDetect.getText.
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

    @Subscribe
    public void onHarvestingLoaded(CatchingResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
