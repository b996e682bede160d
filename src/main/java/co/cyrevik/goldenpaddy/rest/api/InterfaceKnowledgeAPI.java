/*
 * Retrofit calls for knowledge titles filtered by crop, product-selector categories, and banner
 * settings, each returned as an RxJava Observable.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.Banner;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.ProductCategory;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface InterfaceKnowledgeAPI {

    @GET("knowledge_titles")
    Observable<ArrayList<KnowledgeTitle> > getKnowledgeTitle(@Query("auth_token") String auth_token, @Query("crop") String crop);

    @GET("product_categories/product_selector")
    Observable<ArrayList<ProductCategory>> getProductCategory(@Query("auth_token") String auth_token);

    /**
     * Takes no auth_token, unlike the two calls above; category is a primitive int, so it is
     * always sent, 0 included.
     */
    @GET("banner_settings")
    Observable<Banner> getBanner(@Query("category") int category);
}
