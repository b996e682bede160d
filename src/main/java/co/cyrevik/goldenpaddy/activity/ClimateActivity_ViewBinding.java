/*
 * Extends the navigation base binding to add ClimateActivity's recycler view. It binds the base
 * fields first, and clears its own field before the base's.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

public class ClimateActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private ClimateActivity target;

  @UiThread
  public ClimateActivity_ViewBinding(ClimateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClimateActivity_ViewBinding(ClimateActivity target, View source) {
    // Base fields are bound before this class's own field.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears mRecyclerView, then delegates to the base. A repeated call throws here before reaching
   * super.
   */
  @Override
  public void unbind() {
    ClimateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
