/*
 * Drives the image and scan pages of survey 4 from end to end under Robolectric. Each test opens
 * the survey, moves to a page with SurveyTest.next and clicks its button. It then plays each
 * outside activity itself: it reads the intent the survey started for a result and hands a result
 * back through ShadowActivity.receiveResult. Photos go through a crop screen built from the crop
 * intent and must come out as a square JPEG data URI, and a scanned code must reach the stored
 * answers under key 9. Permissions are either granted beforehand or answered by calling
 * onRequestPermissionsResult directly.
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
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.TextView;

import co.cyrevik.goldenpaddy.activity.AnswerSurveyActivity;
import co.cyrevik.goldenpaddy.activity.BarcodeScannerActivity;
import co.cyrevik.goldenpaddy.model.User;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The survey's image and code-scan questions; the host plays the gallery, the camera and the user. */
@RunWith(RobolectricTestRunner.class)
public class SurveyImageScanTest extends AppTest {

    @Test
    public void galleryPhotoIsCroppedSquareAndKeptAsJpeg() throws Exception {
        signIn();
        // One next passes page 0, so the image question is expected on page 1.
        AnswerSurveyActivity activity = SurveyTest.open(4, "Seed check");
        SurveyTest.next(activity);
        // The permission is granted before the click, so the click is expected to start the picker
        // at once rather than ask for the permission.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SurveyTest.page(activity).findViewById(R.id.img_library).performClick();

        // The gallery hands back a 300x200 photo.
        File photo = new File(context().getCacheDir(), "field.png");
        // The file is written before the result is delivered, because the activity reads the photo
        // from the returned Uri.
        writePhoto(photo);
        ShadowActivity host = shadowOf(activity);
        // Taking the picker intent also removes it from the queue, so acceptCrop's later read gets
        // the crop intent.
        Intent pick = host.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        acceptCrop(host);

        // The 300x200 PNG can only pass this check once it has been cropped: the stored answer
        // must be a square JPEG.
        assertSquareJpeg(SurveyTest.answerOfPage(activity));
        assertTrue(SurveyTest.page(activity).findViewById(R.id.img_answer).isShown());
    }

    @Test
    public void cameraPhotoAfterPermissionsAreAsked() throws Exception {
        signIn();
        AnswerSurveyActivity activity = SurveyTest.open(4, "Seed check");
        SurveyTest.next(activity);
        // Registers an activity with an IMAGE_CAPTURE filter in the default category, so the
        // capture intent the page builds has a handler to resolve to.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(camera, capturing);
        SurveyTest.page(activity).findViewById(R.id.img_camera).performClick();

        // The system asks for the permissions; the user allows them.
        ShadowActivity host = shadowOf(activity);
        // The click is expected to ask for permissions first; the request's code and names are
        // replayed below as the user's answer.
        ShadowActivity.PermissionsRequest asked = host.getLastRequestedPermission();
        // Discards the entry the permission request left among the activities started for a
        // result, so the next read returns the capture intent.
        host.getNextStartedActivityForResult();
        // Granting the permissions in the shadow application as well makes later permission checks
        // agree with the reported result.
        shadowOf((Application) context()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // One pass of the main looper lets the activity act on the permission result and start the
        // camera.
        Host.waitFor(() -> true);

        // The camera app writes its photo where the intent says.
        Intent capture = host.getNextStartedActivityForResult().intent;
        // The photo goes to the path of the EXTRA_OUTPUT Uri, which is the file the activity reads
        // back after the result.
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try {
            photo.getParentFile().mkdirs();
            writePhoto(photo);
            // No data Intent is sent: the result only reports success, because the photo is
            // already at EXTRA_OUTPUT.
            host.receiveResult(capture, Activity.RESULT_OK, null);
            acceptCrop(host);
        } finally {
            // Deletes the photo before its folder, because File.delete on a folder only succeeds
            // once the folder is empty.
            photo.delete();
            photo.getParentFile().delete();
        }
        assertSquareJpeg(SurveyTest.answerOfPage(activity));
    }

    @Test
    public void scannedCodeIsSentAsAnswer() throws Exception {
        User user = signIn();
        AnswerSurveyActivity activity = SurveyTest.open(4, "Seed check");
        SurveyTest.next(activity);
        // The second next reaches page 2, where the scan button is.
        SurveyTest.next(activity);
        // CAMERA is granted ahead, so the click opens the scanner without a permission request.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA);
        SurveyTest.page(activity).findViewById(R.id.btn_scan).performClick();

        // The scanner screen opens; its camera (the host's) reads a code.
        ShadowActivity host = shadowOf(activity);
        Intent scanIntent = host.getNextStartedActivityForResult().intent;
        // The scanner is built from the same intent the survey started, so its result can go back
        // under that intent.
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scanIntent).setup().get();
        // Hands a decoded EAN-13 result straight to the handler, leaving the raw bytes and result
        // points null.
        scanner.handleResult(new Result("8901234567890", null, null, BarcodeFormat.EAN_13));
        assertTrue(scanner.isFinishing());
        // Relays the scanner's result code and data back to the survey, as the system would when
        // the scanner finishes.
        host.receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        assertEquals("8901234567890", ((TextView) SurveyTest.page(activity).findViewById(R.id.txt_scanresult)).getText().toString());
        SurveyTest.next(activity);
        SurveyTest.next(activity);
        // Two more nexts pass the last page, and the survey finishes after sending. The stored
        // JSON holds only key 9, because the image page was left unanswered in this run.
        Host.waitFor(activity::isFinishing);
        assertEquals("{\"9\":\"8901234567890\"}", SurveyTest.lastStoredAnswer(user, 4));
    }

    @Test
    public void deniedCameraOpensNoScanner() {
        signIn();
        AnswerSurveyActivity activity = SurveyTest.open(4, "Seed check");
        SurveyTest.next(activity);
        SurveyTest.next(activity);
        // No CAMERA grant is made here, so the click has to ask for it.
        SurveyTest.page(activity).findViewById(R.id.btn_scan).performClick();

        ShadowActivity host = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = host.getLastRequestedPermission();
        host.getNextStartedActivityForResult();
        // A single PERMISSION_DENIED entry reports that the user refused.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Host.waitFor(() -> true);

        // Null means nothing was started after the permission request, so no scanner screen
        // opened.
        assertNull(host.getNextStartedActivityForResult());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void writePhoto(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 300x200 bitmap is wider than it is tall, so a square result proves the crop
            // happened. PNG ignores the quality argument, and try-with-resources closes the file.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The crop screen opens for the result of the activity; the user accepts the square it offers. */
    private static void acceptCrop(ShadowActivity host) {
        Intent cropIntent = host.getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The Done click is repeated on every pass of the loop until the crop screen finishes, so
        // a first click that comes too early does no harm.
        Host.waitFor(() -> {
            crop.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
            return crop.isFinishing();
        });
        host.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private static void assertSquareJpeg(String answer) {
        // Checks the data-URI prefix, then decodes the Base64 after the first comma. The first two
        // bytes must be FF D8, the JPEG start-of-image marker, before the image is decoded.
        assertTrue(answer.startsWith("data:image/jpeg;base64,"));
        byte[] jpeg = Base64.decode(answer.substring(answer.indexOf(',') + 1), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap kept = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(kept.getWidth(), kept.getHeight());
    }
}
