/*
 * ButterKnife binding for SurveyEndFragment that assigns txtEnd from the layout, and nulls it on
 * unbind.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SurveyEndFragment_ViewBinding implements Unbinder {
  private SurveyEndFragment target;

  @UiThread
  public SurveyEndFragment_ViewBinding(SurveyEndFragment target, View source) {
    this.target = target;

    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txtEnd'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyEndFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEnd = null;
  }
}
