/*
 * Connects an IrrigationActivity to its layout. It fills the toolbar, recyclerView and progressBar
 * fields and routes clicks on the automatic and manual containers to automaticSelect and
 * manualSelect. unbind reverses every step and may run only once per binding.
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

public class IrrigationActivity_ViewBinding implements Unbinder {
  private IrrigationActivity target;

  private View view2131296431;

  private View view2131296479;

  @UiThread
  public IrrigationActivity_ViewBinding(IrrigationActivity target) {
    // Uses the window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IrrigationActivity_ViewBinding(final IrrigationActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.container_automatic, "method 'automaticSelect'");
    // The clicked view is kept so unbind can remove its listener later.
    view2131296431 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap launches one survey screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.automaticSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_manual, "method 'manualSelect'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manualSelect(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IrrigationActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
  }
}
