/*
 * Declares the Retrofit GET for exchange rates on a given date; a null date leaves the query
 * parameter out.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.ExchangeRate;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface InterfaceExchangeAPI {

    @GET("currencies/new")
    Observable<List<ExchangeRate>> getExchange(@Query("date") String date);

}
