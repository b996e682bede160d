/*
 * Parameterless Retrofit GETs for sub-crops and categories; InterfaceManageMyFarmAPI.crop()
 * requests the same sub_crops path.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.Category;
import co.cyrevik.goldenpaddy.model.Crop;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface InterfaceMainCropAPI {

    @GET("sub_crops")
    Observable<List<Crop>> getCrop();

    @GET("category")
    Observable<List<Category>> getCategory();
}
