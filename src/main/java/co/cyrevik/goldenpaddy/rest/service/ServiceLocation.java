/*
 * Serves location data: a city list read from local storage, plus states, the townships of a state
 * and the towns of a township, all fetched from the location API. The API methods form a
 * drill-down in which a state ID selects townships and a township ID selects towns. Each of them
 * flatMaps the received list into a response wrapper without changing it. The cached city method
 * emits only when stored data exists.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.api.InterfaceLocationAPI;
import co.cyrevik.goldenpaddy.rest.request.location.TownByTownshipRequest;
import co.cyrevik.goldenpaddy.rest.request.location.TownshipByStateRequest;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.rest.response.location.StateRegionResponse;
import co.cyrevik.goldenpaddy.rest.response.location.TownResponse;
import co.cyrevik.goldenpaddy.rest.response.location.TownshipResponse;
import co.cyrevik.goldenpaddy.utils.CityUtils;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceLocation {

    private InterfaceLocationAPI interfaceLocationAPI;
    private Gson gson;


    public ServiceLocation(Retrofit retrofit) {
        this.interfaceLocationAPI = retrofit.create(InterfaceLocationAPI.class);
        gson = new Gson();
    }

    /**
     * The city list is read when this method runs, not on subscription. The filter passes the
     * response only for a non-null, non-empty list, so with nothing stored the observable
     * completes without emitting.
     */
    public Observable<CityResponse> getCachedAllCity() {
        CityResponse cityResponse = new CityResponse();
        cityResponse.cityList = CityUtils.getInstance(GoldenPaddyApp.getAppContext()).getAllCity();

        return Observable.just(cityResponse)
                .filter(new Func1<CityResponse, Boolean>() {
                    @Override
                    public Boolean call(CityResponse cityResponse) {
                        return cityResponse.cityList != null &&
                                cityResponse.cityList.size() > 0;
                    }
                });
    }

    /**
     * Takes no request because all states are fetched in one call.
     */
    public Observable<StateRegionResponse> getAllState() {
        return interfaceLocationAPI.getAllState()
                .flatMap(new Func1<List<StateRegion>, Observable<StateRegionResponse>>() {
                    @Override
                    public Observable<StateRegionResponse> call(List<StateRegion> stateList) {
                        return parseStateResponse(stateList);
                    }
                });
    }

    public Observable<TownshipResponse> getTownshipByState(TownshipByStateRequest townshipByStateRequest) {
        // Only the state ID from the request reaches the API.
        return interfaceLocationAPI.getTownshipByState(townshipByStateRequest.stateId)
                .flatMap(new Func1<List<Township>, Observable<TownshipResponse>>() {
                    @Override
                    public Observable<TownshipResponse> call(List<Township> townshipList) {
                        return parseTownshipResponse(townshipList);
                    }
                });
    }

    public Observable<TownResponse> getTownByTownship(TownByTownshipRequest townshipByTownshipRequest) {
        // Only the township ID from the request reaches the API.
        return interfaceLocationAPI.getTownByTownship(townshipByTownshipRequest.townshipId)
                .flatMap(new Func1<List<Town>, Observable<TownResponse>>() {
                    @Override
                    public Observable<TownResponse> call(List<Town> townList) {
                        return parseTownResponse(townList);
                    }
                });
    }


    /**
     * Wraps a list of Township objects as the city list of a CityResponse.
     */
    private Observable<CityResponse> parseCityResponse(List<Township> cityList) {
        CityResponse cityResponse = new CityResponse();
        cityResponse.cityList = cityList;

        return Observable.just(cityResponse);
    }

    /**
     * This helper and the two below store the received list as is, with no copying, sorting or
     * null check.
     */
    private Observable<StateRegionResponse> parseStateResponse(List<StateRegion> stateList) {
        StateRegionResponse stateResponse = new StateRegionResponse();
        stateResponse.stateList = stateList;

        return Observable.just(stateResponse);
    }

    private Observable<TownshipResponse> parseTownshipResponse(List<Township> townshipList) {
        TownshipResponse townshipResponse = new TownshipResponse();
        townshipResponse.townshipList = townshipList;

        return Observable.just(townshipResponse);
    }

    private Observable<TownResponse> parseTownResponse(List<Town> townList) {
        TownResponse townResponse = new TownResponse();
        townResponse.townList = townList;

        return Observable.just(townResponse);
    }
}
