/*
 * Declares weather and location lookups: daily weather for a township, optionally limited to a
 * date range, plus full lists of cities and climates.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.Climate;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.model.Township;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Interface Weather Api .
 */
public interface InterfaceWeatherAPI {

    @GET("weathers/search_v2")
    Observable<List<DailyWeather>> getWeather(@Query("township_id") int township_id);

    /**
     * Uses the same endpoint as getWeather, adding date and end_date. Null dates are left out,
     * which makes this the same request as getWeather.
     */
    @GET("weathers/search_v2")

    Observable<List<DailyWeather>> getMonthlyWeather(@Query("township_id") int township_id,
                                                     @Query("date") String date,
                                                     @Query("end_date") String end_date);


    @GET("cities")
    Observable<List<Township>> getAllCity();


    @GET("climates")
    Observable<List<Climate>> getClimates();
}
