package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.os.Bundle;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

/**
 * First-run step, opened by SplashActivity while the first-run flag is set. It clears the flag,
 * so the next start routes by the session, and opens the tutorial. The tutorial goes on to
 * LanguageActivity while no language is chosen, and that screen to SignInActivity.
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

        new PrefUtils(this).setFirstTimeStatus(false);
        startActivity(new Intent(this, TutorialActivity.class));
        finish();
    }
}
