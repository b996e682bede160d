/*
 * Retrofit GETs that walk the location hierarchy: all state divisions, then the townships of one
 * state, then the villages (as Town items) of one township.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface InterfaceLocationAPI {

    @GET("state_divisions")
    Observable<List<StateRegion>> getAllState();

    @GET("state_divisions/{state_id}/townships")
    Observable<List<Township>> getTownshipByState(@Path("state_id") int state_id);

    /**
     * The id fills the path segment, so 12 gives GET townships/12/villages.
     */
    @GET("townships/{township_id}/villages")
    Observable<List<Town>> getTownByTownship(@Path("township_id") int township_id);
}
