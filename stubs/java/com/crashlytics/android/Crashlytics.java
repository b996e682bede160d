// Stand-in for the Crashlytics kit (com.crashlytics.android), which no registry serves: logged
// exceptions are kept in memory by the kit and written to the Android log; nothing is reported to a
// server.
package com.crashlytics.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    private final List<Throwable> loggedExceptions = new ArrayList<>();

    /**
     * Records a caught exception with the Crashlytics kit Fabric was set up with. Before set-up, or
     * without that kit, the exception is only written to the log.
     */
    public static void logException(Throwable throwable) {
        Crashlytics kit = Fabric.isInitialized() ? Fabric.getKit(Crashlytics.class) : null;
        if (kit == null) {
            Log.w(TAG, "Crashlytics is not set up; exception not recorded", throwable);
            return;
        }
        synchronized (kit.loggedExceptions) {
            kit.loggedExceptions.add(throwable);
        }
        Log.e(TAG, "Logged exception", throwable);
    }
}
