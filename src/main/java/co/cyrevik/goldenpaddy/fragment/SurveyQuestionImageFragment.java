/*
 * Handles an image-type survey question: the user picks a gallery photo or takes a camera photo,
 * crops it to a square, and the result is stored in the answer as a JPEG base64 data URI. Control
 * runs from a click through a runtime permission check to a picker or camera activity. It then
 * goes back through onActivityResult into beginCrop, through the crop activity, and through
 * onActivityResult again into handleCrop. surveyQuestion and surveyAnswer are inherited fields
 * that the newInstance factories set before the view exists. A saved data URI is decoded and shown
 * when the view is created.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseSurveyFragment;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyQuestion;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.soundcloud.android.crop.Crop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionImageFragment extends BaseSurveyFragment {




    @BindView(R.id.container_question)
    LinearLayout containerQuestion;
    @BindView(R.id.txt_question_title)
    MMTextView txtQuestionTitle;
    @BindView(R.id.txt_question_description)
    MMTextView txtQuestionDescription;
    @BindView(R.id.img_answer)
    ImageView imgAnswer;
    @BindView(R.id.img_library)
    ImageView imgLibrary;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.txt_preview)
    MMTextView txtPreview;
    @BindView(R.id.container_img_answer)
    RelativeLayout containerImgAnswer;

    /**
     * Fixed when the instance is created, from the current time in milliseconds (for example
     * "123456.png"), so every crop in this fragment writes to the same cache file.
     */
    String imageName = String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".png";

    public static SurveyQuestionImageFragment newInstance(SurveyQuestion surveyQuestion) {
        SurveyQuestionImageFragment fragment = new SurveyQuestionImageFragment();
        fragment.surveyQuestion = surveyQuestion;
        fragment.surveyAnswer = new SurveyAnswer();
        fragment.surveyAnswer.surveyQuestion = surveyQuestion;
        return fragment;
    }

    /**
     * A null answer is replaced with a fresh one tied to the question, so the rest of the class
     * can assume surveyAnswer is set.
     */
    public static SurveyQuestionImageFragment newInstance(SurveyQuestion surveyQuestion, SurveyAnswer surveyAnswer) {
        SurveyQuestionImageFragment fragment = new SurveyQuestionImageFragment();
        fragment.surveyQuestion = surveyQuestion;

        if (surveyAnswer == null) {
            fragment.surveyAnswer = new SurveyAnswer();
            fragment.surveyAnswer.surveyQuestion = surveyQuestion;
        } else {
            fragment.surveyAnswer = surveyAnswer;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_survey_question_image, container, false);
        ButterKnife.bind(this, root);

        //set title and description
        txtQuestionTitle.setMMText(surveyQuestion.question_title);
        txtQuestionDescription.setMMText(surveyQuestion.description);


        //if answer mode
        if (surveyAnswer != null) {
            // Skips both null and empty answers, leaving the image view as laid out.
            if (surveyAnswer.answers != null && !surveyAnswer.answers.equalsIgnoreCase("")) {

                String data = surveyAnswer.answers;
                // Decodes only what follows the first comma, which strips a
                // "data:image/jpeg;base64," prefix; with no comma, indexOf returns -1 and the
                // whole string is decoded. If the bytes are not an image, decodeByteArray returns
                // null and the view shows nothing.
                byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                imgAnswer.setImageBitmap(bitmap);
            }

        }


        return root;
    }

    @OnClick(R.id.img_library)
    void FromLibrary() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_SHORT).show();
                // Opens the image picker, with the result sent to this fragment under
                // Crop.REQUEST_PICK.
                Crop.pickImage(getContext(),SurveyQuestionImageFragment.this);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Toast.makeText(getActivity(), "Permission Denied" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }

        };

        new TedPermission(getContext())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission, you will not be able to load Photo from Your Library\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setGotoSettingButton(true)
                .check();


    }

    @OnClick(R.id.img_camera)
    void FromCamera() {
        PermissionListener permissionlistener = new PermissionListener() {

            @Override
            public void onPermissionGranted() {


                Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_SHORT).show();
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can take pictures, nothing is started and no message is shown.
                if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // The camera is told to write the photo to this file, and onActivityResult
                    // reads back the same path under request code 0.
                    File file = new File("sdcard/captured");
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    startActivityForResult(takePictureIntent, 0);
                }
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Toast.makeText(getActivity(), "Permission Denied" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }

        };

        new TedPermission(getContext())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission, you will not be able to use Camera\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .setGotoSettingButton(true)
                .check();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        Activity activity = getActivity();
        // Cancelled or failed results are ignored, so the answer keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 is the camera launch; both camera and picker results go on to
            // cropping, and only the crop result updates the answer.
            if (requestCode == 0) {
                File file = new File("sdcard/captured");
                beginCrop(Uri.fromFile(file));
            } else if (requestCode == Crop.REQUEST_PICK) {
                beginCrop(result.getData());
            } else if (requestCode == Crop.REQUEST_CROP) {
                handleCrop(resultCode, result);
            }
        }
    }

    public void beginCrop(Uri source) {
        // The cropped output goes to the app cache dir under imageName, and withAspect(1, 1) fixes
        // a square crop.
        Uri destination = Uri.fromFile(new File(getActivity().getCacheDir(), imageName));
        Crop.of(source, destination).withAspect(1, 1).start(getContext(), SurveyQuestionImageFragment.this);
    }

    /**
     * Tries to resolve a content URI to a file path through the media DATA column. Any exception
     * on the way, such as a null cursor or a missing column, falls back to the URI's own path,
     * which for the file URI made in beginCrop is the cache file.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return contentUri.getPath();
        }
    }


    public void handleCrop(int resultCode, Intent result) {
        // Crop.getOutput gives back the destination URI set in beginCrop.
        String imagePath = getRealPathFromURI(Crop.getOutput(result));

        Bitmap myBitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Re-encoded as JPEG at quality 60 whatever the file's extension, which keeps the data URI
        // smaller than lossless data would.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Flag 0 is Base64.DEFAULT, the same flag onCreateView decodes with.
        String encoded = Base64.encodeToString(byteArray, 0);

        // encoded is the base64 image string
        surveyAnswer.answers = "data:image/jpeg;base64," + encoded;

        Bitmap rotatedBitmap = myBitmap;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            // Only the three plain rotation values turn the preview; normal, undefined and
            // mirrored orientations, or an unreadable EXIF block, leave it as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(myBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(myBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(myBitmap, 270);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        imgAnswer.setImageBitmap(rotatedBitmap);

        // Shows the preview container, its label and the image once a crop has been handled.
        ViewUtil.visible(containerImgAnswer, txtPreview, imgAnswer);
    }

    /**
     * Rotates with filtering, and createBitmap sizes the result to the rotated bounds, so a
     * 400x300 source turned 90 degrees comes back 300x400.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public SurveyAnswer getSurveyAnswer() {
        // Image answers always route to the question-level next id; answers was already set by
        // handleCrop or carried over from the given answer.
        surveyAnswer.next_question_id = surveyQuestion.settings.next_question_id;
        return surveyAnswer;
    }
}
