/*
 * Binds the views of the land preparation survey screen to the fields of PSSurveyLandActivity and
 * connects four click targets to its date, machine_manual, methodUsed and submit methods. The
 * constructor looks up each required view by id under the source view. Each click target's View is
 * kept in its own field so that unbind can remove that view's listener. unbind works only once: it
 * clears the activity's fields and listeners, and a second call throws.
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

public class PSSurveyLandActivity_ViewBinding implements Unbinder {
  private PSSurveyLandActivity target;

  private View view2131296387;

  private View view2131296414;

  private View view2131296418;

  private View view2131296380;

  @UiThread
  public PSSurveyLandActivity_ViewBinding(PSSurveyLandActivity target) {
    // Without an explicit source view, lookups use the activity's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyLandActivity_ViewBinding(final PSSurveyLandActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.barTimeSpent = Utils.findRequiredViewAsType(source, R.id.bar_time_spent, "field 'barTimeSpent'", SeekBar.class);
    target.txtTimeSpent = Utils.findRequiredViewAsType(source, R.id.txt_time_spent, "field 'txtTimeSpent'", MMTextView.class);
    target.barAcres = Utils.findRequiredViewAsType(source, R.id.bar_acres, "field 'barAcres'", SeekBar.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMachine = Utils.findRequiredViewAsType(source, R.id.txt_machine, "field 'txtMachine'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    // All four click targets share the local view variable: each one is found, saved to its own
    // field, and then given its listener before the next lookup reuses the variable.
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_machine, "method 'machine_manual'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.machine_manual();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_method_used, "method 'methodUsed'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // methodUsed takes a View, so the clicked view p0 is passed along, while the other
        // handlers take no arguments.
        target.methodUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296380 = view;
    // A debounced listener on submit helps keep a fast double tap from running validation and
    // sending the request twice.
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
    PSSurveyLandActivity target = this.target;
    // A missing target means unbind already ran, so the second call fails instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.barTimeSpent = null;
    target.txtTimeSpent = null;
    target.barAcres = null;
    target.txtAcres = null;
    target.txtDate = null;
    target.txtMachine = null;
    target.txtMethodUsed = null;
    target.editNote = null;

    // Removing each listener drops the captured target, so the views stop referencing the activity
    // once it is unbound.
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
