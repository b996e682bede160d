/*
 * Binds the eight views of the image question layout to the fragment's fields and routes taps on
 * the library and camera images to FromLibrary and FromCamera. The two clickable views are kept in
 * fields so unbind can detach their listeners after nulling every bound field. unbind works once,
 * because it clears target first and a second call then throws.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionImageFragment_ViewBinding implements Unbinder {
  private SurveyQuestionImageFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; imgCameraClickView serves the same
   * purpose for the camera image.
   */
  private View imgLibraryClickView;

  private View imgCameraClickView;

  @UiThread
  public SurveyQuestionImageFragment_ViewBinding(final SurveyQuestionImageFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.containerQuestion = Utils.findRequiredViewAsType(source, R.id.container_question, "field 'containerQuestion'", LinearLayout.class);
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", MMTextView.class);
    target.txtQuestionDescription = Utils.findRequiredViewAsType(source, R.id.txt_question_description, "field 'txtQuestionDescription'", MMTextView.class);
    target.imgAnswer = Utils.findRequiredViewAsType(source, R.id.img_answer, "field 'imgAnswer'", ImageView.class);
    // One lookup serves both the field and the click wiring, so the error message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.img_library, "field 'imgLibrary' and method 'FromLibrary'");
    target.imgLibrary = Utils.castView(view, R.id.img_library, "field 'imgLibrary'", ImageView.class);
    imgLibraryClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // has handled it, so a double tap starts only one permission check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromLibrary();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'FromCamera'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    imgCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromCamera();
      }
    });
    target.txtPreview = Utils.findRequiredViewAsType(source, R.id.txt_preview, "field 'txtPreview'", MMTextView.class);
    target.containerImgAnswer = Utils.findRequiredViewAsType(source, R.id.container_img_answer, "field 'containerImgAnswer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerQuestion = null;
    target.txtQuestionTitle = null;
    target.txtQuestionDescription = null;
    target.imgAnswer = null;
    target.imgLibrary = null;
    target.imgCamera = null;
    target.txtPreview = null;
    target.containerImgAnswer = null;

    // Removing the listeners drops their reference to the fragment captured in the constructor.
    imgLibraryClickView.setOnClickListener(null);
    imgLibraryClickView = null;
    imgCameraClickView.setOnClickListener(null);
    imgCameraClickView = null;
  }
}
