/*
 * Collects one fertilizing survey record for a product: a date, an application method with its
 * sub-method, four slider amounts and a note. Each edit is written straight into the single
 * FertilizingRequest field. Submit checks that every part is set, then adds the product, category,
 * user and note. Online, it sends the request through networkRequestManager; offline, it queues
 * the request with MMFPrefManager and returns to ManageMyFarmActivity. Bus events whose source is
 * a FertilizingResponse drive the progress and error dialogs. A sub-method can only be chosen
 * after an application method, and choosing a new application method clears it.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import co.cyrevik.goldenpaddy.dialog.FerAppMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.FerSubMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.model.ApplicationMethodUsed;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.model.SubMethodUsed;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.FertilizingRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.FertilizingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.FertilizingSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyFertilizingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_application_method)
    MMTextView txtApplicationMethod;
    @BindView(R.id.txt_sub_method)
    MMTextView txtSubMethod;
    @BindView(R.id.bar_acres)
    SeekBar barAcres;
    @BindView(R.id.txt_acres)
    MMTextView txtAcres;
    @BindView(R.id.bar_product_used)
    SeekBar barProductUsed;
    @BindView(R.id.txt_product_used)
    MMTextView txtProductUsed;
    @BindView(R.id.bar_water_used)
    SeekBar barWaterUsed;
    @BindView(R.id.txt_water_used)
    MMTextView txtWaterUsed;
    @BindView(R.id.bar_time_spent)
    SeekBar barTimeSpent;
    @BindView(R.id.txt_time_spent)
    MMTextView txtTimeSpent;
    @BindView(R.id.edit_note)
    MMEditText editNote;

    Product product;
    /**
     * One request object is shared by every listener and by submit. A zero in any numeric field
     * means "not set" to isValid.
     */
    FertilizingRequest request = new FertilizingRequest();
    ProgressDialog dialog;

    String category;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_fertilizing);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        // The launching intent must carry a Product under "product". Its name sets the title here,
        // and its id is read again in submit.
        product = (Product) getIntent().getExtras().get("product");
        // If the extra is absent this is null, and it is copied into the request as is.
        category = getIntent().getStringExtra("category");

        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(product.name));
        // The dialog cannot be cancelled by the user. Only an ERROR or SUCCESS state in onLoading
        // dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        barAcres.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The acres slider works in tenths. Progress 25 gives 2.5 acres, and with a
                // maximum of 100 the label reads "2.5/10.0".
                request.acres = (float) progress / 10f;
                txtAcres.setMMText(request.acres + "/" + ((float) seekBar.getMax() / 10f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        barProductUsed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This slider works in halves. Progress 7 gives 3.5, and with a maximum of 20 the
                // label reads "3.5/10.0".
                request.product_used = (float) progress / 2f;
                txtProductUsed.setMMText(request.product_used + "/" + ((float) seekBar.getMax() / 2f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        barWaterUsed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Uses the same halving as product used. Moving back to progress 0 sets 0, which
                // isValid rejects.
                request.water_used = (float) progress / 2f;
                txtWaterUsed.setMMText(request.water_used + "/" + ((float) seekBar.getMax() / 2f));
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
                // Also halved, so progress 3 gives 1.5. This is the last of the four amounts
                // checked in isValid.
                request.time_spent = (float) progress / 2f;
                txtTimeSpent.setMMText(request.time_spent + "/" + ((float) seekBar.getMax() / 2f));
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
            // The toolbar up arrow closes the form without saving anything.
            case android.R.id.home:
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
                // DatePicker months start at zero, hence the +1. The text is day-month-year
                // without zero padding. isValid tests this label, so only a date from the picker
                // lets submit pass.
                txtDate.setMMText(day + "-" + (month + 1) + "-" + year);
                request.date_of_activity = day + "-" + (month + 1) + "-" + year;

            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_application_method)
    public void applicationMethod() {
        // The select listener is attached after show. It runs later, when the user picks an item.
        FerAppMethodUsedDialogFragment dialog = FerAppMethodUsedDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "ApplicationMethodUsed");
        dialog.setOnSelectListener(new FerAppMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(ApplicationMethodUsed o) {
                txtApplicationMethod.setMMText(o.name);
                request.fertilizing_application_method_used_id = o.id;
                // A sub-method belongs to one application method, so it is cleared. Resetting the
                // id to 0 forces isValid to demand a new choice.
                txtSubMethod.setMMText("");
                request.fertilizing_sub_method_used_id = 0;

            }
        });
    }

    @OnClick(R.id.container_sub_method)
    public void subMethod() {
        // An id of 0 means no application method yet. Otherwise the sub-method list is opened for
        // the chosen id.
        if (request.fertilizing_application_method_used_id != 0) {
            FerSubMethodUsedDialogFragment dialog = FerSubMethodUsedDialogFragment.getInstance(request.fertilizing_application_method_used_id);
            dialog.show(getSupportFragmentManager(), "ApplicationMethodUsed");
            dialog.setOnSelectListener(new FerSubMethodUsedDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(SubMethodUsed o) {
                    txtSubMethod.setMMText(o.name);
                    request.fertilizing_sub_method_used_id = o.id;

                }
            });
        } else {
            Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_application_method)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // On failure isValid has already shown its own error dialog, so nothing else happens here.
        if (isValid()) {
            request.product_id = product.id;
            request.product_category = category;

            // Product, category, user and note are filled in only after validation passes.
            request.user_id = UserUtil.getInstance(this).getUserId();
            request.note = editNote.getText().toString();
            if (SystemUtils.isOnline(this)) {
                // The call runs on the io scheduler and delivers results on the main thread, so UI
                // work in the subscriber is on the UI thread.
                networkRequestManager.fertilizingDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FertilizingSubscriber());
            } else {
                // Offline, the request is queued in preferences and no progress dialog is shown.
                MMFPrefManager.with(this).addFertilizingRequest(request);
                Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                // CLEAR_TOP removes activities above an existing ManageMyFarmActivity, so pressing
                // back does not return to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one dialog appears. The
     * date is checked through its label. Every other field is checked by an exact zero comparison
     * on the request.
     */
    boolean isValid() {
        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }

        if (request.fertilizing_application_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_application_method));
            return false;
        }

        if (request.fertilizing_sub_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_sub_method));
            return false;
        }

        if (request.acres == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_acres));
            return false;
        }

        if (request.product_used == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_product_used));
            return false;
        }

        if (request.water_used == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_water_used));
            return false;
        }

        if (request.time_spent == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_time_spent));
            return false;
        }

        return true;
    }

    @Subscribe
    public void onLoading(final EventStatus eventStatus) {
        // Status events are shared across screens, so only those whose source is a
        // FertilizingResponse are handled.
        if (eventStatus.from instanceof FertilizingResponse) {
            switch (eventStatus.state) {
                case LOADING:
                    dialog.show();
                    break;
                case ERROR:
                    // Only the progress dialog is dismissed here. The error text arrives
                    // separately through onError.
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
        if (error.from instanceof FertilizingResponse) {
            showErrorDialog(getString(R.string.string_error), error.message);

        }
    }

    /**
     * Title and message pass through MDetect.getText, like every other visible string, before they
     * are shown.
     */
    void showErrorDialog(String title, String msg) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setTitle(MDetect.INSTANCE.getText(title));
        dlgAlert.setMessage(MDetect.INSTANCE.getText(msg));
        dlgAlert.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        dlgAlert.show();
    }

    /**
     * On a successful response the app returns to ManageMyFarmActivity with the same flags as the
     * offline path.
     */
    @Subscribe
    public void onFertilizingLoaded(FertilizingResponse response) {
        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
