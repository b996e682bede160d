/*
 * Exposes pest-risk and water-risk lookups as RxJava Observables over a Retrofit-generated
 * InterfaceRiskAPI. Each public method takes the model the API emits and passes it through flatMap
 * to a private helper. The helper stores it in a new response holder and emits that holder once
 * with Observable.just, so callers get response types instead of raw models. Errors from the API
 * observable pass through flatMap unchanged.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.PestRisk;
import co.cyrevik.goldenpaddy.model.WaterRisk;
import co.cyrevik.goldenpaddy.rest.api.InterfaceRiskAPI;
import co.cyrevik.goldenpaddy.rest.response.risk.PestRiskResponse;
import co.cyrevik.goldenpaddy.rest.response.risk.WaterRiskResponse;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceRisk {
    private InterfaceRiskAPI interfaceRiskAPI;
    private Gson gson;

    public ServiceRisk(Retrofit retrofit) {
        // Retrofit builds the InterfaceRiskAPI implementation here, and both risk calls go through
        // this one instance.
        this.interfaceRiskAPI = retrofit.create(InterfaceRiskAPI.class);
        this.gson = new Gson();
    }

    public Observable<PestRiskResponse> getPestRisk() {
        return interfaceRiskAPI.getPestRisk().flatMap(new Func1<PestRisk, Observable<PestRiskResponse>>() {
            @Override
            public Observable<PestRiskResponse> call(PestRisk pestRisk) {
                return parsePestRiskResponse(pestRisk);
            }
        });
    }

    public Observable<WaterRiskResponse> getWaterRisk() {
        return interfaceRiskAPI.getWaterRisk().flatMap(new Func1<WaterRisk, Observable<WaterRiskResponse>>() {
            @Override
            public Observable<WaterRiskResponse> call(WaterRisk pestRisk) {
                return parseWaterRiskResponse(pestRisk);
            }
        });
    }

    /**
     * The holder keeps a reference to the same PestRisk object rather than a copy, so later
     * changes to that object show through the response.
     */
    private Observable<PestRiskResponse> parsePestRiskResponse(PestRisk pestRisk) {
        PestRiskResponse pestRiskResponse = new PestRiskResponse();
        pestRiskResponse.pestRisk = pestRisk;
        return Observable.just(pestRiskResponse);
    }

    private Observable<WaterRiskResponse> parseWaterRiskResponse(WaterRisk waterRisk) {
        WaterRiskResponse waterRiskResponse = new WaterRiskResponse();
        waterRiskResponse.waterRisk = waterRisk;
        return Observable.just(waterRiskResponse);
    }
}
