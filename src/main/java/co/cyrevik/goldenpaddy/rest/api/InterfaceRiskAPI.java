/*
 * Declares two GET calls with no parameters, for pest-risk and water-risk data. Each Observable
 * emits one parsed object, not a list.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.PestRisk;
import co.cyrevik.goldenpaddy.model.WaterRisk;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Risk api.
 */
public interface InterfaceRiskAPI {
    @GET("pest_risks")
    Observable<PestRisk> getPestRisk();


    @GET("water_risks")
    Observable<WaterRisk> getWaterRisk();

}
