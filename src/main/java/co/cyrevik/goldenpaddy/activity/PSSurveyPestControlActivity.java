/*
 * Collects one pest-control record for a product and either sends it to the server or, when
 * offline, queues it locally. Three seek bars, a date picker and two selection dialogs write
 * straight into one shared PestManagementRequest, which isValid checks before submit adds the
 * product, category, user and note. Online, the request runs through networkRequestManager on an
 * IO thread, and the Otto @Subscribe handlers react only to events tied to PestManagementResponse:
 * EventStatus toggles the progress dialog, EventError shows an alert, and a response returns to
 * ManageMyFarmActivity. Offline, the request is stored through MMFPrefManager and the same
 * navigation happens at once.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.DatePickerFragment;
import co.cyrevik.goldenpaddy.dialog.PestIdentifiedDialogFragment;
import co.cyrevik.goldenpaddy.dialog.PestManagementMethodUsedDialogFragment;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.PestIdentified;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestManagementRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestManagementResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.PestManagementSubscriber;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PSSurveyPestControlActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Progress dialog shown while the network call is loading; onCreate makes it non-cancellable,
     * so only onLoading dismisses it.
     */
    ProgressDialog dialog;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_application_method)
    MMTextView txtApplicationMethod;
    @BindView(R.id.txt_pest_identified)
    MMTextView txtPestIdentified;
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
    @BindView(R.id.edit_note)
    MMEditText editNote;

    Product product;
    String category;

    String titlePestIdentified;
    String pest_identified[] = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * The single request shared by every listener and by submit; each widget overwrites only its
     * own field, so the last choice wins, and isValid rejects any id or amount still at 0.
     */
    PestManagementRequest request = new PestManagementRequest();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pssurvey_pest_control);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // The launching intent must carry a Product under "product": with no extras getExtras()
        // returns null and this line throws, and a missing product makes the title line below
        // throw.
        product = (Product) getIntent().getExtras().get("product");
        category = getIntent().getStringExtra("category");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(product.name));

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        titlePestIdentified = getString(R.string.string_pest_identified_picker);

        barAcres.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts tenths of an acre: progress 25 gives 2.5, and with a bar max of
                // 100 the label reads "2.5/10.0".
                request.acres = progress / 10.0f;
                txtAcres.setMMText(request.acres + "/" + seekBar.getMax() / 10.0f);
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
                // Progress counts half units: progress 7 gives 3.5, and with a bar max of 20 the
                // label reads "3.5/10.0".
                request.product_used = progress / 2.0f;
                txtProductUsed.setMMText(request.product_used + "/" + seekBar.getMax() / 2.0f);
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
                // Same half-unit scale as product used; a bar left at 0 keeps water_used at 0,
                // which isValid rejects.
                request.water_used = progress / 2.0f;
                txtWaterUsed.setMMText(request.water_used + "/" + seekBar.getMax() / 2.0f);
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
        // The toolbar arrow closes the screen without saving or queuing anything.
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
        DatePickerFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; values are not zero-padded, so
                // single-digit days and months stay one digit. The label text is also what isValid
                // checks for an empty date.
                txtDate.setMMText(dayOfMonth + "-" + (month + 1) + "-" + year);
                request.date_of_activity = dayOfMonth + "-" + (month + 1) + "-" + year;
            }
        }).show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.container_application_method)
    public void applicationMethod() {
        // The listener is attached after show(), which works because show() only schedules the
        // fragment transaction and a selection arrives later from a user tap.
        PestManagementMethodUsedDialogFragment dialogFragment = PestManagementMethodUsedDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(), "PestIdentified");
        dialogFragment.setOnSelectListener(new PestManagementMethodUsedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MethodUsed pestIdentified) {
                txtApplicationMethod.setMMText(pestIdentified.name);
                request.pest_management_application_method_used_id = pestIdentified.id;
            }
        });
    }

    @OnClick(R.id.container_pest_identified)
    public void pestIdentified(View view) {
        PestIdentifiedDialogFragment dialogFragment = PestIdentifiedDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(), "PestIdentified");
        dialogFragment.setOnSelectListener(new PestIdentifiedDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(PestIdentified pestIdentified) {
                txtPestIdentified.setMMText(pestIdentified.name);
                // Stores the chosen id; isValid treats an id of 0 as nothing chosen.
                request.pest_identified_id = pestIdentified.id;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // On failure isValid has already shown its own error dialog, so submit does nothing
        // further.
        if (isValid()) {

            // These fields are filled only after validation passes, so they reflect the screen at
            // the moment of the tap.
            request.product_id = product.id;
            request.product_category = category;
            request.user_id = UserUtil.getInstance(PSSurveyPestControlActivity.this).getUserId();
            request.note = editNote.getText().toString();

            if (SystemUtils.isOnline(PSSurveyPestControlActivity.this)) {

                // The request runs on an IO thread and its subscriber is observed on the main
                // thread; this activity reacts only through the @Subscribe handlers below, not
                // through a callback here.
                networkRequestManager.pestManagementDetail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PestManagementSubscriber());

            } else {

                // The same request object is handed to the preference manager, and the user is
                // told it was saved offline.
                MMFPrefManager.with(PSSurveyPestControlActivity.this).addPestManagementRequest(request);

                Toast.makeText(PSSurveyPestControlActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_save_offline)), Toast.LENGTH_SHORT).show();

                // CLEAR_TOP removes every activity above an existing ManageMyFarmActivity, which
                // closes this screen without an explicit finish().
                Intent intent = new Intent(this, ManageMyFarmActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }

        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first problem, so the user fixes one
     * at a time. The date is judged by its label text, the rest by request values where 0 means
     * unset; a seek bar left at 0 therefore counts as empty.
     */
    boolean isValid() {

        if (txtDate.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date_of_activity));
            return false;
        }

        if (request.pest_management_application_method_used_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_application_method));
            return false;
        }

        if (request.pest_identified_id == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_pest_identified));
            return false;
        }

        // Float comparison with 0: any nonzero progress, even 1 (0.1 acre), passes.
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

        return true;

    }

    @Subscribe
    public void onLoading(EventStatus e) {

        // Events whose origin is some other response type are ignored, so only this screen's
        // request drives the dialog.
        if(e.from instanceof PestManagementResponse) {

            // No default branch: any other state leaves the dialog as it is.
            switch (e.state) {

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
    public void onError(EventError e) {
        // The server's message is shown as given, after the conversion showErrorDialog applies.
        if(e.from instanceof PestManagementResponse) {
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    /**
     * Title, message and button text all pass through MDetect.INSTANCE.getText, as the other text
     * on this screen does.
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

    @Subscribe
    public void onFertilizingLoaded(final PestManagementResponse e) {

        Intent intent = new Intent(this, ManageMyFarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

}
