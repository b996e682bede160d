/*
 * Shows the splash layout, starts crash and event reporting, and logs the app version. It then
 * starts CityService to refresh cities and, after a short delay on a background thread, calls Go
 * to pick the first real screen. Go reads PrefUtils and userUtil. First-time users go to
 * FirstTimeActivity. Users with an active session go to SetUpAccountActivity or DashboardActivity,
 * depending on whether a phone is stored. Everyone else goes to SignInActivity.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.services.CityService;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // Records a screen view under this class's full name on every start, not only the first.
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.bindButterKnife();

        // Must run before trackVersion, which reaches Answers through getInstance().
        Fabric.with(this, new Crashlytics(), new Answers());

        try {
            // A failed version lookup is only printed, and start-up continues.
            trackVersion();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // update cities
        Intent intent = new Intent(SplashActivity.this, CityService.class);
        // The service is only started, not awaited, so Go may route before cities are updated.
        startService(intent);

        // Waits 3 * 1000 = 3000 ms off the main thread. Go() sits in finally, so it still runs if
        // the sleep is interrupted, but not once Back has closed the splash.
        new Thread() {
            public void run() {
                try {
                    sleep(3 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!isFinishing()) Go();
                }
            }
        }.start();
    }

    /**
     * Reads this package's own versionName and versionCode with flags 0. It logs both to logcat
     * and sends them as an "App Version" custom event.
     */
    public void trackVersion() throws PackageManager.NameNotFoundException {

        PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        final String versionName = packageInfo.versionName;
        final int versionCode = packageInfo.versionCode;
        Log.i("versionName", versionName);
        Log.i("versionCode", String.valueOf(versionCode));

        Answers.getInstance().logCustom(new CustomEvent("App Version")
                .putCustomAttribute("Version Name", versionName)
                .putCustomAttribute("Version Code", versionCode));
    }

    /**
     * Runs on the delay thread. The three flags used in the first two branches clear the current
     * task, which holds the splash, so no finish() is needed there. The sign-in branch uses no
     * flags and calls finish() instead.
     */
    void Go() {
        PrefUtils pref = new PrefUtils(this);
        // If first time open, go to FirstTimeActivity. Else, go to next page by user session.
        if (pref.isFirstTime()) {
            // first time; go to FirstTimeActivity
            Intent i = new Intent(SplashActivity.this, FirstTimeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            // Both the stored session flag and userUtil's login state must be true. If either is
            // false, the user is sent to sign-in.
            if (pref.getSession() && userUtil.isLoggedIn()) {
                // session is active; if no phone, go to SetUpAccountActivity. Else, DashboardActivity
                if (!userUtil.hasPhone()) {
                    Intent intent = new Intent(this, SetUpAccountActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent i = new Intent(SplashActivity.this, DashboardActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
            } else {
                Intent i = new Intent(SplashActivity.this, SignInActivity.class);
                startActivity(i);
                finish();
            }
        }
    }

    public void forceCrash() {
        throw new RuntimeException("This is a crash");
    }
}
