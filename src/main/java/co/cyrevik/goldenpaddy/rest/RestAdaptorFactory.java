/*
 * Builds the Retrofit instance for the main API on top of an OkHttp client with a 20 MiB disk
 * cache, and lets callers evict per-user farm entries from that cache. Each getAdapter call
 * creates a fresh client and stores its Cache in the static cache field, which clearMyFarmCache
 * later reads, so an adapter must be built before clearing. Cache policy is chosen by URL
 * substrings: shouldCache decides whether a request takes part and getCacheAge picks the lifetime.
 * Two interceptors apply it, one forcing cache-only reads while offline and one rewriting response
 * headers before OkHttp stores them.
 */
package co.cyrevik.goldenpaddy.rest;

import android.content.Context;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.interceptor.UserInfoInterceptor;
import co.cyrevik.goldenpaddy.utils.SystemUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdaptorFactory {

    private static final long DEFAULT_MAX_AGE = 60 * 60 * 24;
    private static final long KNOWLEDGE_TITLE_AGE = 60 * 60 * 24 * 2;
    private static final long WEATHER_AGE = 60 * 60 * 2;
    private static final long PROFILE_AGE = 1;
    private static final long INPUT_CROP_AGE = 60 * 60;
    /**
     * Replaced on every createCachedClient call, so it refers to the cache of the most recently
     * built adapter.
     */
    static Cache cache;

    public static Retrofit getAdapter(Context context) {
        return createAdapter(context);
    }

    private static Retrofit createAdapter(final Context context) {
        OkHttpClient cachedClient = createCachedClient(context);
        OkHttpClient.Builder builder = cachedClient.newBuilder();
        // newBuilder keeps the two caching interceptors, so this one is added after them and runs
        // after them on each call.
        builder.interceptors().add(new UserInfoInterceptor(context));

        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);


        return new Retrofit.Builder()
                .baseUrl(URL.ROOT)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static OkHttpClient createCachedClient(final Context context) {
        File httpCacheDirectory = new File(context.getCacheDir(), "cache_file");
        // 20 * 1024 * 1024 = 20,971,520 bytes of disk space under the app cache directory.
        cache = new Cache(httpCacheDirectory, 20 * 1024 * 1024);

        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);
        builder.interceptors().add(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();

                String url = originalRequest.url().toString();
                if (!shouldCache(url)) {
                    return chain.proceed(originalRequest);
                }

                // Offline, the only-if-cached directive makes OkHttp answer from the cache or fail
                // rather than use the network; online the request goes out unchanged. Example: a
                // weather URL gives max-age=7200 online and only-if-cached, max-stale=7200
                // offline.
                boolean online = SystemUtils.isOnline(context);
                String cacheHeaderValue = online
                        ? "public, max-age=" + getCacheAge(url)
                        : "public, only-if-cached, max-stale=" + getCacheAge(url);

                Request request = online
                        ? originalRequest.newBuilder().build()
                        : originalRequest.newBuilder().header("Cache-Control", cacheHeaderValue).build();
                return chain.proceed(request).newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheHeaderValue)
                        .build();
            }
        });
        // Network interceptors run only when a request reaches the server, and the headers set
        // here are what OkHttp's cache uses to decide how long the stored response stays fresh.
        builder.networkInterceptors().add(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();

                String url = originalRequest.url().toString();
                if (!shouldCache(url)) {
                    return chain.proceed(originalRequest);
                }

                String cacheHeaderValue = SystemUtils.isOnline(context)
                        ? "public, max-age=" + getCacheAge(url)
                        : "public, only-if-cached, max-stale=" + getCacheAge(url);

                Request request = originalRequest.newBuilder().build();
                return chain.proceed(request).newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheHeaderValue)
                        .build();
            }
        });
        return builder.build();
    }

    private static boolean shouldCache(String url) {
        // Checks the full URL string, host included. %7B and %7D are percent-encoded braces, so
        // that entry matches a URL whose {user_id} placeholder was left unfilled.
        return !(url.contains("general_news_categories")
                || url.contains("notifications")
                || url.contains("surveys")
                || url.contains("survey")
                || url.contains("users/%7Buser_id%7D")
                || url.contains("app_version"));
    }

    private static long getCacheAge(String url) {
        // Checks run in order and the first match wins: a URL containing weather gets 2 hours even
        // if it also names prices, input_prices/categories gets 1 hour, and anything else,
        // knowledge titles included, gets 86400 seconds (one day).
        if (url.contains("weather")) {
            return WEATHER_AGE;
        }
        else if (url.contains("knowledge_titles")) {
            return DEFAULT_MAX_AGE;

        }
        else if (url.contains("input_prices") || url.contains("output_prices")) {
            return INPUT_CROP_AGE;
        }

        return DEFAULT_MAX_AGE; //86400
    }

    public static void clearMyFarmCache() {
        // Logged-out users match any URL containing users/; logged-in users match users/ followed
        // by their id.
        String userId = !UserUtil.getInstance(GoldenPaddyApp.getAppContext()).isLoggedIn() ? "users/" : "users/" + UserUtil.getInstance(GoldenPaddyApp.getAppContext()).getUserId();

        try {
            Iterator<String> iteratorUrls = cache.urls();
            while (iteratorUrls.hasNext()) {
                String url = iteratorUrls.next();
                for (String myUrl : URL.MY_FARM_URLS) {
                    if (url.contains(myUrl) && url.contains(userId)) {
                        // Removing through the cache's URL iterator evicts that entry; the break
                        // stops a second remove for the same URL when several farm words match.
                        iteratorUrls.remove();
                        break;
                    }
                }
            }

        } catch (IOException e) {
            // An IOException ends the sweep, leaving entries after that point in the cache.
            e.printStackTrace();
        }
    }
}
