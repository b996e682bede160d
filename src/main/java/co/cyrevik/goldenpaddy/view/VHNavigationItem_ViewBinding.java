/*
 * Wires a VHNavigationItem to its row view. The constructor fills menuImage and menuTitle and
 * attaches a debouncing click listener to container_main that calls onClick. unbind reverses all
 * three. The container view is kept in a field so unbind can detach its listener.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHNavigationItem_ViewBinding implements Unbinder {
  private VHNavigationItem target;

  private View view7f0900de;

  @UiThread
  public VHNavigationItem_ViewBinding(final VHNavigationItem target, View source) {
    this.target = target;

    View view;
    target.menuImage = Utils.findRequiredViewAsType(source, R.id.menu_image, "field 'menuImage'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_main, "method 'onClick'");
    view7f0900de = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VHNavigationItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImage = null;
    target.menuTitle = null;

    // Removing the listener drops the anonymous class's reference to target.
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
