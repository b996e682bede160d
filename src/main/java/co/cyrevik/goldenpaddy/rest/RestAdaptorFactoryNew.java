/*
 * Builds the Retrofit instance for the ROOT_NEW API the same way as RestAdaptorFactory, adding a
 * logging interceptor and handling responses differently. Each getAdapter call makes a new OkHttp
 * client with a 20 MiB disk cache in a directory with the same name as RestAdaptorFactory's. It
 * stores that cache in this class's own static cache field, which clearMyFarmCache reads, so an
 * adapter must be built first. shouldCache and getCacheAge choose by URL substring. Both
 * interceptors here only strip caching headers from responses, so stored freshness rests on
 * whatever other headers the server sends.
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
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdaptorFactoryNew {

    private static final long DEFAULT_MAX_AGE = 60 * 60 * 24;
    private static final long KNOWLEDGE_TITLE_AGE = 60 * 60 * 24 * 2;
    private static final long WEATHER_AGE = 60 * 60 * 2;
    private static final long PROFILE_AGE = 1;
    private static final long INPUT_CROP_AGE = 60 * 60;
    /**
     * Overwritten on each createCachedClient call; it is separate from RestAdaptorFactory.cache
     * even though both point at a directory of the same name.
     */
    static Cache cache;

    public static Retrofit getAdapter(Context context) {
        return createAdapter(context);
    }

    private static Retrofit createAdapter(final Context context) {
        OkHttpClient cachedClient = createCachedClient(context);
        OkHttpClient.Builder builder = cachedClient.newBuilder();
        // Added after the two caching interceptors copied by newBuilder and before the logger, so
        // the logger sees the request as this interceptor left it.
        builder.interceptors().add(new UserInfoInterceptor(context));

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Requests carry auth tokens in headers, query strings and bodies; keep them out of the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        builder.interceptors().add(httpLoggingInterceptor);

        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);


        return new Retrofit.Builder()
                .baseUrl(URL.ROOT_NEW)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static OkHttpClient createCachedClient(final Context context) {
        File httpCacheDirectory = new File(context.getCacheDir(), "cache_file");
        // 20 * 1024 * 1024 = 20,971,520 bytes.
        cache = new Cache(httpCacheDirectory, 20 * 1024 * 1024);

        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);
        builder.interceptors().add(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();

                String url = originalRequest.url().toString();
                // Requests excluded by shouldCache pass through with their responses untouched.
                if (!shouldCache(url)) {
                    return chain.proceed(originalRequest);
                }

                String cacheHeaderValue = SystemUtils.isOnline(context)
                        ? "public, max-age=" + getCacheAge(url)
                        : "public, only-if-cached, max-stale=" + getCacheAge(url);

                // The request is rebuilt with no header changes, so no cache-only directive is
                // added while offline.
                Request request = originalRequest.newBuilder().build();
                // Both caching headers are removed from what the caller receives.
                return chain.proceed(request).newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .build();
            }
        });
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
                // Here the headers are removed before OkHttp writes the network response to the
                // cache.
                return chain.proceed(request).newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .build();
            }
        });
        return builder.build();
    }

    private static boolean shouldCache(String url) {
        // Unlike RestAdaptorFactory, notifications is not in this list, so those URLs take part in
        // caching. The test covers the whole URL string, host included.
        return !(url.contains("general_news_categories")
                || url.contains("surveys")
                || url.contains("survey")
                || url.contains("users/%7Buser_id%7D")
                || url.contains("app_version"));
    }

    private static long getCacheAge(String url) {
        // First match wins: weather gets 7200 seconds, either price path gets 3600, and everything
        // else gets 86400.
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
        // A logged-out user matches every cached URL containing users/.
        String userId = !UserUtil.getInstance(GoldenPaddyApp.getAppContext()).isLoggedIn() ? "users/" : "users/" + UserUtil.getInstance(GoldenPaddyApp.getAppContext()).getUserId();

        try {
            Iterator<String> iteratorUrls = cache.urls();
            while (iteratorUrls.hasNext()) {
                String url = iteratorUrls.next();
                for (String myUrl : URL.MY_FARM_URLS) {
                    if (url.contains(myUrl) && url.contains(userId)) {
                        // The iterator's remove evicts the entry; break avoids removing it twice
                        // when several farm words match.
                        iteratorUrls.remove();
                        break;
                    }
                }
            }

        } catch (IOException e) {
            // An IOException stops the sweep part way, leaving later entries cached.
            e.printStackTrace();
        }
    }
}
