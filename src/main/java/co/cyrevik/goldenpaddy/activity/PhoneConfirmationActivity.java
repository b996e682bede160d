/*
 * Second step of sign-up: the user re-types the phone number passed in the intent, and only an
 * exact match sends the sign-up request, which also comes from the intent extras. Progress, errors
 * and the created user arrive as bus events, filtered to user responses. On success the user id is
 * stored, the session is marked active, and the task is replaced with the dashboard. A mismatch is
 * tolerated once with an inline message; the next one offers a restart from sign-in, and
 * cancelling that dialog resets the count.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.SignUpRequest;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserVerifyResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.UserSubscriber;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneConfirmationActivity extends BaseActivity {

    private static final String TAG = "PhoneConfirmationActivity";

    @BindView(R.id.edit_phone)
    MMEditText editPhone;

    @BindView(R.id.tv_error_message)
    MMTextView tvErrorMessage;

    /**
     * Built in setUpDialog; onLoading shows and dismisses it.
     */
    ProgressDialog dialog;
    PrefUtils prefUtils;

    /**
     * This empty request is replaced in onCreate by the one passed as the "request" extra.
     */
    SignUpRequest request = new SignUpRequest();
    String phoneNumber;

    /**
     * Counts inline mismatch warnings already shown: at 0 one more inline warning is allowed, and
     * at 1 the restart dialog appears instead.
     */
    int retryCount = 0;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialogfragment_phone_confirmation);

        bindButterKnife();

        request = (SignUpRequest) getIntent().getSerializableExtra("request");
        // The number the typed text must equal exactly before sign-up is sent.
        phoneNumber = getIntent().getStringExtra("phone");

        setUpDialog();
    }

    private void setUpDialog() {
        dialog = new ProgressDialog(this);
        // With both flags off, the dialog stays up until onLoading dismisses it on ERROR or
        // SUCCESS.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
    }

    @Subscribe
    public void onUserLoggedIn(UserResponse userResponse) {

        // Handles the UserResponse bus event: it stores the user id and marks the session as
        // active before leaving for the dashboard.
        GoldenPaddyApp.setUserId(userResponse.user.id);

        prefUtils = new PrefUtils(getApplicationContext());
        prefUtils.setSession(true);
        openDashBoard();
    }

    private void openDashBoard() {
        Intent dashBoardActivity = new Intent(PhoneConfirmationActivity.this, DashboardActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back on the
        // dashboard cannot return to the sign-up screens; finish also closes this screen.
        dashBoardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        dashBoardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashBoardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dashBoardActivity);
        finish();
    }

    @Subscribe
    public void onLoading(EventStatus status) {

        // Only user and verify responses drive the dialog; status events from other requests are
        // ignored.
        if (status.from instanceof UserResponse || status.from instanceof UserVerifyResponse) {

            switch (status.state) {
                case LOADING:
                    dialog.show();
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                case SUCCESS:
                    dialog.dismiss();
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        if (eventError.from instanceof UserResponse || eventError.from instanceof UserVerifyResponse) {
            // A failed sign-up or verification removes the locally stored user before the server's
            // message is shown.
            userUtil.deleteUser();
            showErrorDialog(getString(R.string.string_error), eventError.message);
        }
    }

    @OnClick(R.id.btn_sign_up)
    public void btnSignUp() {
        // Empty input is checked first, so it shows the empty-phone message rather than a
        // mismatch.
        if (editPhone.getText().toString().equals("")) {
            tvErrorMessage.setMMText(R.string.string_error_empty_phone);
            tvErrorMessage.setVisibility(View.VISIBLE);
        } else if (editPhone.getText().toString().equals(phoneNumber)) {
            request.phone = phoneNumber;

            networkRequestManager
                    .signUp(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserSubscriber());

            GoldenPaddyApp.track_event("Registration", "Click", "PhoneConfirmation", phoneNumber);
        } else {
            // Example: on the first mismatch retryCount is 0, so the inline error shows and the
            // count becomes 1; the second mismatch opens the restart dialog.
            if (retryCount < 1) {
                tvErrorMessage.setMMText(R.string.string_error_mismatch_phone);
                tvErrorMessage.setVisibility(View.VISIBLE);
                retryCount++;
            } else {
                new AlertDialog.Builder(PhoneConfirmationActivity.this)
                        .setTitle(MDetect.INSTANCE.getText(getString(R.string.string_error_mismatch_phone)))
                        .setMessage(MDetect.INSTANCE.getText(getString(R.string.string_req_restart_process)))
                        .setPositiveButton(MDetect.INSTANCE.getText(getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                Intent signInIntent = new Intent(PhoneConfirmationActivity.this, SignInActivity.class);
                                // NEW_TASK with CLEAR_TASK drops the whole back stack, including
                                // this screen, before sign-in opens.
                                signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(signInIntent);
                            }
                        }).setNegativeButton(MDetect.INSTANCE.getText(getString(R.string.string_cancel)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancelling grants one more inline warning before the dialog returns.
                        retryCount = 0;
                    }
                }).create().show();
            }
        }
    }

    /**
     * The title, message and button text all pass through MDetect.getText, like the other
     * user-facing strings in this screen.
     */
    void showErrorDialog(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
