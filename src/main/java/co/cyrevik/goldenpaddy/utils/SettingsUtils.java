/*
 * Stores the content language through Prefs under the key "language", using an instance that is
 * created eagerly from GoldenPaddyApp.getAppContext() when the class is initialized. It uses the
 * same key string as LanguageUtils, but never writes the "is_language_set" flag.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;

public class SettingsUtils {

    private static SettingsUtils instance = new SettingsUtils(GoldenPaddyApp.getAppContext());
    /**
     * The context is static and is assigned by the constructor, so it is shared by the class
     * rather than owned by the instance.
     */
    private static Context context;
    private String PREF_LANGUAGE = "language";

    private SettingsUtils(Context context) {
        SettingsUtils.context = context;
    }

    public static SettingsUtils getInstance() {
        return instance;
    }

    /**
     * Update current app language i.e. Myanmar, English, etc.
     */
    public void updateCurrentContentLanguage(String languageName) {
        // Errors are printed and swallowed here. Calling updateLanguagePref directly skips this
        // catch.
        try {
            updateLanguagePref(languageName);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public void updateLanguagePref(String languageName) {
        Prefs.with(context).edit().putString(PREF_LANGUAGE, languageName).apply();
    }

    public String getCurrentContentLanguage() {
        String language;
        language = Prefs.with(context).getString(PREF_LANGUAGE, "");
        return language;
    }
}
