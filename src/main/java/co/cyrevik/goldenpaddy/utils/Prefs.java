/*
 * Gives every caller the same default SharedPreferences file for the app, so a key written in one
 * place reads back in another.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

    /**
     * The app's default shared preferences.
     */
    public static SharedPreferences with(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
