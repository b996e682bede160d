/*
 * Lets a signed-in user edit their stored profile. It fills the form and one shared EditRequest
 * from the saved user, and each picker or listener then writes its choice into that request.
 * SignUp copies the free-text fields in, runs valid() and sends the edit call. Location picks form
 * a chain: choosing a state resets township and town to -1, and choosing a township resets the
 * town, so each child picker waits for its parent. Otto handlers show or hide the progress dialog,
 * report errors, or close the screen with RESULT_OK. A photo goes from camera or gallery through
 * the crop screen to handleCrop, which stores it in the request as a JPEG data URI.
 */
package co.cyrevik.goldenpaddy.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.CropDialogFragment;
import co.cyrevik.goldenpaddy.dialog.DatePickerDialogFragment;
import co.cyrevik.goldenpaddy.dialog.StateRegionDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownshipDialogFragment;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.EditRequest;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserVerifyResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.UserSubscriber;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.facebook.CallbackManager;
import com.greysonparrelli.permiso.Permiso;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in the bound views and in request. Every handler below reads or writes
 * request, so it is the single source of what gets submitted.
 */
public class MyFarmEditActivity extends BaseActivity {

    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.edit_name)
    MMEditText editFirstname;
    @BindView(R.id.radio_male)
    RadioButton radioMale;
    @BindView(R.id.radio_female)
    RadioButton radioFemale;
    @BindView(R.id.radio_group_gender)
    RadioGroup radioGroupGender;
    @BindView(R.id.edit_state)
    MMEditText editState;
    @BindView(R.id.edit_township)
    MMEditText editTownship;
    @BindView(R.id.edit_town)
    MMEditText editVillage;
    @BindView(R.id.edit_crop)
    MMEditText editCrop;
    @BindView(R.id.edit_secondary_crop)
    MMEditText editSecondaryCrop;
    @BindView(R.id.txt_acres)
    MMTextView txtAcres;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.edit_organization)
    MMEditText editOrganization;
    @BindView(R.id.container_extension_staff)
    LinearLayout containerExtensionStaff;
    @BindView(R.id.edit_shop)
    MMEditText editShop;
    @BindView(R.id.container_retailer)
    LinearLayout containerRetailer;
    @BindView(R.id.edit_other)
    MMEditText editOther;
    @BindView(R.id.img_dob)
    ImageView imgDob;
    @BindView(R.id.edit_dob)
    MMEditText editDob;
    @BindView(R.id.container_dob)
    RelativeLayout containerDob;
    @BindView(R.id.container_capacity)
    LinearLayout containerCapacity;
    @BindView(R.id.edit_capacity)
    MMEditText editCapacity;

    /**
     * Ids of the crops picked in this session only. They stay 0 until a crop is chosen in the
     * dialog, because prepopulateFields does not set them. So a saved crop of id 15 does not make
     * SignUp read the capacity field until it is picked again.
     */
    int cropId = 0;
    int secondaryCropId = 0;
    /**
     * Built once and changed in place by every handler, so its values persist across picks until
     * SignUp sends it.
     */
    EditRequest request = new EditRequest();
    /**
     * Labels for the photo-source dialog. Photo() maps index 0 to the camera and index 1 to the
     * gallery, so this order must match.
     */
    String[] camera_source;
    ProgressDialog dialog;
    /**
     * Fixed once per activity instance from the current time in milliseconds, such as
     * "<millis>.png". Every crop in the same session overwrites the same cache file.
     */
    String imageName = String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".png";
    @BindView(R.id.container_acres)
    ViewGroup containerAcres;

    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, MyFarmEditActivity.class);
        return i;
    }

    public static int APP_REQUEST_CODE = 99;

    @BindView(R.id.edit_phone)
    MMEditText editPhone;
    int categoryId = 0;

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this screen to analytics under its full class name each time it becomes visible.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_edit);
        bindButterKnife();

        // Permiso needs the current activity to issue permission requests. onResume sets it again
        // after the screen comes back.
        Permiso.getInstance().setActivity(this);
        camera_source = new String[]{
                MDetect.INSTANCE.getText(getResources().getString(R.string.string_camera)),
                MDetect.INSTANCE.getText(getResources().getString(R.string.string_gallery)),
        };

        // Not cancellable, so the user cannot dismiss it while the edit call is running. onLoading
        // dismisses it on ERROR or SUCCESS.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        // Android also calls onProgressChanged for setProgress made in code, so the setProgress
        // calls in prepopulateFields and the crop pickers also update request.no_of_acres and the
        // label.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress is stored in tenths of an acre
                request.no_of_acres = progress / 10.0f;
                // With a max of 100 and progress 25, this shows "2.5/10.0".
                txtAcres.setMMText(request.no_of_acres + "/" + (seekBar.getMax() / 10.0f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Runs after the seek bar listener is attached, so setting the saved acreage also writes
        // it into request.
        prepopulateFields();

        // The organization, shop and other fields stay hidden and empty. SignUp reads their text
        // back, so they are sent as empty strings.
        containerExtensionStaff.setVisibility(View.GONE);
        containerRetailer.setVisibility(View.GONE);
        editOther.setVisibility(View.GONE);
        request.organization = "";
        request.shop = "";
        request.other = "";
        editOrganization.setMMText("");
        editShop.setMMText("");
        editOther.setMMText("");
        // Attached after prepopulateFields, so the setChecked calls there do not pass through it.
        // That is why prepopulateFields sets request.gender itself.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioMale.getId()) {
                    request.gender = "Male";
                } else {
                    request.gender = "Female";
                }
            }
        });

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * Copies the saved user into both the views and request, so a field the user leaves alone is
     * sent back with its stored value.
     */
    private void prepopulateFields() {
        User user = UserUtil.getInstance(getApplicationContext()).getUser();
        editFirstname.setMMText(user.name);
        request.name = user.name;

        if (user.profile_pic_thumb_url != null && !user.profile_pic_thumb_url.isEmpty()) {

            // Both caches are bypassed, so a picture replaced at the same URL is fetched again
            // rather than shown from a stale copy.
            Picasso.with(this)
                    .load(user.profile_pic_thumb_url)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .into(imgPhoto);
        }

        // When the stored gender is empty, neither radio is checked and request.gender stays
        // unset. valid() then rejects the form until a gender is chosen.
        if (user.getGender().equals("Male")) {
            radioMale.setChecked(true);
            // Sent as "Male"/"Female" whatever the radio labels read, so the check above matches
            // it on the next edit.
            request.gender = "Male";
        } else if (!user.getGender().isEmpty()) {
            radioFemale.setChecked(true);
            request.gender = "Female";
        }
        // Ids are copied along with the names, so the location checks in valid() pass without
        // re-picking. Choosing a new state or township overwrites them.
        editState.setMMText(user.state_division_id.getTranslation());
        request.stateId = user.state_division_id.id;
        editTownship.setMMText(user.township_id.getTranslation());
        request.townshipId = user.township_id.id;
        editVillage.setMMText(user.village_id.getTranslation());
        request.townId = user.village_id.id;
        if (user.crop != null && !user.crop.equals("")) {
            editCrop.setMMText(user.crop);
        }
        if (user.secondary_crop != null && !user.secondary_crop.equals("")) {
            editSecondaryCrop.setMMText(user.secondary_crop);
        }
        // Copied even when null or empty. valid() treats a null crop or secondary_crop as empty.
        request.crop = user.crop;
        request.secondary_crop = user.secondary_crop;
        // The stored text is in acres and the bar in tenths. For example, "2.5" gives progress 25,
        // and the listener turns that back into 2.5. setProgress clamps any value above the bar's
        // max.
        if (!user.no_of_acres.isEmpty()) {
            int value = (int) (Double.valueOf(user.no_of_acres) * 10);
            seekBar.setProgress(value);
        }
        // The acreage block is shown whatever crop is stored.
        containerAcres.setVisibility(View.VISIBLE);

        // A missing birth date leaves request.dob untouched, and valid() does not require one.
        if (user.dob != null && !user.dob.equals("")) {
            editDob.setMMText(user.dob);
            request.dob = user.dob;
        }
        // The user id and verification flag are not editable here. They are carried back
        // unchanged.
        request.user_id = user.id;
        request.is_verified = user.is_verified;
    }

    /**
     * Asks before leaving, because leaving drops every unsaved edit. Only OK calls the inherited
     * back behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Confirmation");
        builder.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_confirm)));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MyFarmEditActivity.super.onBackPressed();
            }
        });
        builder.setNegativeButton(MDetect.INSTANCE.getText(getString(R.string.string_cancel)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onEditSuccess(UserResponse userResponse) {
        Toast.makeText(this, MDetect.INSTANCE.getText("Saved"), Toast.LENGTH_SHORT).show();
        GoldenPaddyApp.track_event("My Farm Edit", "Submit", "Update Information");
        this.setResult(RESULT_OK);
        finish();
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        if (status.from instanceof UserResponse || status.from instanceof UserVerifyResponse) {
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
    public void onError(EventError e) {
        if (e.from instanceof UserResponse || e.from instanceof UserVerifyResponse) {
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_error)), e.message);
        }
    }

    @OnClick(R.id.img_photo)
    void Photo() {
        new AlertDialog.Builder(MyFarmEditActivity.this)
                .setTitle(MDetect.INSTANCE.getText(getString(R.string.string_photo_title)))
                .setItems(camera_source, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        dialog.dismiss();
                        if (item == 0) {
                            FromCamera();
                        }
                        if (item == 1) {
                            FromGallery();
                        }
                    }
                }).show();
    }

    @OnClick({R.id.edit_crop, R.id.img_crop, R.id.txt_crop})
    void Crop() {
        CropDialogFragment fragment = CropDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "Crop");
        fragment.setOnSelectListener(new CropDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Crop crop) {
                if (crop.id == 15) {
                    containerCapacity.setVisibility(View.VISIBLE);
                    editCapacity.setMMText("");
                    request.no_of_acres = 0;
                    cropId = crop.id;
                } else {
                    containerCapacity.setVisibility(View.GONE);
                    editCapacity.setMMText("");
                    request.no_of_acres = 0;
                    cropId = crop.id;
                }
                // Moves the bar to 0, which also refreshes the label through the listener.
                seekBar.setProgress(0);
                // Only the id is cleared. request.secondary_crop keeps its name, so a secondary
                // crop 15 no longer makes SignUp read capacity until it is picked again.
                secondaryCropId = 0;
                // The request carries the translated crop name, not its id. valid() compares these
                // names to tell the two crops apart.
                request.crop = crop.getTranslation();
                editCrop.setMMText(crop.getTranslation());
            }
        });
    }

    @OnClick({R.id.edit_secondary_crop, R.id.img_secondary_crop, R.id.txt_secondary_crop})
    void secondaryCrop() {
        CropDialogFragment fragment = CropDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "Crop");
        fragment.setOnSelectListener(new CropDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Crop crop) {
                if (crop.id == 15) {
                    containerCapacity.setVisibility(View.VISIBLE);
                    editCapacity.setMMText("");
                    request.no_of_acres = 0;
                    secondaryCropId = crop.id;
                } else {
                    containerCapacity.setVisibility(View.GONE);
                    editCapacity.setMMText("");
                    request.no_of_acres = 0;
                    secondaryCropId = crop.id;
                }
                seekBar.setProgress(0);
                request.secondary_crop = crop.getTranslation();
                editSecondaryCrop.setMMText(crop.getTranslation());
            }
        });
    }

    @OnClick({R.id.edit_state, R.id.img_state, R.id.txt_state})
    void State() {
        StateRegionDialogFragment fragment = StateRegionDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "StateRegion");
        fragment.setOnSelectListener(new StateRegionDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(StateRegion stateRegion) {
                editState.setMMText(stateRegion.getTranslation());
                request.stateId = stateRegion.id;
                request.townshipId = -1;
                editTownship.setMMText("");
                request.townId = -1;
                editVillage.setMMText("");
            }
        });
    }

    @OnClick({R.id.edit_township, R.id.img_township, R.id.txt_township})
    void Township() {
        if (request.stateId != -1) {
            TownshipDialogFragment fragment = TownshipDialogFragment.getInstance(request.stateId);
            fragment.show(getSupportFragmentManager(), "Township");
            fragment.setOnSelectListener(new TownshipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Township township) {
                    editTownship.setMMText(township.getTranslation());
                    request.townshipId = township.id;
                    request.townId = -1;
                    editVillage.setMMText("");
                }
            });
        } else {
            Toast.makeText(MyFarmEditActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_state_region)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.edit_town, R.id.img_town, R.id.txt_town})
    void Town() {
        if (request.townshipId != -1) {
            TownDialogFragment fragment = TownDialogFragment.getInstance(request.townshipId);
            fragment.show(getSupportFragmentManager(), "Town");
            fragment.setOnSelectListener(new TownDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Town town) {
                    editVillage.setMMText(town.getTranslation());
                    request.townId = town.id;
                }
            });
        } else {
            Toast.makeText(MyFarmEditActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_township)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.edit_dob, R.id.img_dob, R.id.container_dob})
    void pickDob() {
        DatePickerDialogFragment fragment = DatePickerDialogFragment.getInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                editDob.setMMText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                request.dob = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            }
        });
        fragment.show(getSupportFragmentManager(), "DatePicker");
    }

    @OnClick(R.id.btn_signup)
    void SignUp() {
        request.name = editFirstname.getText().toString();
        request.organization = editOrganization.getText().toString();
        request.shop = editShop.getText().toString();
        request.other = editOther.getText().toString();
        // As in sign-up, a capacity typed for crop 15 gives the acres; text that is not a number
        // gives 0.
        if ((cropId == 15 || secondaryCropId == 15) && editCapacity.getText().toString().length() > 0) {
            try {
                request.no_of_acres = Float.parseFloat(editCapacity.getText().toString());
            } catch (NumberFormatException e) {
                request.no_of_acres = 0;
            }
        }
        if (valid()) {
            // Nothing is sent when valid() fails. The call runs on the io scheduler and its
            // subscriber is called on the main thread.
            networkRequestManager.editUser(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserSubscriber());
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown. Gender is judged by the
     * radio buttons rather than request.gender. Crop names are compared ignoring case, with null
     * counted as empty, so two unset crops also fail as the same crop.
     */
    boolean valid() {
        if (request.name.equalsIgnoreCase("")) {
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_error)), MDetect.INSTANCE.getText(getString(R.string.string_error_empty_name)));
            return false;
        } else if (!radioMale.isChecked() && !radioFemale.isChecked()) {
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_error)), MDetect.INSTANCE.getText(getString(R.string.string_error_empty_gender)));
            return false;
        } else if (request.stateId == -1) {
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_error)), MDetect.INSTANCE.getText(getString(R.string.string_error_empty_state_region)));
            return false;
        } else if (request.townshipId == -1) {
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_error)), MDetect.INSTANCE.getText(getString(R.string.string_error_empty_township)));
            return false;
        } else if (request.townId == -1) {
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_error)), MDetect.INSTANCE.getText(getString(R.string.string_error_empty_town)));
            return false;
        } else if ((request.crop == null ? "" : request.crop).equalsIgnoreCase(request.secondary_crop == null ? "" : request.secondary_crop)) {
            showErrorDialog(MDetect.INSTANCE.getText(getString(R.string.string_error)), MDetect.INSTANCE.getText(getString(R.string.string_error_same_crop)));
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {

                beginCrop(Uri.fromFile(new File("sdcard/captured")));
            } else if (requestCode == com.soundcloud.android.crop.Crop.REQUEST_PICK) {
                beginCrop(data.getData());
            } else if (requestCode == com.soundcloud.android.crop.Crop.REQUEST_CROP) {
                handleCrop(resultCode, data);
            }
        }
    }

    /**
     * Writes the crop to the app cache under imageName, as a square of at most 128 by 128 pixels.
     * That result comes back through onActivityResult to handleCrop.
     */
    public void beginCrop(Uri source) {
        Uri outputUri = Uri.fromFile(new File(this.getCacheDir(), imageName));
        com.soundcloud.android.crop.Crop.of(source, outputUri).withAspect(1, 1).withMaxSize(128, 128).start(this);
    }


    /**
     * Looks up the file path in the media DATA column. Any exception falls back to the Uri's own
     * path, which for the file Uri built in beginCrop is the cache file path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return contentUri.getPath();
        }
    }

    /**
     * Returns a new bitmap rotated clockwise by the given degrees, with filtering on. Width and
     * height swap for 90 and 270 degrees.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {

        // create new matrix object
        Matrix matrix = new Matrix();

        // setup rotation degree
        matrix.postRotate(degree);

        // create a new bitmap from the original using the matrix to transform the result
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Decodes the cropped file, then turns it upright using its EXIF orientation. It shows the
     * result and stores it in request.photo, which SignUp sends.
     */
    public void handleCrop(int resultCode, Intent result) {

        String path = getRealPathFromURI(com.soundcloud.android.crop.Crop.getOutput(result));
        Bitmap bmp = BitmapFactory.decodeFile(path);

        try {
            ExifInterface exif = new ExifInterface(path);
            // Standard EXIF orientation values 3, 6 and 8 map to 180, 90 and 270 degrees. A
            // missing tag reads as 0, and it and any other value leave the bitmap unrotated.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (orientation) {
                case 3:
                    bmp = rotateImage(bmp, 180);
                    break;
                case 6:
                    bmp = rotateImage(bmp, 90);
                    break;
                case 8:
                    bmp = rotateImage(bmp, 270);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        imgPhoto.setImageBitmap(bmp);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 100 makes the bytes sent, even though the cache file is named .png.
        // Base64.DEFAULT wraps lines with newlines inside the encoded text.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] imageBytes = stream.toByteArray();
        request.photo = "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    void showErrorDialog(String title, String message) {
        // Both texts are passed through MDetect here, so callers may hand in either raw or already
        // converted strings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    CallbackManager callbackManager;

    @Override
    public void onResume() {
        super.onResume();
        // Points Permiso at this instance again each time the screen returns, so results reach the
        // current activity.
        Permiso.getInstance().setActivity(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permiso only learns the outcome through this call, and then it invokes the matching
        // IOnPermissionResult.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permiso.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    void FromCamera() {
        // Both permissions must be granted, because the camera writes its photo to a file on
        // shared storage. If either is refused, nothing happens.
        Permiso.getInstance().requestPermissions(new Permiso.IOnPermissionResult() {
            @Override
            public void onPermissionResult(Permiso.ResultSet resultSet) {
                if (resultSet.isPermissionGranted(Manifest.permission.CAMERA) && resultSet.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Skips the launch when no app can handle the capture intent, which avoids
                    // starting an activity that does not exist.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File("sdcard/captured")));
                        startActivityForResult(intent, 0);
                    }
                }
            }

            @Override
            public void onRationaleRequested(Permiso.IOnRationaleProvided callback, String... permissions) {
                // Shows Permiso's rationale dialog. The callback lets Permiso go on with the
                // request once the dialog is answered.
                Permiso.getInstance().showRationaleInDialog("Title", "Message", null, callback);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void FromGallery() {
        // Only storage permission is asked for. pickImage opens the picker with REQUEST_PICK,
        // which onActivityResult then passes to beginCrop.
        Permiso.getInstance().requestPermissions(new Permiso.IOnPermissionResult() {
            @Override
            public void onPermissionResult(Permiso.ResultSet resultSet) {
                if (resultSet.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    com.soundcloud.android.crop.Crop.pickImage(MyFarmEditActivity.this);
                }
            }

            @Override
            public void onRationaleRequested(Permiso.IOnRationaleProvided callback, String... permissions) {
                Permiso.getInstance().showRationaleInDialog("Title", "Message", null, callback);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
