/*
 * Binds PhoneConfirmationActivity's phone input and error label to views under a root view, and
 * routes debounced clicks on the sign-up button to btnSignUp. The one-argument constructor uses
 * the window's decor view, so the content view must be set before it runs. unbind clears both
 * fields and the listener, and it throws if called a second time.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class PhoneConfirmationActivity_ViewBinding implements Unbinder {
    private PhoneConfirmationActivity target;

    /**
     * Kept so unbind can detach the sign-up button's listener.
     */
    private View view2131296375;

    @UiThread
    public PhoneConfirmationActivity_ViewBinding(PhoneConfirmationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneConfirmationActivity_ViewBinding(final PhoneConfirmationActivity target, View source) {
        this.target = target;

        View view;
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", MMEditText.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", MMTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'btnSignUp'");
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.btnSignUp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneConfirmationActivity target = this.target;
        // Fails on a second call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhone = null;
        target.tvErrorMessage = null;

        // Detaching the listener drops its reference to the activity.
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
    }
}
