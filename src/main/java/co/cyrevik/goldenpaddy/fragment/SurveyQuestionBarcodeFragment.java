/*
 * Shows one survey question whose answer comes from scanning a barcode. newInstance puts the
 * question and an answer object into fields. The scan button asks for camera permission and then
 * opens BarcodeScannerActivity with request code 100. onActivityResult writes the returned
 * "barcode" string into the answer and shows it. getSurveyAnswer returns that answer after copying
 * next_question_id from the question's settings.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.BarcodeScannerActivity;
import co.cyrevik.goldenpaddy.core.BaseSurveyFragment;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyQuestion;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionBarcodeFragment extends BaseSurveyFragment {

    @BindView(R.id.btn_scan) MMButtonView btnScan;
    @BindView(R.id.container_question) LinearLayout containerQuestion;
    @BindView(R.id.txt_question_title) MMTextView txtQuestionTitle;
    @BindView(R.id.txt_question_description) MMTextView txtQuestionDescription;
    @BindView(R.id.txt_scanresult) MMTextView txtScanResult;

    /**
     * Creates a fresh answer that is linked to the question.
     */
    public static SurveyQuestionBarcodeFragment newInstance(SurveyQuestion surveyQuestion) {
        SurveyQuestionBarcodeFragment surveyQuestionBarcodeFragment = new SurveyQuestionBarcodeFragment();
        // Question and answer are held in plain fields, not in the arguments.
        surveyQuestionBarcodeFragment.surveyQuestion = surveyQuestion;
        surveyQuestionBarcodeFragment.surveyAnswer = new SurveyAnswer();
        surveyQuestionBarcodeFragment.surveyAnswer.surveyQuestion = surveyQuestion;
        return surveyQuestionBarcodeFragment;
    }

    /**
     * Uses the given answer as it is, so its earlier scan result is shown; a null answer gets the
     * same fresh linked answer as the single-argument form.
     */
    public static SurveyQuestionBarcodeFragment newInstance(SurveyQuestion surveyQuestion, SurveyAnswer surveyAnswer) {
        SurveyQuestionBarcodeFragment surveyQuestionBarcodeFragment = new SurveyQuestionBarcodeFragment();
        surveyQuestionBarcodeFragment.surveyQuestion = surveyQuestion;
        if (surveyAnswer == null) {
            surveyQuestionBarcodeFragment.surveyAnswer = new SurveyAnswer();
            surveyQuestionBarcodeFragment.surveyAnswer.surveyQuestion = surveyQuestion;
        } else {
            surveyQuestionBarcodeFragment.surveyAnswer = surveyAnswer;
        }
        return surveyQuestionBarcodeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question_barcode, container, false);
        ButterKnife.bind(this, view);

        // surveyQuestion must already be set by newInstance, because it is dereferenced here.
        txtQuestionTitle.setMMText(surveyQuestion.question_title);
        txtQuestionDescription.setMMText(surveyQuestion.description);
        // An earlier result is shown only when the answer text is non-null and non-empty.
        if (surveyAnswer != null && surveyAnswer.answers != null && !surveyAnswer.answers.equalsIgnoreCase("")) {
            txtScanResult.setMMText(surveyAnswer.answers);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public SurveyAnswer getSurveyAnswer() {
        // Copies next_question_id from the question's settings on every call; settings must be
        // non-null.
        surveyAnswer.next_question_id = surveyQuestion.settings.next_question_id;
        return surveyAnswer;
    }

    @OnClick(R.id.btn_scan)
    void Scan() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getContext(), BarcodeScannerActivity.class);
                // Request code 100 is the value onActivityResult checks for.
                startActivityForResult(intent, 100);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Toast.makeText(getActivity(), "Permission Denied" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };

        // Asks for the CAMERA permission; if it is refused, TedPermission shows the denial message
        // with a button to the app settings, and the listener shows a toast.
        new TedPermission(getContext())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission, you will not be able to use QR Code Scanner\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA)
                .setGotoSettingButton(true)
                .check();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // A cancelled or failed scan, or any other request code, leaves the previous answer
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Overwrites any earlier answer with the "barcode" extra; this needs the result
                // Intent and its extras to be non-null.
                surveyAnswer.answers = data.getExtras().getString("barcode");
                txtScanResult.setMMText(surveyAnswer.answers);
            }

        }
    }


}
