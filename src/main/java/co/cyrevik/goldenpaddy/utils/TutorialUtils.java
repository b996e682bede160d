/*
 * Records whether the tutorial has been completed, as a single boolean in Prefs, through a lazily
 * created shared instance that keeps the first context it is given. The flag reads false until
 * setDone is called. Nothing in this class sets it back to false.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

public class TutorialUtils {

    private static TutorialUtils instance;
    private Context context;
    private String PREF_IS_DONE = "is_tutorial_set";

    private TutorialUtils(Context context) {
        this.context = context;
    }

    public static TutorialUtils getInstance(Context context) {
        synchronized (TutorialUtils.class) {
            if (instance == null) {
                instance = new TutorialUtils(context);
            }
            return instance;
        }
    }

    public boolean isDone() {
        return Prefs.with(context).getBoolean(PREF_IS_DONE, false);
    }

    /**
     * Writes true unconditionally, so repeated calls have the same effect as one.
     */
    public void setDone() {
        Prefs.with(context).edit().putBoolean(PREF_IS_DONE, true).apply();
    }
}
