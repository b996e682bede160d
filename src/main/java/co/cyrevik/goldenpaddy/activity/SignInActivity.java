/*
 * Signs a user in by phone number. A click on the sign-in button shows a blocking progress dialog,
 * checks the typed number, and sends the sign-in call on an IO thread, observing it on the main
 * thread with a UserSubscriber. The outcome is handled by two Otto @Subscribe methods, one for
 * UserResponse and one for EventError, and both first dismiss the progress dialog that SignIn()
 * showed. A verified user gets a stored session and goes to the dashboard in a new task. An
 * unverified user or an error deletes the stored user. A WARNING error hands the typed phone to
 * SignUpActivity.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.request.user.SignInRequest;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.UserSubscriber;
import co.cyrevik.goldenpaddy.utils.CheckAppUpdate;
import co.cyrevik.goldenpaddy.utils.PhoneNumberUtils;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInActivity extends BaseActivity {

    private static final String TAG = "SignInActivity";
    /**
     * A single request object is kept for the activity's life, and SignIn() overwrites its phone
     * on each click.
     */
    SignInRequest request = new SignInRequest();

    @BindView(R.id.edit_phone)
    MMEditText editPhone;
    @BindView(R.id.btn_sign_in)
    MMButtonView btnSignIn;

    PrefUtils prefUtils;
    public static int APP_REQUEST_CODE = 99;
    ProgressDialog dialog;

    @Override
    protected void onStart() {
        super.onStart();

        GoldenPaddyApp.track(this, this.getClass().getName());

        CheckAppUpdate.autoCheckUpdate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        bindButterKnife();

        // The progress dialog cannot be cancelled by back or an outside tap, so it stays up until
        // one of the event handlers or the failed validation dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
    }

    void updateFail() {
        // The stored user is removed before the message is shown, so an unverified account leaves
        // no local user behind.
        userUtil.deleteUser();

        new AlertDialog.Builder(SignInActivity.this)
                .setTitle(MDetect.INSTANCE.getText(getResources().getString(R.string.string_sorry)))
                .setMessage(MDetect.INSTANCE.getText(getResources().getString(R.string.string_user_is_unverified)))
                .setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Subscribe
    public void onUserLoggedIn(UserResponse e) {
        dialog.dismiss();

        // Only the is_verified flag decides the branch. The session flag in PrefUtils is set just
        // on this path.
        if (e.user.is_verified) {
            GoldenPaddyApp.setUserId(e.user.id);
            prefUtils = new PrefUtils(getApplicationContext());
            prefUtils.setSession(true);
            intentDashboardActivity();
        } else {
            updateFail();
        }
    }

    void intentDashboardActivity() {
        Intent intent = new Intent(SignInActivity.this, DashboardActivity.class);
        // CLEAR_TASK together with NEW_TASK makes the dashboard the root of a fresh task, so back
        // cannot return to sign-in. finish() also ends this activity in the same step.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showUpdate", false);
        startActivity(intent);
        finish();
    }

    @Subscribe
    public void onError(EventError e) {
        dialog.dismiss();

        // Every severity deletes the stored user, even the WARNING case that goes on to sign-up.
        userUtil.deleteUser();

        switch (e.serverity) {
            case INFO:
                showErrorDialog(getString(R.string.string_sorry), e.message);
                break;
            case WARNING:
                // SignUpActivity reads the "tel" extra as its phone number. This activity is not
                // finished, so backing out of sign-up returns here.
                Intent signup = new Intent(SignInActivity.this, SignUpActivity.class);
                signup.putExtra("tel", editPhone.getText().toString());
                startActivity(signup);
                break;
            case ERROR:
                showErrorDialog(getString(R.string.string_sorry), e.message);
                break;
            case TOAST:
                showErrorDialog(getString(R.string.string_sorry), e.message);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.btn_sign_in)
    void SignIn() {
        // The dialog is shown before validation, which is why the invalid branch below must
        // dismiss it again.
        dialog.show();
        request.phone = editPhone.getText().toString();
        if (valid()) {
            GoldenPaddyApp.track_event("Registration", "Click", "SignIn", request.phone);
            networkRequestManager.signIn(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserSubscriber());
        } else {
            dialog.dismiss();
        }
    }

    boolean valid() {
        // The empty check runs before the format check, so an empty field shows the empty-phone
        // message rather than the invalid-phone one. getText().toString() never gives null here.
        if (request.phone.equalsIgnoreCase("")) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_phone));
            return false;
        } else {
            if (!PhoneNumberUtils.checkPhoneNumber(request.phone)) {
                showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_invalid_phone));
                return false;
            }
        }

        return true;
    }

    /**
     * Each message gets one OK button that only dismisses it. The title and message pass through
     * MDetect like the other strings on this screen.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(SignInActivity.this);
        dialog.setTitle(MDetect.INSTANCE.getText(title));
        dialog.setMessage(MDetect.INSTANCE.getText(message));
        dialog.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
