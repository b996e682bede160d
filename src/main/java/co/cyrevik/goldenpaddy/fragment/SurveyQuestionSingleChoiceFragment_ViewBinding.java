/*
 * Connects the single-choice fragment's four view fields, including the radio group the choice
 * buttons are added to, to views in its layout, and clears them on unbind.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionSingleChoiceFragment_ViewBinding implements Unbinder {
  private SurveyQuestionSingleChoiceFragment target;

  @UiThread
  public SurveyQuestionSingleChoiceFragment_ViewBinding(SurveyQuestionSingleChoiceFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of a different type, so the layout
    // must hold all four.
    target.containerQuestion = Utils.findRequiredViewAsType(source, R.id.container_question, "field 'containerQuestion'", LinearLayout.class);
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", MMTextView.class);
    target.txtQuestionDescription = Utils.findRequiredViewAsType(source, R.id.txt_question_description, "field 'txtQuestionDescription'", MMTextView.class);
    target.containerAnswer = Utils.findRequiredViewAsType(source, R.id.container_answer, "field 'containerAnswer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionSingleChoiceFragment target = this.target;
    // Unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerQuestion = null;
    target.txtQuestionTitle = null;
    target.txtQuestionDescription = null;
    target.containerAnswer = null;
  }
}
