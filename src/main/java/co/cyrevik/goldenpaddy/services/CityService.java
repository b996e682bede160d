/*
 * Downloads the full city list when the service is started and caches it through CityUtils.
 * onHandleIntent only subscribes and returns. The request runs on an IO thread, and the save in
 * onNext runs later on the main thread.
 */
package co.cyrevik.goldenpaddy.services;

import android.app.IntentService;
import android.content.Intent;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.utils.CityUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityService extends IntentService {

    public CityService() {
        super("CityService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService calls this on its worker thread; the network call is moved to
        // Schedulers.io and its results to the main thread.
        NetworkRequestManager.getInstance(this).getAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CityResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are dropped, so nothing is saved and the earlier cached list stays
                    // in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CityResponse response) {
                        // saveAllCity writes the file and also refreshes the in-memory list that
                        // CityUtils searches.
                        CityUtils.getInstance(GoldenPaddyApp.getAppContext()).saveAllCity(response.cityList);
                    }
                });
    }
}
