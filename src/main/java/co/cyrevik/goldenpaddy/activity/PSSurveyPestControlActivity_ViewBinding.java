/*
 * Connects the activity's annotated fields and click handlers to views in its layout. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each required view by id, casts it to its field's type, and wraps four clickable views
 * in debouncing listeners that call date, applicationMethod, pestIdentified (passing the clicked
 * view) and submit. Those four views are kept in fields so unbind can clear their listeners
 * together with the target's view fields.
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

public class PSSurveyPestControlActivity_ViewBinding implements Unbinder {
  private PSSurveyPestControlActivity target;

  private View view2131296449;

  private View view2131296430;

  private View view2131296491;

  private View view2131296377;

  @UiThread
  public PSSurveyPestControlActivity_ViewBinding(PSSurveyPestControlActivity target) {
    // Using the decor view as root lets the lookups find ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyPestControlActivity_ViewBinding(final PSSurveyPestControlActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type; the quoted
    // field name goes into the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtApplicationMethod = Utils.findRequiredViewAsType(source, R.id.txt_application_method, "field 'txtApplicationMethod'", MMTextView.class);
    target.txtPestIdentified = Utils.findRequiredViewAsType(source, R.id.txt_pest_identified, "field 'txtPestIdentified'", MMTextView.class);
    target.barAcres = Utils.findRequiredViewAsType(source, R.id.bar_acres, "field 'barAcres'", SeekBar.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.barProductUsed = Utils.findRequiredViewAsType(source, R.id.bar_product_used, "field 'barProductUsed'", SeekBar.class);
    target.txtProductUsed = Utils.findRequiredViewAsType(source, R.id.txt_product_used, "field 'txtProductUsed'", MMTextView.class);
    target.barWaterUsed = Utils.findRequiredViewAsType(source, R.id.bar_water_used, "field 'barWaterUsed'", SeekBar.class);
    target.txtWaterUsed = Utils.findRequiredViewAsType(source, R.id.txt_water_used, "field 'txtWaterUsed'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    view2131296449 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_application_method, "method 'applicationMethod'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applicationMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_pest_identified, "method 'pestIdentified'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pestIdentified(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296377 = view;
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
    PSSurveyPestControlActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbinding.
    target.toolbar = null;
    target.txtDate = null;
    target.txtApplicationMethod = null;
    target.txtPestIdentified = null;
    target.barAcres = null;
    target.txtAcres = null;
    target.barProductUsed = null;
    target.txtProductUsed = null;
    target.barWaterUsed = null;
    target.txtWaterUsed = null;
    target.editNote = null;

    // Clearing the listeners removes the views' references to this binding and, through it, to the
    // activity.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
