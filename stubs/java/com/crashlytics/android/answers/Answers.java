// Stand-in for the Answers kit (com.crashlytics.android.answers), which no registry serves: custom
// events are kept in memory and written to the Android log; nothing is sent to a server.
package com.crashlytics.android.answers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    private static final String TAG = "Answers";

    private final List<CustomEvent> customEvents = new ArrayList<>();

    /**
     * Returns the Answers kit Fabric was set up with.
     *
     * @throws IllegalStateException if Fabric.with has not been called yet.
     */
    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    public void logCustom(CustomEvent event) {
        synchronized (customEvents) {
            customEvents.add(event);
        }
        Log.i(TAG, "Logged custom event: " + event);
    }
}
