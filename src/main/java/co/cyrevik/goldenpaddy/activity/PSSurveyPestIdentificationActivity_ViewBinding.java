/*
 * Connects PSSurveyPestIdentificationActivity to its inflated layout. The constructor looks up
 * each required view by id, assigns the activity's five view fields, and attaches click listeners
 * that call date, methodUsed, pestIdentified and submit. The four clicked views are kept in fields
 * so unbind can detach their listeners. unbind then drops every reference to the activity and its
 * views. Construction must happen after the layout is set, because each lookup requires its view
 * to exist.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class PSSurveyPestIdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees null and throws.
   */
  private PSSurveyPestIdentificationActivity target;

  private View view7f0900c1;

  private View view7f0900e1;

  private View view7f0900eb;

  private View view7f090079;

  @UiThread
  public PSSurveyPestIdentificationActivity_ViewBinding(PSSurveyPestIdentificationActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSSurveyPestIdentificationActivity_ViewBinding(final PSSurveyPestIdentificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
    target.txtPestIdentified = Utils.findRequiredViewAsType(source, R.id.txt_pest_identified, "field 'txtPestIdentified'", MMTextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
    view = Utils.findRequiredView(source, R.id.container_date, "method 'date'");
    view7f0900c1 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not open two pickers or send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_method_used, "method 'methodUsed'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // methodUsed and pestIdentified receive the clicked view, while date and submit take no
        // argument.
        target.methodUsed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_pest_identified, "method 'pestIdentified'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pestIdentified(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f090079 = view;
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
    PSSurveyPestIdentificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of touching fields that are
    // already cleared.
    this.target = null;

    target.toolbar = null;
    target.txtDate = null;
    target.txtMethodUsed = null;
    target.txtPestIdentified = null;
    target.editNote = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
