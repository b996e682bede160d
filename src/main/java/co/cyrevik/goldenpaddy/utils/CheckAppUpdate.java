/*
 * Asks the server for the latest app version and shows an UpdateDialogFragment when that
 * versionCode is higher than the installed one. checkUpdates stores the activity in a static field
 * and starts the request on an IO thread. The answer is handled on the main thread, where onNext
 * reads the installed version and may call showUpdateDialog. autoCheckUpdate runs the same check
 * with showToast set to false.
 */
package co.cyrevik.goldenpaddy.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import co.cyrevik.goldenpaddy.model.AppVersion;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;

import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckAppUpdate {
    private static final String LOG_TAG = "Check Update";
    /**
     * Overwritten by each checkUpdates call and read only when an answer arrives. If a second call
     * comes before the first answer, both answers use the later activity.
     */
    private static Activity currentActivity;
    private static Boolean show_toast;

    public static Boolean autoUpdateDialogShown = false;

    public static void autoCheckUpdate(Activity activity) {
        checkUpdates(activity, false);
    }

    public static void checkUpdates(final Activity activity, Boolean showToast) {
        currentActivity = activity;
        show_toast = showToast;

        Log.i("App Update", "Calling check updates");

        NetworkRequestManager.getInstance(activity).appVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppVersion>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only prints an empty line, so no dialog appears and
                        // nothing is retried.
                        System.out.println();
                    }

                    @Override
                    public void onNext(AppVersion appVersion) {
                        try {
                            final PackageInfo pInfo = currentActivity
                                    .getApplicationContext()
                                    .getPackageManager()
                                    .getPackageInfo(currentActivity.getApplicationContext().getPackageName(), 0);

                            int currentVersionApp = pInfo.versionCode;
                            Log.i("VERSION_CODE", "New : "+appVersion.versionCode+" , Old : "+currentVersionApp);
                            // The test is strictly greater: a server code of 12 against an
                            // installed 11 shows the dialog, while 12 against 12 only logs.
                            if (appVersion.versionCode > currentVersionApp) {
                                showUpdateDialog(currentActivity);
                            } else {
                                Log.v(LOG_TAG, String.format(Locale.ENGLISH,
                                        "App is up to date with latest %s and current %s and code is %d and %d",
                                        appVersion.versionName, pInfo.versionName, appVersion.versionCode, pInfo.versionCode));
                            }

                        } catch (PackageManager.NameNotFoundException e) {
                            // Thrown if PackageManager does not know the package name; the check
                            // then ends with a log entry and no dialog.
                            Log.e(LOG_TAG, "Error Retrieving package", e);
                        }
                    }
                });
    }

    private static void showUpdateDialog(Activity activity) {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();

        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so a repeated
        // check replaces the earlier dialog instead of stacking a second one.
        Fragment prev = activity.getFragmentManager().findFragmentByTag("dialog");

        if (prev != null) {
            transaction.remove(prev);
        }
        // Adding to the back stack lets Back undo the transaction. show commits it under the tag
        // "dialog", which the lookup above depends on.
        transaction.addToBackStack(null);
        updateDialogFragment.show(transaction, "dialog");
    }
}
