/*
 * Collects a seeding survey for one product: the user picks a date and a seeding method through
 * dialogs, sets acres, number of seeds and time spent with three sliders, and types a note, all of
 * which accumulate in one shared SeedingRequest field. On submit the request is validated and then
 * either sent over the network or, with no connection, saved locally, and each of these paths ends
 * by returning the user to ManageMyFarmActivity. Bus events whose source is a SeedingResponse
 * drive the progress dialog, the error dialogs and the return navigation after a network send.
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
import co.cyrevik.goldenpaddy.dialog.SeedingMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SeedingRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SeedingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.SeedingDetailSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveySeedingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_method_used)
    MMTextView txtMethodUsed;
    @BindView(R.id.bar_acres)
    SeekBar barAcres;
    @BindView(R.id.txt_acres)
    MMTextView txtAcres;
    @BindView(R.id.bar_no_of_seeds)
    SeekBar barNoOfSeeds;
    @BindView(R.id.txt_no_of_seeds)
    MMTextView txtNoOfSeeds;
    @BindView(R.id.bar_time_spent)
    SeekBar barTimeSpent;
    @BindView(R.id.txt_time_spent)
    MMTextView txtTimeSpent;
    @BindView(R.id.edit_note)
    MMEditText editNote;

    String[] method_used = {"A","B","C","D","E","F","G","H"};
    Product product;
    String category;
    /**
     * One request object is filled in piecemeal by the listeners below and read by isValid and
     * submit; numeric fields still at 0 are treated as not set.
     */
    SeedingRequest request = new SeedingRequest();
    String dialogTitle;
    ProgressDialog dialog;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_seeding);
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // Both extras are read without checks, so the launching intent must carry a Product under
        // "product"; a missing extras bundle or product fails here or on the next line.
        product = (Product) getIntent().getExtras().get("product");
        category = getIntent().getStringExtra("category");
        getSupportActionBar().setTitle(product.name);

        dialog = new ProgressDialog(this);
        // The user cannot dismiss the progress dialog; only onLoading hides it, when an ERROR or
        // SUCCESS state arrives.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
        dialogTitle = getString(R.string.string_method_used_picker);

        //init seekbar acres
        barAcres.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts tenths of an acre: progress 25 stores 2.5, and with a slider max
                // of 100 the label reads 2.5/10.0.
                request.acres = (float)progress / 10f;
                txtAcres.setMMText(request.acres+"/"+((float)seekBar.getMax()/10f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //init seekbar no of seeds
        barNoOfSeeds.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeds map one to one to progress, and the label always shows the denominator 100
                // whatever the slider's max is.
                request.no_of_seeds = progress;
                txtNoOfSeeds.setMMText(progress+"/100");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //init seekbar time spent
        barTimeSpent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts halves: progress 7 stores 3.5, and with a slider max of 20 the
                // label reads 3.5/10.0.
                request.time_spent = (float)progress / 2f;
                txtTimeSpent.setMMText(request.time_spent+"/"+((float)seekBar.getMax()/2f));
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
        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.container_date)
    public void date(){
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month is shifted by one: a January pick
                // arrives as 0 and is written as 1 in the day-month-year text.
                txtDate.setMMText(dayOfMonth+"-"+(month+1)+"-"+year);
                // The label and the request get the same string; isValid checks the label's text,
                // not this field, to decide whether a date was chosen.
                request.date_of_activity = dayOfMonth+"-"+(month+1)+"-"+year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed(View v){
        SeedingMethodUsedDialogFragment dialog = SeedingMethodUsedDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "MethodUsed");
        // The selected method's name goes to the label and its id to the request, and isValid
        // treats that id as unset while it is still 0.
        dialog.setOnSelectListener(new SeedingMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed methodUsed) {
                txtMethodUsed.setMMText(methodUsed.name);
                request.method_used_id = methodUsed.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit(){
        if(isValid()){
            // Note, product, category and user id are copied in only after validation passes, just
            // before the request is sent or saved.
            request.note = editNote.getText().toString();
            request.product_id = product.id;
            request.product_category = category;
            request.user_id = UserUtil.getInstance(this).getUserId();

            if(SystemUtils.isOnline(this)) {
                // The call is subscribed on the io scheduler and observed on the main thread, so
                // SeedingDetailSubscriber's callbacks run on the UI thread.
                networkRequestManager.seedingDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SeedingDetailSubscriber());
            }else{
                //save offline
                MMFPrefManager.with(this).addSeedingRequest(request);
                // Without a connection the request is stored through MMFPrefManager instead of
                // being sent; the toast confirms the local save and navigation follows at once,
                // since no request was made that could send a response.
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline))
                        , Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP removes activities stacked above an existing ManageMyFarmActivity, so
                // pressing back does not return to this survey.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first missing one, showing its
     * error dialog and returning false; a slider left at 0 counts as missing, so zero acres, seeds
     * or time spent can never be submitted.
     */
    boolean isValid(){
        //check required fields

        if(txtDate.getText().toString().length()==0){
            //error
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }
        if(request.method_used_id == 0){
            //error
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        }

        if(request.acres == 0){
            //error
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_acres));
            return false;
        }
        if(request.no_of_seeds == 0){
            //error
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_no_of_seeds));
            return false;
        }
        if(request.time_spent == 0){
            //error
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_time_spent));
            return false;
        }

        return true;
    }

    @Subscribe
    public void onLoading(EventStatus status){
        // Only status events whose source is a SeedingResponse are handled, so events from other
        // requests on the same bus leave this dialog alone.
        if(status.from instanceof SeedingResponse) {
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
    public void onError(EventError e){
        if(e.from instanceof SeedingResponse) {
            // Shows the error text carried by the event; closing the progress dialog is left to
            // onLoading.
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    /**
     * Title, message and the OK label all pass through MDetect.INSTANCE.getText before display,
     * and OK only dismisses the dialog.
     */
    void showErrorDialog(String title, String message){
        // dialog builder
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(MDetect.INSTANCE.getText(title));
        b.setMessage(MDetect.INSTANCE.getText(message));
        b.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
        b.show();
    }

    @Subscribe
    public void onSeedingLoaded(SeedingResponse response){
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
