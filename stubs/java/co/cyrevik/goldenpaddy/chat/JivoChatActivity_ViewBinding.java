// Part of the chat screen's stand-in (see JivoChatActivity): ButterKnife's binding of its toolbar.
package co.cyrevik.goldenpaddy.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

/**
 * Fills JivoChatActivity's toolbar field; unbind clears it.
 */
public class JivoChatActivity_ViewBinding implements Unbinder {
  private JivoChatActivity target;

  @UiThread
  public JivoChatActivity_ViewBinding(JivoChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JivoChatActivity_ViewBinding(JivoChatActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JivoChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
