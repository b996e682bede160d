/*
 * Keeps session, device-token, notification-time, crop and Firebase-registration values in a
 * private preferences file named "Pref". All setters share one editor created in the constructor
 * and write with commit, which saves before returning. The two Firebase flag setters also switch
 * on FirebaseMessaging auto-initialisation. clearPreferences resets the token and session entries,
 * turns auto-init off, and deletes the Firebase instance id on a background thread.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public class PrefUtils {

    private static String MY_TOKEN_ID = "TOKEN_ID";
    private static String SESSION_LOG_IN = "SESSION_LOG_IN";
    private static String FIRST_TIME_STATUS = "FIRST_TIME_STATUS";
    private static String FIREBASE_TOKEN_REGISTERED = "FIREBASE_TOKEN_REGISTERED";
    private static String LAST_TIME_NOTIFICATION = "LAST_TIME_NOTIFICATION";
    private static String MY_CROP = "MY_CROP";
    private static String MY_ORIGIN_CROP = "MY_ORIGIN_CROP";

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    public PrefUtils(Context context) {
        // 0 is the value of Context.MODE_PRIVATE.
        int PRIVATE_MODE = 0;
        String PREF_NAME = "Pref";
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // The single editor is reused by every setter. Each commit saves whatever has been put on
        // it since the last commit.
        editor = pref.edit();
    }

    /**
     * Store the device token
     *
     * @param tokenData
     */
    public void setTokenDevice(String tokenData) {
        editor.putString(MY_TOKEN_ID, tokenData);
        editor.commit();
    }

    public String getTokenDevice() {
        return pref.getString(MY_TOKEN_ID, "");
    }

    /**
     * set Session Login status
     *
     * @param isLogin
     */
    public void setSession(boolean isLogin) {
        editor.putBoolean(SESSION_LOG_IN, isLogin);
        editor.commit();
    }

    public Boolean getSession() {
        return pref.getBoolean(SESSION_LOG_IN, false);
    }

    /**
     * set First Time Status
     *
     * @param status
     */
    public void setFirstTimeStatus(boolean status) {
        editor.putBoolean(FIRST_TIME_STATUS, status);
        editor.commit();
    }

    public boolean isFirstTime() {
        // Defaults to true until setFirstTimeStatus(false) is called.
        return pref.getBoolean(FIRST_TIME_STATUS, true);
    }

    public void setLastTimeNotification(long lastTime) {
        editor.putLong(LAST_TIME_NOTIFICATION, lastTime);
        editor.commit();
    }

    public long getLastTimeNotification() {
        // 0 means no time is stored. DateFormatUtils.getHourDifference treats it as that case and
        // returns 2.
        return pref.getLong(LAST_TIME_NOTIFICATION, 0);
    }

    public void setMyCrop(String myCrop) {
        editor.putString(MY_CROP, myCrop);
        editor.commit();
    }

    public String getMyCrop() {
        // Unlike getMyOriginCrop, the default here is null, so callers must handle a missing crop.
        return pref.getString(MY_CROP, null);
    }

    public void setMyOriginCrop(String myOriginCrop) {
        editor.putString(MY_ORIGIN_CROP, myOriginCrop);
        editor.commit();
    }

    public String getMyOriginCrop() {
        return pref.getString(MY_ORIGIN_CROP, "");
    }

    public void setFirebaseTokenRegistered(boolean isFirebaseTokenRegister) {
        // Auto-init is enabled even when false is passed. This is why clearPreferences has to turn
        // it off again afterwards.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        editor.putBoolean(FIREBASE_TOKEN_REGISTERED, isFirebaseTokenRegister);
        editor.commit();
    }

    public boolean isFirebaseTokenRegistered() {
        return pref.getBoolean(FIREBASE_TOKEN_REGISTERED, false);
    }

    public void setTokenUpdateToServer(boolean isFirebaseTokenRegister) {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // The key is a literal string rather than one of the constants above.
        editor.putBoolean("SENT_TOKEN_TO_SERVER", isFirebaseTokenRegister);
        editor.commit();
    }

    public boolean isTokenUpdatedToServer() {
        return pref.getBoolean("SENT_TOKEN_TO_SERVER", false);
    }

    public void clearPreferences() {
        // These setters turn auto-init on, so the disable call on the next lines must come after
        // them, or it would be undone.
        setFirebaseTokenRegistered(false);
        setTokenUpdateToServer(false);
        setTokenDevice("");
        // The first-time, crop, origin-crop and last-notification entries are left untouched.
        setSession(false);
        FirebaseMessaging.getInstance().setAutoInitEnabled(false);
        // deleteInstanceId blocks while it reaches Firebase, so it runs on a new thread. A failure
        // is only printed, and the method returns without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
