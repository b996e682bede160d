/*
 * ButterKnife binding for SurveyIntroFragment that assigns txtIntro from the layout, and nulls it
 * on unbind.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SurveyIntroFragment_ViewBinding implements Unbinder {
  private SurveyIntroFragment target;

  @UiThread
  public SurveyIntroFragment_ViewBinding(SurveyIntroFragment target, View source) {
    this.target = target;

    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyIntroFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIntro = null;
  }
}
