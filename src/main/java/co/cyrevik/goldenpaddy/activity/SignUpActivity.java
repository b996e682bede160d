/*
 * Collects farmer registration details in two steps on one screen, all written into one shared
 * SignUpRequest. The first step asks for a crop in container_farmer. The second asks for
 * state/region, township and town in container_location. Each picker is a dialog fragment whose
 * select listener fills both the text field and the request, and picking a higher level resets the
 * lower ones to -1, so a township needs a state and a town needs a township. SignUp() moves to the
 * location step once a crop is set. After that it reads acres, validates, shows a summary, and on
 * OK passes the phone and the request to PhoneConfirmationActivity.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.CropDialogFragment;
import co.cyrevik.goldenpaddy.dialog.StateRegionDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownshipDialogFragment;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.request.user.SignUpRequest;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;

public class SignUpActivity extends BaseActivity {

    /**
     * Every picker writes into this one request, and it is handed whole to the next screen, so its
     * fields are the real form state. The text fields only display it.
     */
    SignUpRequest request = new SignUpRequest();
    ProgressDialog dialog;

    @BindView(R.id.container_farmer)
    LinearLayout containerFarmer;

    @BindView(R.id.edit_state)
    MMEditText editState;
    @BindView(R.id.edit_township)
    MMEditText editTownship;
    @BindView(R.id.edit_town)
    MMEditText editVillage;
    @BindView(R.id.edit_crop)
    MMEditText editCrop;
    @BindView(R.id.container_capacity)
    LinearLayout containerCapacity;
    @BindView(R.id.edit_capacity)
    MMEditText editCapacity;

    @BindView(R.id.container_location)
    LinearLayout containerLocation;

    /**
     * cropId stays 0 until a crop is picked. SignUp() compares it with 15 and valid() compares it
     * with 53.
     */
    int cropId = 0;
    int secondaryCropId = 0;
    String phoneNumber = "";
    /**
     * false means the crop step is showing. SignUp() sets it to true when moving to the location
     * step, and the form only returns to the crop step when the activity restarts.
     */
    boolean isLocationForm = false;

    @Override
    protected void onStart() {
        super.onStart();

        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        bindButterKnife();

        Intent intent = getIntent();
        // getStringExtra gives null when "tel" is absent. SignInActivity supplies it, and the
        // value is used for tracking and passed on as "phone".
        phoneNumber = intent.getStringExtra("tel");

        setUpDialog();

        // Farmer
        containerFarmer.setVisibility(View.VISIBLE);
        // Occupation is fixed to "Farmer" with an empty organization, so valid() always takes the
        // farmer branch of its occupation checks.
        request.organization = "";
        request.occupation = "Farmer";
    }

    private void setUpDialog() {

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
    }

    /**
     * Back asks for confirmation before leaving the form. Cancel just dismisses the dialog, and
     * the entered data stays.
     */
    public void onBackPressed() {

        AlertDialog.Builder alert = new AlertDialog.Builder(SignUpActivity.this);

        alert.setTitle("Confirmation");
        alert.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_confirm)));

        alert.setPositiveButton(MDetect.INSTANCE.getText(getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The outer super is needed inside the anonymous listener, because calling
                // onBackPressed() here would open this dialog again instead of leaving.
                SignUpActivity.super.onBackPressed();
            }
        });

        alert.setNegativeButton(MDetect.INSTANCE.getText(getString(R.string.string_cancel)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                //canceled.
                dialog.dismiss();
            }
        });

        alert.show();
    }

    @OnClick({R.id.edit_state, R.id._edit_state, R.id.hedit_state})
    void State() {
        // All three view ids open the same picker. The listener is set after show() and is used
        // only when an item is chosen.
        StateRegionDialogFragment fragment = StateRegionDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "StateRegion");
        fragment.setOnSelectListener(new StateRegionDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(StateRegion item) {
                editState.setMMText(item.getTranslation());
                request.stateId = item.id;

                // free township
                request.townshipId = -1;
                editTownship.setMMText("");

                // free town
                request.townId = -1;
                editVillage.setMMText("");

                GoldenPaddyApp.track_event("Registration", "Click", "StateRegion", phoneNumber);
            }
        });
    }

    @OnClick({R.id.edit_township, R.id._edit_township, R.id.hedit_township})
    void Township() {
        // -1 marks "not chosen". Without a state, a toast is shown instead of the township list.
        if (request.stateId != -1) {
            TownshipDialogFragment fragment = TownshipDialogFragment.getInstance(request.stateId);
            fragment.show(getSupportFragmentManager(), "Township");
            fragment.setOnSelectListener(new TownshipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Township item) {
                    editTownship.setMMText(item.getTranslation());
                    request.townshipId = item.id;

                    // free village
                    request.townId = -1;
                    editVillage.setMMText("");

                    GoldenPaddyApp.track_event("Registration", "Click", "Township", phoneNumber);
                }
            });
        } else Toast.makeText(SignUpActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_state_region)), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.edit_town, R.id._edit_town, R.id.hedit_town})
    void Town() {
        if (request.townshipId != -1) {
            TownDialogFragment fragment = TownDialogFragment.getInstance(request.townshipId);
            fragment.show(getSupportFragmentManager(), "Town");
            fragment.setOnSelectListener(new TownDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Town item) {
                    editVillage.setMMText(item.getTranslation());
                    request.townId = item.id;

                    GoldenPaddyApp.track_event("Registration", "Click", "Town", phoneNumber);
                }
            });
        } else Toast.makeText(SignUpActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_township)), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.edit_crop, R.id._edit_crop, R.id.hedit_crop})
    void Crop() {
        CropDialogFragment fragment = CropDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "Crop");
        fragment.setOnSelectListener(new CropDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Crop item) {
                // Only crop 15 shows the acreage input. In both branches the capacity text is
                // cleared, no_of_acres is reset to 0 and cropId is set, so switching crops never
                // carries an old acreage forward.
                if (item.id == 15) {
                    // show capacity
                    containerCapacity.setVisibility(View.VISIBLE);
                    editCapacity.setMMText("");
                    request.no_of_acres = 0;
                    cropId = item.id;
                } else {
                    containerCapacity.setVisibility(View.GONE);
                    editCapacity.setMMText("");
                    request.no_of_acres = 0;
                    cropId = item.id;
                }

                // update crop
                secondaryCropId = 0;
                // The translated label is stored as the crop, and this is the non-empty value that
                // SignUp()'s first step checks.
                request.crop = item.getTranslation();
                editCrop.setMMText(item.getTranslation());


                GoldenPaddyApp.track_event("Registration", "Click", "Crop", phoneNumber);
            }
        });
    }

    @OnClick(R.id.btn_next)
    void SignUp() {
        if (isLocationForm) {

            // Acres are read only for crop 15 with non-empty input, e.g. "12.5" gives 12.5f.
            // Otherwise no_of_acres keeps the 0 set in Crop(), and text that is not a number gives 0.
            if (cropId == 15 && editCapacity.getText().toString().length() > 0) {
                try {
                    request.no_of_acres = Float.parseFloat(editCapacity.getText().toString());
                } catch (NumberFormatException e) {
                    request.no_of_acres = 0;
                }
            }

            // is_verified is set before validation, so the request always carries true when it is
            // forwarded.
            request.is_verified = true;

            String confirm          = getResources().getString(R.string.string_confirm);
            String crop             = getResources().getString(R.string.string_crop);
            String location         = getResources().getString(R.string.string_location);

            if (valid()) {

                // The summary is built from the visible field texts, not from the request ids. For
                // example, it shows the crop label and then the state, township and town on
                // separate lines.
                new AlertDialog.Builder(SignUpActivity.this)
                        .setMessage(MDetect.INSTANCE.getText(confirm + "\n\n"
                                + crop + " - " + editCrop.getText().toString()
                                + "\n\n"
                                + location + " -\n\n"
                                + editState.getText().toString() + ",\n"
                                + editTownship.getText().toString() + ",\n"
                                + editVillage.getText().toString()
                        ))
                        .setPositiveButton(MDetect.INSTANCE.getText(getString(R.string.string_ok)), new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(SignUpActivity.this, PhoneConfirmationActivity.class);
                                intent.putExtra("phone", phoneNumber);
                                // Passing the request as an extra compiles only because
                                // SignUpRequest is Serializable or Parcelable. The next screen
                                // gets a copy holding the values as they are at this moment.
                                intent.putExtra("request", request);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(MDetect.INSTANCE.getText(getString(R.string.string_cancel)), new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel restarts this activity from its own intent without
                                // animation. The "tel" extra is kept, and every field and the step
                                // return to their starting state.
                                Intent intent = getIntent();
                                overridePendingTransition(0, 0);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                finish();
                                startActivity(intent);
                            }
                        })
                        .create()
                        .show();

                // The event is tracked when the summary is shown, before the user answers it.
                GoldenPaddyApp.track_event("Registration", "Click", "Crop Location Confirmation", phoneNumber);
            }

        } else {

            // Step one only checks that a crop was picked. The location fields are checked later,
            // by valid().
            if (request.crop.equalsIgnoreCase("")) {
                showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_crop));
            } else {
                // farmer
                ViewUtil.gone(containerFarmer);
                ViewUtil.visible(containerLocation);
                isLocationForm = true;
            }
        }
    }

    boolean valid() {
        // The checks run in order and stop at the first failure, so only one message is shown. For
        // example, with a state set and townshipId -1, only the empty-township message appears.
        if (request.stateId == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_state_region));
            return false;
        } else if (request.townshipId == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_township));
            return false;
        } else if (request.townId == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_town));
            return false;
        } else if (request.occupation.equalsIgnoreCase("")) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_occupation));
            return false;
        } else if (request.occupation.equalsIgnoreCase("Farmer") && cropId != 53 && request.crop.equalsIgnoreCase("")) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_crop));
            return false;
        } else if (request.occupation.equalsIgnoreCase("Extension Officer") && request.organization.equalsIgnoreCase("")) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_organization));
            return false;
        } else if (request.occupation.equalsIgnoreCase("Retailer") ||
                request.occupation.equalsIgnoreCase("Trader/Broker")) {

        } else if (request.occupation.equalsIgnoreCase("Wholesaler")) {

        }

        return true;
    }

    /**
     * Same dialog as in SignInActivity: a title and message through MDetect and one OK button that
     * only dismisses it.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(SignUpActivity.this);
        dialog.setTitle(MDetect.INSTANCE.getText(title));
        dialog.setMessage(MDetect.INSTANCE.getText(message));
        dialog.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
