/*
 * Caches the daily weather list of a MonthlyWeathersResponse through WeatherUtils and then posts
 * the response on the shared bus. onNext delegates to handleResponse, which does both steps.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.weather;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.response.weather.MonthlyWeathersResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.WeatherUtils;

public class MonthlyWeathersSubscriber extends BaseSubscriber<MonthlyWeathersResponse> {

    @Override
    public void onNext(MonthlyWeathersResponse response) {
        handleResponse(response);
    }

    void handleResponse(MonthlyWeathersResponse response) {
        // An empty list skips saveWeather, so whatever it stored before stays; the response is
        // posted either way. dailyWeathers must be non-null.
        if (response.dailyWeathers.size() != 0) {
            WeatherUtils.getInstance(GoldenPaddyApp.getAppContext()).saveWeather(response.dailyWeathers);
        }
        BusProvider.getInstance().post(response);
    }
}
