/*
 * Provides the town list and daily weather as Observables, either from the network through
 * InterfaceWeatherAPI or from the local CityUtils cache. Network results pass through flatMap into
 * CityResponse or WeathersResponse holders built by private helpers. The cached path emits its
 * CityResponse only when the cached list is non-empty. Otherwise it completes without an item, so
 * a subscriber must treat an empty completion as a cache miss.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.api.InterfaceWeatherAPI;
import co.cyrevik.goldenpaddy.rest.request.weather.WeatherRequest;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.rest.response.weather.WeathersResponse;
import co.cyrevik.goldenpaddy.utils.CityUtils;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceWeather {
    private InterfaceWeatherAPI interfaceWeatherAPI;
    private Gson gson;

    public ServiceWeather(Retrofit retrofit) {
        this.interfaceWeatherAPI = retrofit.create(InterfaceWeatherAPI.class);
        this.gson = new Gson();
    }

    public Observable<CityResponse> getCachedAllCity() {
        CityResponse cityResponse = new CityResponse();
        // The cache is read when getCachedAllCity is called rather than when the result is
        // subscribed to, using the application-wide context.
        cityResponse.cityList = CityUtils.getInstance(GoldenPaddyApp.getAppContext()).getAllCity();
        return Observable.just(cityResponse).filter(new Func1<CityResponse, Boolean>() {
            @Override
            public Boolean call(CityResponse cityResponse) {
                // A null or empty cached list is filtered out, so with zero cities the Observable
                // completes without emitting anything.
                return (cityResponse.cityList != null && cityResponse.cityList.size() > 0);
            }
        });
    }

    public Observable<CityResponse> getAllCity() {
        return interfaceWeatherAPI.getAllCity().flatMap(new Func1<List<Township>, Observable<CityResponse>>() {
            @Override
            public Observable<CityResponse> call(List<Township> cities) {
                return parseCityResponse(cities);
            }
        });
    }

    public Observable<WeathersResponse> getWeather(WeatherRequest request) {
        // Only cityId from the request is sent. The server's list of DailyWeather entries is
        // wrapped as a single WeathersResponse.
        return interfaceWeatherAPI.getWeather(request.cityId).flatMap(new Func1<List<DailyWeather>, Observable<WeathersResponse>>() {
            @Override
            public Observable<WeathersResponse> call(List<DailyWeather> weathers) {
                return parseWeathersResponse(weathers);
            }
        });
    }

    private Observable<CityResponse> parseCityResponse(List<Township> cities) {
        CityResponse cityResponse = new CityResponse();
        cityResponse.cityList = cities;

        return Observable.just(cityResponse);
    }

    private Observable<WeathersResponse> parseWeathersResponse(List<DailyWeather> weathers) {
        WeathersResponse weathersResponse = new WeathersResponse();
        weathersResponse.dailyWeathers = weathers;

        return Observable.just(weathersResponse);
    }
}
