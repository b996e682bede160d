/*
 * Binds SignInActivity's views. The constructor finds edit_phone and btn_sign_in in the source
 * view, which is the window's decor view when none is given, stores them in the activity's fields,
 * and attaches a debouncing click listener that calls SignIn(). unbind() clears those fields and
 * the listener. Because target is nulled on the first call, a second unbind() throws
 * IllegalStateException.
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

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * The button is also kept here so that unbind() can remove its click listener after the activity
   * field is cleared.
   */
  private View btnSignInView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", MMEditText.class);
    // One required lookup serves both the field and the click method, and a missing view fails
    // with this description.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'SignIn'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", MMButtonView.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.btnSignIn = null;

    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
