/*
 * Fetches the category and crop lists from the main crop API and wraps each list in its response
 * type. Neither call takes parameters. Each one flatMaps the API's list into a parse helper that
 * stores the list unchanged and emits the wrapper once.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.Category;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.rest.api.InterfaceMainCropAPI;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CategoryResponse;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CropResponse;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceMainCrop {

    private InterfaceMainCropAPI interfaceMainCropAPI;
    private Gson gson;


    /**
     * retrofit.create builds the InterfaceMainCropAPI implementation, so requests use whatever
     * base URL and converters the given Retrofit carries.
     */
    public ServiceMainCrop(Retrofit retrofit) {
        this.interfaceMainCropAPI = retrofit.create(InterfaceMainCropAPI.class);
        gson = new Gson();
    }

    public Observable<CategoryResponse> getCategory() {

        return interfaceMainCropAPI.getCategory()
                .flatMap(new Func1<List<Category>, Observable<CategoryResponse>>() {
                    @Override
                    public Observable<CategoryResponse> call(List<Category> categoryList) {
                        return parseCategoryResponse(categoryList);
                    }
                });
    }

    public Observable<CropResponse> getCrop() {

        return interfaceMainCropAPI.getCrop()
                .flatMap(new Func1<List<Crop>, Observable<CropResponse>>() {
                    @Override
                    public Observable<CropResponse> call(List<Crop> cropList) {
                        return parseCropResponse(cropList);
                    }
                });
    }


    /**
     * Stores the same list instance, so later edits to the response's list also change the list
     * the API delivered.
     */
    private Observable<CategoryResponse> parseCategoryResponse(List<Category> categoryList) {
        CategoryResponse categoryResponse = new CategoryResponse();
        categoryResponse.categoryList = categoryList;

        return Observable.just(categoryResponse);
    }

    private Observable<CropResponse> parseCropResponse(List<Crop> cropList) {
        CropResponse cropResponse = new CropResponse();
        cropResponse.cropList = cropList;

        return Observable.just(cropResponse);
    }
}
