/*
 * Connects a SetUpAccountActivity to its layout: the constructor looks up the phone field and the
 * set-up button inside a root view and attaches a debounced click handler. unbind later clears the
 * fields and the handler. One instance serves one target, and unbind may run only once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

/**
 * Binds editPhone and btnSetUp, and routes button clicks to SetUp(). unbind() reverses this.
 */
public class SetUpAccountActivity_ViewBinding implements Unbinder {
  private SetUpAccountActivity target;

  private View btnSetUpView;

  @UiThread
  public SetUpAccountActivity_ViewBinding(SetUpAccountActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpAccountActivity_ViewBinding(final SetUpAccountActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", MMEditText.class);
    // The button is fetched as a plain View first because it serves both a field and a click
    // method; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_set_up, "field 'btnSetUp' and method 'SetUp'");
    target.btnSetUp = Utils.castView(view, R.id.btn_set_up, "field 'btnSetUp'", MMButtonView.class);
    btnSetUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SetUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.btnSetUp = null;

    btnSetUpView.setOnClickListener(null);
    btnSetUpView = null;
  }
}
