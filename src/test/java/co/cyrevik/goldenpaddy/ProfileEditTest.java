/*
 * Exercises the profile edit screen reached from My farm: choosing a photo from the gallery or the
 * camera, cropping it in the crop library's screen, picking crop, place and birth date from
 * dialogs, and saving. After each save the test reads the user kept by UserUtil and the picture
 * the server serves at the user's address, so it checks what was stored, not only what the screen
 * showed. Results from the gallery, camera and crop screens are passed back with receiveResult,
 * since Robolectric runs none of those screens on its own; photo and crop are the shared helpers
 * for that round trip.
 */
package co.cyrevik.goldenpaddy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.cyrevik.goldenpaddy.activity.MyFarmActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmEditActivity;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.request.user.EditRequest;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

import static co.cyrevik.goldenpaddy.AccountTest.click;
import static co.cyrevik.goldenpaddy.AccountTest.idle;
import static co.cyrevik.goldenpaddy.AccountTest.pick;
import static co.cyrevik.goldenpaddy.AccountTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile edit from My farm: photo, pickers, save, and the stored user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest extends AppTest {

    @Test
    public void editFromMyFarmSavesPhotoPlaceBirthDateAndGender() throws Exception {
        signUpFarmer();
        // Storage permission is granted up front, so the gallery choice starts the picker without
        // asking for permission.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        shadowOf(myFarm).clickMenuItem(R.id.action_edit);
        MyFarmEditActivity edit = Host.next();

        type(edit, R.id.edit_name, "Daw Hla");
        click(edit, R.id.radio_male);
        click(edit, R.id.container_pickphoto);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // idle lets the queued click work run before the started intent is read.
        idle();
        Intent gallery = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery answer is an intent whose data is the file Uri from photo(); the screen then
        // starts the crop screen with it.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo()));
        crop(edit);
        Bitmap photo = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.img_photo)).getDrawable()).getBitmap();
        // The picture written is 300 by 200, so a square bitmap shows the crop was applied.
        assertEquals(photo.getWidth(), photo.getHeight());

        click(edit, R.id.container_crop);
        pick(edit, "Crop", "Maize");
        click(edit, R.id.container_state);
        pick(edit, "StateRegion", "Mandalay");
        click(edit, R.id.container_township);
        pick(edit, "Township", "Kyaukse");
        click(edit, R.id.container_town);
        pick(edit, "Town", "Tha Pyay Kone");
        click(edit, R.id.container_dob);
        // The birth date picker here is a DialogFragment tagged DatePicker that holds its own
        // DatePicker view inside an AlertDialog.
        DialogFragment dob = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("DatePicker");
        ((DatePicker) dob.getDialog().findViewById(R.id.datePicker)).updateDate(1980, 2, 5);
        ((AlertDialog) dob.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // updateDate takes a zero-based month, so (1980, 2, 5) is 5 March and is stored as
        // 5/3/1980, day before month.
        idle();

        // btn_sign_up is the save button here, and the screen finishes once the save is done.
        click(edit, R.id.btn_sign_up);
        Host.waitFor(edit::isFinishing);
        User user = UserUtil.getInstance(context()).getUser();
        assertEquals("Daw Hla", user.name);
        assertEquals("Maize", user.crop);
        assertEquals(4, user.village_id.id);
        assertEquals("5/3/1980", user.dob);
        // The stand-in serves the picture it was sent at the user's picture address.
        String sent = ReflectionHelpers.<EditRequest>getField(edit, "request").photo;
        // The bytes served at profile_pic_thumb_url must equal the sent bytes exactly.
        try (InputStream served = new URL(user.profile_pic_thumb_url).openStream()) {
            assertArrayEquals(Base64.getMimeDecoder().decode(sent.substring(sent.indexOf(',') + 1)), served.readAllBytes());
        }

        // A new screen from newIntent loads the saved user, so the checked radio button shows the
        // gender was stored.
        MyFarmEditActivity again = Host.start(MyFarmEditActivity.newIntent(context()));
        assertTrue(((RadioButton) again.findViewById(R.id.radio_male)).isChecked());

        // Rice asks for the capacity, which is saved as the acres.
        click(again, R.id.container_crop);
        pick(again, "Crop", "Rice");
        type(again, R.id.edit_capacity, "2.5");
        click(again, R.id.btn_sign_up);
        Host.waitFor(again::isFinishing);
        // Stored as the string 2.5, exactly as typed.
        assertEquals("2.5", UserUtil.getInstance(context()).getUser().no_of_acres);
    }

    @Test
    public void cameraStartsOnceBothPermissionsAreGrantedAndItsPictureIsCropped() throws Exception {
        signUpFarmer();
        // A camera activity is registered with an ACTION_IMAGE_CAPTURE filter in the default
        // category, which implicit intents need, so the capture intent resolves to a handler.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(camera, capturing);
        MyFarmEditActivity edit = Host.start(MyFarmEditActivity.newIntent(context()));
        click(edit, R.id.container_pickphoto);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        // Without permissions, the camera entry makes the screen request them, and Robolectric
        // records that request as a started REQUEST_PERMISSIONS intent.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf((Application) context()).getNextStartedActivity().getAction());

        // Granting in the shadow and then calling onRequestPermissionsResult by hand plays the
        // user's answer; the result array holds one GRANTED for each of the two permissions.
        shadowOf((Application) context()).grantPermissions(asked.requestedPermissions);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        Intent capture = shadowOf((Application) context()).getNextStartedActivity();
        // The screen names its output file in EXTRA_OUTPUT, and the test writes the gallery PNG
        // there as a camera would, creating the folder first.
        File shot = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try {
            shot.getParentFile().mkdirs();
            Files.copy(new File(photo().getPath()).toPath(), shot.toPath());
            // The capture result carries no data, so the screen has only the output file to work
            // with.
            shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null);
            crop(edit);
        } finally {
            // The file is removed even if cropping fails; the folder is deleted only if it is then
            // empty.
            shot.delete();
            shot.getParentFile().delete();
        }
        assertTrue(((ImageView) edit.findViewById(R.id.img_photo)).getDrawable() instanceof BitmapDrawable);
    }

    /** A picture as the gallery would give it. */
    static Uri photo() throws Exception {
        // Written to the cache directory as a PNG of 300 by 200, so it is not square before
        // cropping.
        File file = new File(context().getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, whose getPath is the file's path; the camera test copies the picture from
        // that path.
        return Uri.fromFile(file);
    }

    /** Runs android-crop's screen on the picture, taps its Done, and hands its answer back. */
    static void crop(MyFarmEditActivity edit) {
        // The crop screen is the next activity the edit screen started after getting the picture.
        CropImageActivity crop = Host.next();
        // Done does nothing until the crop frame is up, so it is tapped until the screen closes.
        Host.waitFor(() -> {
            crop.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
            return crop.isFinishing();
        });
        // Returns the crop screen's result code and data to the edit screen for the request that
        // started it.
        shadowOf(edit).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
    }
}
