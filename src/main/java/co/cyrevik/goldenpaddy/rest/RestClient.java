package co.cyrevik.goldenpaddy.rest;

import retrofit2.Retrofit;

/**
 * Retrofit client for RestService on URL.ROOT, separate from the adapters of
 * NetworkRequestManager: no cache and no added identity parameters, since sendGcmKey carries its
 * own auth_token. Only methods returning a Call can be used; the others are Retrofit 1 style.
 */
public class RestClient {

    private static RestClient instance;
    private RestService service;

    private RestClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL.ROOT)
                .build();
        service = retrofit.create(RestService.class);
    }

    public static RestClient getInstance() {
        synchronized (RestClient.class) {
            if (instance == null) {
                instance = new RestClient();
            }
            return instance;
        }
    }

    public RestService getService() {
        return service;
    }
}
