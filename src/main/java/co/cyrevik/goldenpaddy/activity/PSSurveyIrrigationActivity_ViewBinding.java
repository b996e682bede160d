/*
 * Binds the views of the irrigation survey screen to the fields of PSSurveyIrrigationActivity and
 * connects three click targets to its date, quantity and submit methods. The constructor looks up
 * each view by id under a source view, and each lookup must find a view of the expected type.
 * Clicks reach the activity through DebouncingOnClickListener. unbind undoes all of this once: it
 * clears the activity's fields and removes the listeners, and any later call throws.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class PSSurveyIrrigationActivity_ViewBinding implements Unbinder {
  private PSSurveyIrrigationActivity target;

  /**
   * Holds the date container so that unbind can detach its click listener without looking the view
   * up again.
   */
  private View view2131296387;

  private View view2131296468;

  private View view2131296380;

  @UiThread
  public PSSurveyIrrigationActivity_ViewBinding(PSSurveyIrrigationActivity target) {
    // With no source view given, lookups search the activity's whole window decor view, so the
    // layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyIrrigationActivity_ViewBinding(final PSSurveyIrrigationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", MMTextView.class);
    target.barAcres = Utils.findRequiredViewAsType(source, R.id.bar_acres, "field 'barAcres'", SeekBar.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.barTimeSpent = Utils.findRequiredViewAsType(source, R.id.bar_time_spent, "field 'barTimeSpent'", SeekBar.class);
    target.txtTimeSpent = Utils.findRequiredViewAsType(source, R.id.txt_time_spent, "field 'txtTimeSpent'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    view2131296387 = view;
    // The debouncing listener drops rapid repeat taps, so one tap normally opens a single date
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_quantity, "method 'quantity'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quantity();
      }
    });
    // Submit goes through the same debounced path, which helps prevent a double tap from sending
    // the form twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PSSurveyIrrigationActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails here and does not touch
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtDate = null;
    target.txtQuantity = null;
    target.barAcres = null;
    target.txtAcres = null;
    target.barTimeSpent = null;
    target.txtTimeSpent = null;
    target.editNote = null;

    // Clearing the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity after unbind.
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
