package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

/**
 * First-run screen, opened by SplashActivity while the first-run flag is set. It clears the flag,
 * so the next start routes by the session, and leads to the tutorial or the language screen. Both
 * of them go on to SignInActivity for a user who is not logged in.
 */
public class FirstTimeActivity extends BaseActivity {

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time);
        bindButterKnife();

        new PrefUtils(this).setFirstTimeStatus(false);
    }

    @OnClick(R.id.btn_tutorial)
    void showTutorial() {
        startActivity(new Intent(this, TutorialActivity.class));
        finish();
    }

    @OnClick(R.id.btn_language)
    void showLanguage() {
        startActivity(new Intent(this, LanguageActivity.class));
        finish();
    }
}
