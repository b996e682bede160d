/*
 * Rewrites each outgoing OkHttp request URL so that it carries the device's Android ID and the
 * user's identity, then passes the new request down the chain. The constructor reads the ID and
 * the UserUtil instance once, and every request reuses them. For a logged-in user it adds an
 * auth_token query parameter and swaps the user's ID into the path. A guest gets a user_id query
 * parameter of 0 instead.
 */
package co.cyrevik.goldenpaddy.rest.interceptor;

import android.content.Context;
import android.provider.Settings;

import co.cyrevik.goldenpaddy.utils.UserUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserInfoInterceptor implements Interceptor {

    Context context;
    private String deviceId;
    private UserUtil userUtil;

    public UserInfoInterceptor(Context context){
        this.context = context;
        userUtil = UserUtil.getInstance(context);
        deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addQueryParameter appends, so if the URL already has a device_id, the new one is added
        // after it instead of replacing it.
        HttpUrl.Builder urlBuilder = request.url()
                .newBuilder()
                .addQueryParameter("device_id", deviceId);

        // if logged in, add auth_token and replace the user_id path placeholder
        if (userUtil.isLoggedIn()){
            urlBuilder.addQueryParameter("auth_token", userUtil.getAuthToken());
            String userId = String.valueOf(userUtil.getUserId());
            // The segments are read from the original URL, so index i lines up with the builder's
            // positions. For example, /api/USER_ID/farms becomes /api/42/farms for user ID 42,
            // because the match ignores case.
            List<String> pathSegmentList = request.url().pathSegments();

            for (int i = 0; i < pathSegmentList.size(); i++) {
                String pathSegment = pathSegmentList.get(i);
                if ("user_id".equalsIgnoreCase(pathSegment)) {
                    urlBuilder.setPathSegment(i, userId);
                }
            }
        } else {

            // if guest, add user_id
            urlBuilder.addQueryParameter("user_id", String.valueOf(0));
        }

        Request newRequest = request.newBuilder()
                .url(urlBuilder.build())
                .build();

        return chain.proceed(newRequest);
    }
}
