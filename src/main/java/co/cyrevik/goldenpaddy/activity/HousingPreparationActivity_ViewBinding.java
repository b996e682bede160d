/*
 * Fills HousingPreparationActivity's toolbar, recycler view and progress bar from a root view at
 * construction, and sets them back to null in unbind.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

/**
 * Binds three views and no click handlers, so unbind only clears fields.
 */
public class HousingPreparationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to mark the binding as cleared.
   */
  private HousingPreparationActivity target;

  @UiThread
  public HousingPreparationActivity_ViewBinding(HousingPreparationActivity target) {
    // Uses the window's decor view, so this must run after the layout is set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingPreparationActivity_ViewBinding(HousingPreparationActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the given type; the string
    // names the field in the failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingPreparationActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even while its fields are being
    // reset.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
