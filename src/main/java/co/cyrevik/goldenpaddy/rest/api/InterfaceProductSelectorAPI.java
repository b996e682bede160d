/*
 * Declares the Retrofit calls for product lookup: reference lists of product groups, active
 * ingredients, usages and brands, a search by brand name, and a form POST that creates a product.
 * Each method returns an RxJava Observable that emits the parsed response body.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.Brand;
import co.cyrevik.goldenpaddy.model.Ingredient;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.model.ProductGroup;
import co.cyrevik.goldenpaddy.model.Usage;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Product Api
 */
public interface InterfaceProductSelectorAPI {
    @GET("product_groups")
    Observable<ArrayList<ProductGroup>> getProductGroup();

    @GET("active_ingredients")
    Observable<ArrayList<Ingredient>> getActiveIngredient();

    @GET("product_usages")
    Observable<ArrayList<Usage>> usage();

    /**
     * A null brand_name leaves out the query parameter. The result is a single Product, not a
     * list.
     */
    @GET("products/search")
    Observable<Product> searchProduct(@Query("brand_name") String brand_name);

    @GET("brand_names")
    Observable<ArrayList<Brand>> getBrand(@Query("category") String category);

    /**
     * The usage id list becomes one repeated field per element, so [3, 7] is sent as
     * product_usage_ids[]=3&product_usage_ids[]=7. product_category_id is an int, so it is always
     * sent, while null String fields are dropped from the body.
     */
    @FormUrlEncoded
    @POST("products")
    Observable<Product> createProduct(@Field("name") String name,
                                      @Field("product_properties") String productProperties,
                                      @Field("product_usage_ids[]") ArrayList<Integer> product_usage_ids,
                                      @Field("who_hazard_class") String who_hazard_class,
                                      @Field("detail") String detail,
                                      @Field("product_category_id") int product_category_id);
}
