/*
 * Connects the single-line fragment's title, description and answer fields to views in its layout,
 * and sets them to null on unbind.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionSingleLineFragment_ViewBinding implements Unbinder {
  private SurveyQuestionSingleLineFragment target;

  @UiThread
  public SurveyQuestionSingleLineFragment_ViewBinding(SurveyQuestionSingleLineFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or names a view of a different type.
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", MMTextView.class);
    target.txtQuestionDescription = Utils.findRequiredViewAsType(source, R.id.txt_question_description, "field 'txtQuestionDescription'", MMTextView.class);
    target.editAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'editAnswer'", MMEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionSingleLineFragment target = this.target;
    // Target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuestionTitle = null;
    target.txtQuestionDescription = null;
    target.editAnswer = null;
  }
}
