/*
 * Stores the chosen content language and a flag recording that a choice was made, both through
 * Prefs on the application context. The single instance is created eagerly when the class is first
 * initialized, using whatever GoldenPaddyApp.getAppContext() returns at that moment. Callers check
 * isSetLanguage to tell whether a language was ever chosen.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;

public class LanguageUtils {

    private static LanguageUtils instance = new LanguageUtils(GoldenPaddyApp.getAppContext());
    private Context context;
    private String PREF_LANGUAGE = "language";
    private String PREF_IS_SET = "is_language_set";


    private LanguageUtils(Context context) {
        this.context = context;
    }

    public static LanguageUtils getInstance() {
        return instance;
    }

    /**
     * Update current app language i.e. Myanmar, English, etc.
     */
    public void updateCurrentContentLanguage(String languageName) {
        // Any exception from the preference write is printed and swallowed, so the caller gets no
        // sign that the update failed.
        try {
            updateLanguagePref(languageName);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public boolean isSetLanguage() {
        return Prefs.with(context).getBoolean(PREF_IS_SET, false);
    }

    private void updateLanguagePref(String languageName) {
        // The language and the flag are written in two separate apply calls, with the language
        // first.
        Prefs.with(context).edit().putString(PREF_LANGUAGE, languageName).apply();
        Prefs.with(context).edit().putBoolean(PREF_IS_SET, true).apply();
    }

    public String getCurrentContentLanguage() {
        String language;
        // isSetLanguage, not this returned value, tells whether a language has ever been stored.
        language = Prefs.with(context).getString(PREF_LANGUAGE, "");
        return language;
    }
}
