/*
 * Fetches climate records from the weather API and wraps the received list in a ClimateResponse.
 * The constructor builds the API implementation from the supplied Retrofit instance. getClimate
 * chains the API observable through flatMap, and parseClimatesResponse does the wrapping without
 * changing the list.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.Climate;
import co.cyrevik.goldenpaddy.rest.api.InterfaceWeatherAPI;
import co.cyrevik.goldenpaddy.rest.request.weather.ClimateRequest;
import co.cyrevik.goldenpaddy.rest.response.weather.ClimateResponse;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceClimate {

    private InterfaceWeatherAPI interfaceWeatherAPI;
    private Gson gson;


    /**
     * retrofit.create turns the InterfaceWeatherAPI declarations into a working implementation, so
     * the Retrofit passed in decides the base URL and converters.
     */
    public ServiceClimate(Retrofit retrofit) {
        this.interfaceWeatherAPI = retrofit.create(InterfaceWeatherAPI.class);
        gson = new Gson();
    }

    public Observable<ClimateResponse> getClimate(ClimateRequest climateRequest) {

        // Each list the API emits becomes exactly one ClimateResponse, and API errors pass through
        // flatMap to subscribers unchanged.
        return interfaceWeatherAPI.getClimates()
                .flatMap(new Func1<List<Climate>, Observable<ClimateResponse>>() {
                    @Override
                    public Observable<ClimateResponse> call(List<Climate> climates) {
                        return parseClimatesResponse(climates);
                    }
                });
    }

    /**
     * Puts the received list instance, uncopied, into a new response and emits it once.
     */
    private Observable<ClimateResponse> parseClimatesResponse(List<Climate> climates) {
        ClimateResponse climateResponse = new ClimateResponse();
        climateResponse.climates = climates;
        return Observable.just(climateResponse);
    }
}
