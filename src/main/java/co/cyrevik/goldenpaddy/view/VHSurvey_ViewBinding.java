/*
 * Wires a VHSurvey to its row. The constructor fills txtSurveyTitle and txtSurveyDesc and attaches
 * a debouncing click listener to container_main that calls Detail. unbind clears both fields and
 * the listener, and throws if it is called a second time.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHSurvey_ViewBinding implements Unbinder {
  private VHSurvey target;

  private View view7f0900de;

  @UiThread
  public VHSurvey_ViewBinding(final VHSurvey target, View source) {
    this.target = target;

    View view;
    target.txtSurveyTitle = Utils.findRequiredViewAsType(source, R.id.txt_survey_title, "field 'txtSurveyTitle'", MMTextView.class);
    target.txtSurveyDesc = Utils.findRequiredViewAsType(source, R.id.txt_survey_desc, "field 'txtSurveyDesc'", MMTextView.class);
    // The description names the method, so if container_main is missing from the layout, the error
    // message points at Detail instead of at a field.
    view = Utils.findRequiredView(source, R.id.container_main, "method 'Detail'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Detail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VHSurvey target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSurveyTitle = null;
    target.txtSurveyDesc = null;

    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
