/*
 * Caches the daily weather list of a WeathersResponse through WeatherUtils and posts the response
 * on the shared bus; onNext delegates to handleResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.weather;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.response.weather.WeathersResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;

public class WeathersSubscriber extends BaseSubscriber<WeathersResponse> {

    @Override
    public void onNext(WeathersResponse response) {
        handleResponse(response);
    }

    void handleResponse(WeathersResponse response) {
        // An empty list skips saveWeather, leaving earlier stored weather untouched; dailyWeathers
        // must be non-null.
        if (response.dailyWeathers.size() != 0) {
            WeatherUtils.getInstance(GoldenPaddyApp.getAppContext()).saveWeather(response.dailyWeathers);
        }
        BusProvider.getInstance().post(response);
    }
}
