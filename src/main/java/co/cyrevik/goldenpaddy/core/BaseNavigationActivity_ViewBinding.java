package co.cyrevik.goldenpaddy.core;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

/**
 * Binds the toolbar shared by every navigation screen. Subclass bindings call this constructor
 * first and unbind last; a screen without a binding of its own is bound by this class alone.
 */
public class BaseNavigationActivity_ViewBinding implements Unbinder {
  private BaseNavigationActivity target;

  @UiThread
  public BaseNavigationActivity_ViewBinding(BaseNavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNavigationActivity_ViewBinding(BaseNavigationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNavigationActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
