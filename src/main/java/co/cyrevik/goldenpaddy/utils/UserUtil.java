package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.User;

/**
 * Keeps the signed-in user in the file Constants.USER_FILE_NAME, so the session survives a
 * restart. The stored user is also held in memory; the methods are synchronized because the
 * request interceptor reads it on io threads.
 */
public class UserUtil {

    private static UserUtil instance;
    private Context context;
    private User user;

    private UserUtil(Context context) {
        this.context = context;
        if (DataUtils.isExist(context, Constants.USER_FILE_NAME)) {
            user = (User) DataUtils.ReadObject(context, Constants.USER_FILE_NAME);
        }
    }

    /**
     * Keeps the application context of the first caller.
     */
    public static UserUtil getInstance(Context context) {
        synchronized (UserUtil.class) {
            if (instance == null) {
                instance = new UserUtil(context.getApplicationContext());
            }
            return instance;
        }
    }

    public synchronized void saveUser(User user) {
        DataUtils.WriteObject(context, Constants.USER_FILE_NAME, user);
        this.user = user;
    }

    /**
     * Null when no user is stored.
     */
    public synchronized User getUser() {
        return user;
    }

    public synchronized void deleteUser() {
        context.deleteFile(Constants.USER_FILE_NAME);
        user = null;
    }

    public synchronized boolean isLoggedIn() {
        return user != null;
    }

    public synchronized boolean hasPhone() {
        return user != null && user.phone != null && !user.phone.isEmpty();
    }

    /**
     * 0 when no user is stored, the id the server uses for guests.
     */
    public synchronized int getUserId() {
        return user == null ? 0 : user.id;
    }

    public synchronized String getAuthToken() {
        return user == null ? null : user.auth_token;
    }
}
