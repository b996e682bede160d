/*
 * Connects SubPestControlActivity's fields and click handlers to views under a root view, and
 * undoes that in unbind. The constructor looks up the toolbar, grid and progress bar and attaches
 * debounced listeners to the plant-check and soil-check containers. It keeps those two views so
 * unbind can clear their listeners. unbind may be called at most once.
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

public class SubPestControlActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it serve as the already-unbound flag.
   */
  private SubPestControlActivity target;

  private View view7f090103;

  private View view7f0900ef;

  @UiThread
  public SubPestControlActivity_ViewBinding(SubPestControlActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubPestControlActivity_ViewBinding(final SubPestControlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.container_plant_check, "method 'plantCheck'");
    view7f0900ef = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so a quick
    // double tap does not open two survey screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plantCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_soil_check, "method 'soilCheck'");
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soilCheck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubPestControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
  }
}
