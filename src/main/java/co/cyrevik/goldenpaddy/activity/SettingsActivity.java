/*
 * A settings screen on BaseActivity: onCreate binds the views and prepares a non-cancelable
 * progress dialog, and the row handlers start other activities or the update check. Sign-out runs
 * as a chain of three steps. signOut shows the dialog and calls signOutNew; once that ends either
 * way, signOutUser calls signOut. Once that ends either way, clearSession hides the dialog, wipes
 * the stored preferences and user, and opens sign-in. The dialog field is shared by the first and
 * last steps, so onCreate must have run before any sign-out.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationNewRequest;
import co.cyrevik.goldenpaddy.rest.response.user.SignOutResponse;
import co.cyrevik.goldenpaddy.utils.CheckAppUpdate;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

import me.zalvivan.mdetect.MDetect;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Settings, opened from the dashboard menu and the drawer header. Its rows lead to the language
 * settings, about and the tutorial, check for an app update, and sign out.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate, shown by signOut and dismissed only in clearSession, so it stays up
     * through the whole two-call chain and blocks the screen meanwhile.
     */
    ProgressDialog dialog;

    @Override
    protected void onStart() {
        super.onStart();
        // Passes this screen's fully qualified class name to GoldenPaddyApp.track on every start,
        // including returns from the screens opened here.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView so the toolbar field is filled before setSupportActionBar
        // uses it.
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.settings_title)));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow arrives as android.R.id.home; it closes this screen rather
            // than navigating to a declared parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.container_language)
    void showLanguageSettings() {
        startActivity(new Intent(this, LanguageSettingsActivity.class));
    }

    @OnClick(R.id.container_about)
    void showAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * The user is logged in here, so the tutorial just finishes on Done and returns to this screen.
     */
    @OnClick(R.id.container_tutorial)
    void showTutorial() {
        startActivity(new Intent(this, TutorialActivity.class));
    }

    @OnClick(R.id.container_check_update)
    void checkUpdate() {
        CheckAppUpdate.checkUpdates(this, true);
    }

    /**
     * Both servers are told first, while the stored user still gives the auth token. The local
     * session is cleared whatever they answer.
     */
    @OnClick(R.id.container_sign_out)
    void signOut() {
        dialog.show();
        NotificationNewRequest request = new NotificationNewRequest();
        // The token is read before any step clears the stored user, and it is sent with the Bearer
        // prefix in the request field au_th.
        request.au_th = "Bearer " + userUtil.getAuthToken();

        networkRequestManager.signOutNew(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SignOutResponse>() {
                    @Override
                    public void onCompleted() {
                        signOutUser();
                    }

                    @Override
                    public void onError(Throwable e) {
                        signOutUser();
                    }

                    // The response body is ignored; only the end of the stream, by completion or
                    // by error, moves on to the next step.
                    @Override
                    public void onNext(SignOutResponse signOutResponse) {

                    }
                });
    }

    void signOutUser() {
        // Second server call, made without a request object; as with the first, both completion
        // and error continue to clearSession.
        networkRequestManager.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<Void>>() {
                    @Override
                    public void onCompleted() {
                        clearSession();
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearSession();
                    }

                    @Override
                    public void onNext(Response<Void> response) {

                    }
                });
    }

    void clearSession() {
        dialog.dismiss();
        // Preferences are cleared and the user record deleted before sign-in starts, so the new
        // screen finds no leftover session.
        new PrefUtils(getApplicationContext()).clearPreferences();
        userUtil.deleteUser();

        Intent intent = new Intent(this, SignInActivity.class);
        // Sign-in starts in a fresh task, so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
