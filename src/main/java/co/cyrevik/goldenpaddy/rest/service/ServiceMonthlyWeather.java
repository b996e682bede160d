/*
 * Fetches daily weather records for a city over a date range. It passes cityId, date and end_date
 * in that positional order to the Retrofit weather API, and wraps each emitted list in a
 * MonthlyWeathersResponse.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.rest.api.InterfaceWeatherAPI;
import co.cyrevik.goldenpaddy.rest.request.weather.MonthlyWeatherRequest;
import co.cyrevik.goldenpaddy.rest.response.weather.MonthlyWeathersResponse;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceMonthlyWeather {

    private InterfaceWeatherAPI interfaceWeatherAPI;
    private Gson gson;

    public ServiceMonthlyWeather(Retrofit retrofit){
        interfaceWeatherAPI = retrofit.create(InterfaceWeatherAPI.class);
        gson = new Gson();
    }

    /**
     * Reads the request fields when getWeather() is called, so a null request throws at once
     * rather than through onError.
     */
    public Observable<MonthlyWeathersResponse> getWeather(MonthlyWeatherRequest request) {
        return interfaceWeatherAPI
                .getMonthlyWeather(request.cityId, request.date, request.end_date)
                .flatMap(new Func1<List<DailyWeather>, Observable<MonthlyWeathersResponse>>() {
                    @Override
                    public Observable<MonthlyWeathersResponse> call(List<DailyWeather> monthlyWeathers) {
                        return parseWeathersResponse(monthlyWeathers);
                    }
                });
    }

    /**
     * Stores the received list reference unchanged as dailyWeathers, even when it is null or
     * empty.
     */
    private Observable<MonthlyWeathersResponse> parseWeathersResponse(List<DailyWeather> monthlyWeathers) {
        MonthlyWeathersResponse response = new MonthlyWeathersResponse();
        response.dailyWeathers = monthlyWeathers;
        return Observable.just(response);
    }
}
