/*
 * Connects the multi-choice fragment's view fields to views in its inflated layout and clears them
 * again on unbind; one instance serves one bind and one unbind.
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

public class SurveyQuestionMultiChoiceFragment_ViewBinding implements Unbinder {
  private SurveyQuestionMultiChoiceFragment target;

  @UiThread
  public SurveyQuestionMultiChoiceFragment_ViewBinding(SurveyQuestionMultiChoiceFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or names a view of a different type,
    // so the layout must hold all three.
    target.containerQuestion = Utils.findRequiredViewAsType(source, R.id.container_question, "field 'containerQuestion'", LinearLayout.class);
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", MMTextView.class);
    target.txtQuestionDescription = Utils.findRequiredViewAsType(source, R.id.txt_question_description, "field 'txtQuestionDescription'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionMultiChoiceFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerQuestion = null;
    target.txtQuestionTitle = null;
    target.txtQuestionDescription = null;
  }
}
