/*
 * Lets the user choose a buyer in steps: first a township, then a town, then either an existing
 * buyer from a picker dialog or a new buyer entered by name and address. Each choice is stored on
 * the shared request object and resets every choice below it, so the later dialogs always query
 * with the current township and town ids. Submitting returns the picked buyer to the caller with
 * RESULT_OK. Saving sends the request on an io thread, and when a BuyerResponse arrives as a bus
 * event the created buyer is returned the same way. Loading and error events drive a blocking
 * progress dialog and an alert.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.BuyerDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownshipDialogFragment;
import co.cyrevik.goldenpaddy.listener.BuyerPickerListener;
import co.cyrevik.goldenpaddy.model.Buyer;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyerRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyerResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.BuyerSubscriber;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyerActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_township)
    MMEditText editTownship;
    @BindView(R.id.edit_town)
    MMEditText editTown;
    @BindView(R.id.edit_buyer)
    MMEditText editBuyer;
    @BindView(R.id.edit_buyer_name)
    MMEditText editBuyerName;
    @BindView(R.id.edit_address)
    MMEditText editAddress;
    @BindView(R.id.btn_submit)
    MMButtonView btnSubmit;

    /**
     * Holds the buyer last picked in the buyer dialog, and this object is what submit() hands back
     * to the caller.
     */
    Buyer objSeller = new Buyer();
    /**
     * Collects township_id and village_id from the pickers, and on save the typed name and
     * address; -1 in either id means that level is not chosen, which Town(), buyerName() and
     * isValidCreate() all test.
     */
    BuyerRequest request = new BuyerRequest();
    /**
     * One progress dialog is reused for every LOADING event; it cannot be cancelled, so the user
     * cannot dismiss it while the create request is running.
     */
    ProgressDialog dialog;
    @BindView(R.id.btn_save)
    MMButtonView btnSave;


    @Override
    protected void onStart() {
        super.onStart();
        // Records a screen view under the class name every time the activity becomes visible.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer);
        bindButterKnife();
        setSupportActionBar(toolbar);

        // getSupportActionBar() is non-null here only because setSupportActionBar just installed
        // the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every user-visible string is passed through MDetect.INSTANCE.getText before display, as
        // here.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string
                .string_buyer_name)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home arrow is handled; finishing without setResult leaves the caller with the
        // default cancelled result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a township picker limited to the logged-in user's state/division id. On a pick it
     * stores the id, sets village_id to -1, clears the town and buyer fields, and returns the form
     * to submit mode, because a town or buyer from the previous township would no longer match.
     */
    @OnClick({R.id.edit_township, R.id.img_township, R.id.container_township})
    void Township() {
        TownshipDialogFragment townshipFrament = TownshipDialogFragment.getInstance(UserUtil
                .getInstance(this).getUser().state_division_id.id);
        townshipFrament.show(getSupportFragmentManager(), "Township");
        townshipFrament.setOnSelectListener(new TownshipDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Township township) {
                editTownship.setMMText(township.getTranslation());
                request.township_id = township.id;
                request.village_id = -1;

                editTown.setMMText("");
                editBuyer.setMMText("");
                editBuyerName.setVisibility(View.GONE);
                editAddress.setVisibility(View.GONE);

                btnSave.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.edit_town, R.id.img_town, R.id.container_town})
    void Town() {
        // With township_id at -1 there is no township to filter towns by, so only a toast is
        // shown.
        if (request.township_id != -1) {

            TownDialogFragment townDialogFragment = TownDialogFragment.getInstance(request
                    .township_id);
            townDialogFragment.show(getSupportFragmentManager(), "Town");
            // On a town pick, the village id is stored and the buyer choice and new-buyer inputs
            // are reset, so a buyer from the previous town cannot stay selected.
            townDialogFragment.setOnSelectListener(new TownDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Town town) {
                    editTown.setMMText(town.getTranslation());
                    request.village_id = town.id;

                    editBuyer.setMMText("");
                    editBuyerName.setVisibility(View.GONE);
                    editAddress.setVisibility(View.GONE);

                    btnSave.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                }
            });
        } else {
            Toast.makeText(BuyerActivity.this, MDetect.INSTANCE.getText(getString(R.string
                    .string_error_not_selected_township)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.edit_buyer, R.id.img_buyer, R.id.container_buyer})
    void buyerName() {
        // The buyer picker needs both ids. If no town is chosen (village_id is -1), a toast is
        // shown instead.
        if (request.village_id != -1) {
            BuyerDialogFragment buyerDialogFragment = BuyerDialogFragment.newInstance(request
                    .township_id, request.village_id, new BuyerPickerListener() {
                @Override
                public void onSelectedBuyerName(Buyer objSeller) {
                    editBuyer.setMMText(objSeller.getTranslation());
                    // The parameter shadows the field, so the qualified name is needed to store
                    // the pick on the activity.
                    BuyerActivity.this.objSeller = objSeller;

                    editBuyerName.setVisibility(View.GONE);
                    editAddress.setVisibility(View.GONE);

                    btnSave.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCreateNewBuyer() {
                    editBuyer.setMMText("Add New Seller");
                    editBuyerName.setVisibility(View.VISIBLE);
                    editAddress.setVisibility(View.VISIBLE);

                    btnSave.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                }
            });

            buyerDialogFragment.show(getSupportFragmentManager(), "Buyer");
        } else {
            Toast.makeText(BuyerActivity.this, MDetect.INSTANCE.getText(getString(R.string
                    .string_error_not_selected_town)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        if (isValidSubmit()) {
            // The chosen buyer travels back under the extra key "buyer"; onBuyerCreate uses the
            // same key, so the caller reads both paths alike.
            Intent intent = new Intent(this, PSSurveyBuyingActivity.class);
            intent.putExtra("buyer", objSeller);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Checks the displayed text of township, town and buyer in that order; the first empty field
     * shows its alert and stops the check.
     */
    private boolean isValidSubmit() {
        if (editTownship.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string
                    .string_error_empty_township));
            return false;
        } else if (editTown.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string
                    .string_error_empty_town));
            return false;
        } else if (editBuyer.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string
                    .string_error_empty_buyer_name));
            return false;
        }
        return true;

    }

    /**
     * Copies the typed name and address into the request, then subscribes. subscribeOn(io) keeps
     * the network call off the main thread and observeOn(mainThread) delivers results on the UI
     * thread. The outcome reaches this activity through onLoading, onError and onBuyerCreate
     * rather than a return value.
     */
    @OnClick(R.id.btn_save)
    void save() {
        if (isValidCreate()) {
            request.name = editBuyerName.getText().toString();
            request.address = editAddress.getText().toString();

            networkRequestManager.createBuyer(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BuyerSubscriber());
        }

    }

    /**
     * Unlike isValidSubmit, this checks the stored ids rather than the field text, then the name,
     * then the address; the first failure is reported alone.
     */
    private boolean isValidCreate() {
        if (request.township_id == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string
                    .string_error_empty_township));
            return false;
        } else if (request.village_id == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string
                    .string_error_empty_town));
            return false;
        } else if (editBuyerName.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string
                    .string_error_empty_buyer_name));
            return false;
        } else if (editAddress.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string
                    .string_error_empty_address));
            return false;
        }
        return true;
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Only status events whose source is a BuyerResponse affect this dialog, so loading events
        // from other requests leave it alone; ERROR and SUCCESS both simply dismiss it.
        if (status.from instanceof BuyerResponse) {
            switch (status.state) {
                case ERROR:
                    dialog.dismiss();
                    break;

                case SUCCESS:
                    dialog.dismiss();
                    break;
                case LOADING:
                    dialog.show();
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError e) {
        // Shows the message of any EventError received, with no check on which request raised it.
        showErrorDialog(getString(R.string.string_error), e.message);
    }

    @Subscribe
    public void onBuyerCreate(BuyerResponse buyerResponse) {
        Intent intent = new Intent(this, PSSurveyBuyingActivity.class);
        intent.putExtra("buyer", buyerResponse.buyer);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Both title and message pass through MDetect; the OK button only closes the alert.
     */
    void showErrorDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(msg));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string
                .string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }
}
