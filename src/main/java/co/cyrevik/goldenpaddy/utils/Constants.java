/*
 * Holds app-wide constants: the API base address, section codes, preference keys, font paths, and
 * currency codes paired with flag images. checkInvalidToken reacts to an "invalid auth" reply. It
 * either signs in again with the stored phone and saves the returned user, or wipes the stored
 * user and sends the app to SignInActivity. getDebugCacheData shows stored user and device-token
 * state in a toast.
 */
package co.cyrevik.goldenpaddy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.SignInActivity;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.user.SignInRequest;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;

import me.zalvivan.mdetect.MDetect;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Constants {
    public static final String BASE_URL = "https://dashboard.farmdata.example/api/";
    /**
     * Three distinct codes, 1 to 3, one for each main section.
     */
    public static final int MANAGE_MY_FARM = 1;
    public static final int PRODUCT_SELECTOR = 2;
    public static final int GENERAL_KNOWLEDGE = 3;
    public static final String USER_FILE_NAME = "user";
    public static final String SENT_TOKEN_TO_SERVER = "SENT_TOKEN_TO_SERVER";

    public static String KEY_LIKE = "like";
    public static String KEY_DISLIKE = "dislike";
    public static String KEY_NONE = "none";
    public static String KEY_READ = "read";
    public static String KEY_UNREAD = "unread";
    public static String KEY_NOTIAPP = "key noti app";
    // Font Path
    public static String PATH_MM3 = "font/mm3.ttf";
    public static String PATH_ZAWGYI = "font/Zawgyi-One_V3.1.ttf";
    public static String PATH_ENG = "font/OpenSans-Regular.ttf";
    /**
     * Parallel to flag: index i here names the currency whose image is flag[i], e.g. index 3 is
     * GBP and flag_gbp. Both arrays hold 38 entries, so adding or reordering an entry must change
     * the other array too.
     */
    public static String[] country_code = new String[]{"USD", "EUR", "SGD", "GBP", "CHF", "JPY",
            "AUD", "BDT", "BND", "KHR", "CAD", "CNY", "HKD",
            "INR", "IDR", "KRW", "LAK", "MYR", "NZD", "PKR",
            "PHP", "LKR", "THB", "VND", "BRL", "CZK", "DKK",
            "EGP", "ILS", "KES", "KWD", "NPR", "NOK", "RUB",
            "SAR", "RSD", "ZAR", "SEK"};
    public static int[] flag = new int[]{R.drawable.flag_usd, R.drawable.flag_eur, R.drawable.flag_sgd, R.drawable.flag_gbp, R.drawable.flag_chf, R.drawable.flag_jpy, R.drawable.flag_aud, R.drawable.flag_bdt, R.drawable.flag_bnd, R.drawable.flag_khr, R.drawable.flag_cad, R.drawable.flag_cny, R.drawable.flag_hkd, R.drawable.flag_inr, R.drawable.flag_idr, R.drawable.flag_krw, R.drawable.flag_lak, R.drawable.flag_myr, R.drawable.flag_nzd, R.drawable.flag_pkr, R.drawable.flag_php, R.drawable.flag_lkr, R.drawable.flag_thb, R.drawable.flag_vnd, R.drawable.flag_brl, R.drawable.flag_czk, R.drawable.flag_dkk, R.drawable.flag_egp, R.drawable.flag_ils, R.drawable.flag_kes, R.drawable.flag_kwd, R.drawable.flag_npr, R.drawable.flag_nok, R.drawable.flag_rub, R.drawable.flag_sar, R.drawable.flag_rsd, R.drawable.flag_zar, R.drawable.flag_sek};


    /**
     * responseString must be non-null, and any reply without "invalid auth" returns with no
     * effect. With a stored phone the sign-in result goes to subscriber. Without one, context must
     * be an Activity, because it is cast to finish the task.
     */
    public static void checkInvalidToken(Context context, String responseString, Subscriber<UserResponse> subscriber) {
        // The reply is lower-cased first, so "Invalid Auth" or "INVALID AUTH token" match too.
        if (responseString.toLowerCase().contains("invalid auth")) {
            UserUtil userUtil = UserUtil.getInstance(context);
            PrefUtils prefUtils = new PrefUtils(context);
            if (userUtil.hasPhone() == true) {
                SignInRequest request = new SignInRequest();
                // The stored user stays until the new sign-in's answer replaces it, so screens
                // still loading meanwhile can read it.
                request.phone = userUtil.getUser().phone;

                // The request runs on an IO thread, and doOnNext saves the new user on the main
                // thread before subscriber's onNext sees it.
                NetworkRequestManager.getInstance(context).signIn(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Action1<UserResponse>() {
                            @Override
                            public void call(UserResponse userResponse) {
                                // The re-signed-in user replaces the stored one.
                                userUtil.saveUser(userResponse.user);
                            }
                        })
                        .subscribe(subscriber);
                // This runs as soon as the request is started, not after its answer, so
                // preferences are cleared while sign-in is still pending.
                prefUtils.clearPreferences();
            } else {
                // With no phone to sign in with, preferences and the stored user are cleared and
                // the sign-in screen opens.
                prefUtils.clearPreferences();
                userUtil.deleteUser();
                // finishAffinity then closes this activity and those below it in the task, so Back
                // cannot return to the signed-out screens.
                context.startActivity(new Intent(context, SignInActivity.class));
                ((Activity) context).finishAffinity();
            }
        }
    }

    /**
     * Builds a multi-line summary of the stored user and device-token flags and shows it as a long
     * toast.
     */
    void getDebugCacheData(Context context) {
        UserUtil userUtil = UserUtil.getInstance(context);
        PrefUtils prefUtils = new PrefUtils(context);
        StringBuilder data = new StringBuilder();
        // Show Debug Tracker Data
        User user = userUtil.getUser();
        // Without a stored user the user lines are skipped, and the text starts with the
        // device-token line.
        if (user != null) {
            data.
                    append("Phone: ").append(user.phone).
                    append("\nAuth Token: ").append(user.auth_token).
                    append("\nUser ID: ").append(user.id);
        }
        data.
                append("\nDevice Token: ").append(prefUtils.getTokenDevice()).
                append("\nDevice Token Updated To NC DB: ").append(prefUtils.isFirebaseTokenRegistered()).
                append("\nDevice Token Updated To GP DB: ").append(prefUtils.isTokenUpdatedToServer()).
                append("\nIs Session Available: ").append(prefUtils.getSession());
        // The text goes through MDetect.INSTANCE.getText before it is shown.
        Toast.makeText(context, MDetect.INSTANCE.getText(data.toString()), Toast.LENGTH_LONG).show();
    }

}
