/*
 * Binds SellingActivity's toolbar, grid and progress bar from the layout. It wires the crops and
 * equipment containers to cropSelect and equipmentSelect through debounced click listeners that
 * pass the tapped view along. unbind clears the three view fields and detaches both listeners, and
 * throws if the binding was already cleared.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

public class SellingActivity_ViewBinding implements Unbinder {
  private SellingActivity target;

  /**
   * These containers have no field in the activity, so only these references keep them for unbind.
   */
  private View containerCropsView;

  private View containerEquipmentView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public SellingActivity_ViewBinding(SellingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellingActivity_ViewBinding(final SellingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // A missing container id fails here with an exception naming the bound method.
    view = Utils.findRequiredView(source, R.id.container_crops, "method 'cropSelect'");
    containerCropsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cropSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_equipment, "method 'equipmentSelect'");
    containerEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.equipmentSelect(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;

    // Listeners are removed so the containers no longer call into the activity after unbind.
    containerCropsView.setOnClickListener(null);
    containerCropsView = null;
    containerEquipmentView.setOnClickListener(null);
    containerEquipmentView = null;
  }
}
