/*
 * Collects a disease-management survey entry and sends it, or stores it when the device is
 * offline. Each UI callback writes its value into the shared DiseaseManagementRequest as the user
 * picks it: the date, the method used, the animal count from the seek bar, and the note at submit
 * time. Intent extras set the product id, the category and the detail type, and they choose the
 * toolbar title. On submit, isValid() must pass. When online, the request runs on the io
 * scheduler, and the @Subscribe handlers show progress, report errors, or return to
 * ManageMyFarmActivity. When offline, the request is queued through MMFPrefManager and the user is
 * sent back to that screen at once.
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
import co.cyrevik.goldenpaddy.dialog.DiseaseManagementMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.DiseaseManagementRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.DiseaseManagementResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.DiseaseManagementSubscriber;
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

public class PSSurveyDiseaseManagementActivity extends BaseActivity {

    /**
     * Set only when both the "product" and "category" extras are present.
     */
    Product product;

    String category;

    ProductCategory detailType;

    /**
     * Mirrors the seek bar's last reported progress. 0 means nothing was chosen, and isValid()
     * rejects it.
     */
    int noOfAnimals = 0;

    /**
     * A single instance, filled in piece by piece by the callbacks and sent as-is by submit().
     */
    DiseaseManagementRequest request = new DiseaseManagementRequest();

    /**
     * Shown and hidden only by onLoading().
     */
    ProgressDialog dialog;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.txt_date) MMTextView txtDate;
    @BindView(R.id.container_date) RelativeLayout containerDate;
    @BindView(R.id.txt_method_used) MMTextView txtMethodUsed;
    @BindView(R.id.container_method_used) RelativeLayout containerMethodUsed;
    @BindView(R.id.bar_no_of_animals) SeekBar barNoOfAnimals;
    @BindView(R.id.txt_no_of_animals) MMTextView txtNoOfAnimals;
    @BindView(R.id.edit_note) MMEditText editNote;
    @BindView(R.id.btn_submit) MMButtonView btnSubmit;
    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, PSSurveyDiseaseManagementActivity.this.getClass().getName());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_disease_management);
        // Binding follows setContentView so the @BindView fields exist before the toolbar and seek
        // bar are used below.
        bindButterKnife();

        setSupportActionBar(toolbar);
        // Only valid after setSupportActionBar; before that the support action bar is null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText("Disease Management"));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // Both extras are required together. The product's unicode name then replaces the default
        // title.
        if(getIntent().hasExtra("product") && getIntent().hasExtra("category")) {
            product = (Product) getIntent().getExtras().get("product");
            category= getIntent().getStringExtra("category");
            request.product_id = product.id;
            request.product_category = category;
            getSupportActionBar().setTitle(MDetect.INSTANCE.getText(product.translations.unicode.name));
        }

        // Runs after the product block, so when both are present the detail type's name wins as
        // the title.
        if(getIntent().hasExtra("detail_type")){
            detailType = (ProductCategory)getIntent().getExtras().get("detail_type");
            request.detail_type = detailType.name;
            getSupportActionBar().setTitle(MDetect.INSTANCE.getText(detailType.translations.unicode.name));
        }


        // The back key and outside taps cannot dismiss it; only the ERROR and SUCCESS states in
        // onLoading close it.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        barNoOfAnimals.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Dragging to 37 shows "37/100" and sets no_of_animal to 37. If the bar is never
                // moved, the count stays 0.
                txtNoOfAnimals.setMMText(i + "/100");
                noOfAnimals = i;
                request.no_of_animal = noOfAnimals;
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
        switch(item.getItemId()){
            case android.R.id.home:

                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The generated binding calls this with the tapped container view.
     */
    @OnClick(R.id.container_date)
    public void selectDate(View v){
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1, and nothing is zero-padded: month 0
                // with day 9 gives "9-1-" followed by the year.
                txtDate.setMMText(dayOfMonth + "-" + (month + 1) + "-" + year);
                request.date_of_activity = dayOfMonth + "-" + (month + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_method_used)
    public void methodUsed(){
        // The method's name goes to the label and its id goes to the request. An id of 0 counts as
        // not chosen in isValid().
        DiseaseManagementMethodUsedDialogFragment fragment = DiseaseManagementMethodUsedDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "MethodUsed");
        fragment.setOnSelectListener(new DiseaseManagementMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed method) {
                txtMethodUsed.setMMText(method.name);
                request.disease_management_method_used_id = method.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit(){
        // The user id and the note are added only after validation, just before sending or
        // storing.
        if(isValid()){
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();
            if (SystemUtils.isOnline(this)) {
                // The call runs on the io scheduler, and the subscriber receives the result on the
                // main thread.
                networkRequestManager.diseaseManagementDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DiseaseManagementSubscriber());
            } else {
                // The offline path saves the request locally and leaves the screen without any
                // server confirmation.
                MMFPrefManager.with(this).addDiseaseManagementRequest(request);

                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent i = new Intent(this, ManageMyFarmActivity.class);
                // If ManageMyFarmActivity is already in the back stack, CLEAR_TOP finishes the
                // activities above it, including this one.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }
    }

    /**
     * Checks the date, then the method, then the animal count, and stops at the first failure, so
     * only one error dialog appears. The date is checked through the displayed label, not through
     * request.date_of_activity.
     */
    boolean isValid(){
        if(txtDate.getText().toString().length() == 0){
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }
        if(request.disease_management_method_used_id == 0){
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_method_used));
            return false;
        }
        if(noOfAnimals == 0){
            showErrorDialog(getString(R.string.string_error),getString(R.string.string_error_empty_no_of_animal));
            return false;
        }

        return true;
    }

    @Subscribe
    public void onLoading(EventStatus event){
        // Ignores status events whose source is another response type.
        if(event.from instanceof DiseaseManagementResponse){
            switch(event.state){
                // LOADING shows the dialog, ERROR and SUCCESS close it, and any other state leaves
                // it as it is.
                case LOADING:
                    dialog.show();
                    break;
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
    public void onError(EventError error){
        // Only errors raised for a DiseaseManagementResponse are shown here.
        if (error.from instanceof DiseaseManagementResponse)
            showErrorDialog(getString(R.string.string_error), error.message);
    }

    /**
     * The title, the message and the OK label all pass through MDetect.getText before display.
     */
    void showErrorDialog(String title,String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onLoaded(DiseaseManagementResponse response){
        // On success this navigates the same way as the offline path.
        Intent i = new Intent(this, ManageMyFarmActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
