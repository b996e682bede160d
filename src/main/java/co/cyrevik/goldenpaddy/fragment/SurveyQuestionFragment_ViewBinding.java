/*
 * Looks up the three views of the question layout and stores them in the fragment's fields, then
 * clears those fields again on unbind, which the fragment calls from onDestroyView.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionFragment_ViewBinding implements Unbinder {
  private SurveyQuestionFragment target;

  @UiThread
  public SurveyQuestionFragment_ViewBinding(SurveyQuestionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.containerQuestion = Utils.findRequiredViewAsType(source, R.id.container_question, "field 'containerQuestion'", LinearLayout.class);
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", MMTextView.class);
    target.txtQuestionDescription = Utils.findRequiredViewAsType(source, R.id.txt_question_description, "field 'txtQuestionDescription'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerQuestion = null;
    target.txtQuestionTitle = null;
    target.txtQuestionDescription = null;
  }
}
