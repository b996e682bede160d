/*
 * A tap on the set-up button shows a blocking progress dialog, copies the phone text into a reused
 * request and checks it. A valid phone is sent through the network manager. An invalid one opens
 * an error dialog and closes the progress dialog. Responses come back over the event bus: a
 * UserResponse closes the progress dialog and replaces the task with the dashboard, while an
 * EventError closes it and shows the message.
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
import co.cyrevik.goldenpaddy.utils.PhoneNumberUtils;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account set-up for a logged-in user whose stored record has no phone. The phone is validated as
 * on sign-in and sent through setUp. UserSubscriber saves the returned user, and the dashboard
 * opens.
 */
public class SetUpAccountActivity extends BaseActivity {

    /**
     * One request object is reused across taps, and each tap overwrites phone before it is checked
     * or sent.
     */
    SignInRequest request = new SignInRequest();

    @BindView(R.id.edit_phone)
    MMEditText editPhone;
    @BindView(R.id.btn_set_up)
    MMButtonView btnSetUp;

    ProgressDialog dialog;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_account);
        bindButterKnife();

        // Not cancelable by back or an outside touch, so it stays up until a response, an error or
        // a failed check dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
    }

    @Subscribe
    public void onUserSetUp(UserResponse e) {
        // Any UserResponse posted on the bus reaches here, because the sender is not checked.
        dialog.dismiss();
        intentDashboardActivity();
    }

    void intentDashboardActivity() {
        Intent intent = new Intent(SetUpAccountActivity.this, DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, so the dashboard becomes its root and
        // back does not return here. The finish call also ends this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The stored user is kept, so the user stays on this screen and can try again.
     */
    @Subscribe
    public void onError(EventError e) {
        // The error's source is not checked, so any EventError on the bus closes the progress
        // dialog and shows its message.
        dialog.dismiss();
        showErrorDialog(getString(R.string.string_sorry), e.message);
    }

    @OnClick(R.id.btn_set_up)
    void SetUp() {
        dialog.show();
        // Must be set before valid(), which reads request.phone.
        request.phone = editPhone.getText().toString();
        if (valid()) {
            networkRequestManager.setUp(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserSubscriber());
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Same checks as on sign-in: the empty check first, then the format check.
     */
    boolean valid() {
        // For example, an empty field gets the empty-phone message, while a single space is not
        // empty and goes on to the format check.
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

    void showErrorDialog(String title, String message) {
        // This local builder shadows the progress dialog field, which this method does not touch.
        AlertDialog.Builder dialog = new AlertDialog.Builder(SetUpAccountActivity.this);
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
