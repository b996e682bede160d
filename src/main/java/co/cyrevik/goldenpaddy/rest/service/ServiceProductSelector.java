/*
 * Wraps the product selector endpoints of a Retrofit-built API as RxJava Observables of response
 * objects. The constructor creates the API proxy, and each public method forwards request fields
 * positionally to one interface call. flatMap then hands each emitted result to a private helper,
 * which wraps it in a new response and re-emits it with Observable.just. The lookup endpoints emit
 * lists, while search and create each emit one Product, and both of those go into a
 * ProductSearchResponse.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.Brand;
import co.cyrevik.goldenpaddy.model.Ingredient;
import co.cyrevik.goldenpaddy.model.Product;
import co.cyrevik.goldenpaddy.model.ProductGroup;
import co.cyrevik.goldenpaddy.model.Usage;
import co.cyrevik.goldenpaddy.rest.api.InterfaceProductSelectorAPI;
import co.cyrevik.goldenpaddy.rest.request.product_selector.BrandRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductCreateRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductSearchRequest;
import co.cyrevik.goldenpaddy.rest.response.product_selector.BrandResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.IngredientResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductGroupResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductSearchResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.UsageResponse;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceProductSelector {

    /**
     * Proxy that Retrofit builds from InterfaceProductSelectorAPI. It is assigned once in the
     * constructor, and every public method calls through it.
     */
    private InterfaceProductSelectorAPI interfaceProductSelectorAPI;
    private Gson gson;

    /**
     * Any Retrofit passed in must be able to return rx.Observable from the interface methods. A
     * Retrofit that cannot may not fail until the first call.
     */
    public ServiceProductSelector(Retrofit retrofit){
        interfaceProductSelectorAPI = retrofit.create(InterfaceProductSelectorAPI.class);
        gson = new Gson();
    }

    /**
     * Sends only request.category and wraps the emitted brands as brandList.
     */
    public Observable<BrandResponse> getBrand(BrandRequest request) {
        return interfaceProductSelectorAPI.getBrand(request.category)
                .flatMap(new Func1<ArrayList<Brand>, Observable<BrandResponse>>() {
                    @Override
                    public Observable<BrandResponse> call(ArrayList<Brand> brandArrayList) {
                        return parseBrandResponse(brandArrayList);
                    }
                });
    }

    /**
     * Takes no arguments. Each ingredient list the API emits becomes one IngredientResponse.
     */
    public Observable<IngredientResponse> getActiveIngredient() {
        return interfaceProductSelectorAPI.getActiveIngredient()
                .flatMap(new Func1<ArrayList<Ingredient>, Observable<IngredientResponse>>() {
                    @Override
                    public Observable<IngredientResponse> call(ArrayList<Ingredient> ingredientArrayList) {
                        return parseIngredientResponse(ingredientArrayList);
                    }
                });
    }

    /**
     * Takes no arguments and wraps the emitted groups as productGroupList.
     */
    public Observable<ProductGroupResponse> getProductGroup() {
        return interfaceProductSelectorAPI.getProductGroup()
                .flatMap(new Func1<ArrayList<ProductGroup>, Observable<ProductGroupResponse>>() {
                    @Override
                    public Observable<ProductGroupResponse> call(ArrayList<ProductGroup> productGroupArrayList) {
                        return parseProductGroupResponse(productGroupArrayList);
                    }
                });
    }

    /**
     * Looks up a product by request.channel_name. The API emits one Product, which is wrapped
     * without a null check.
     */
    public Observable<ProductSearchResponse> searchProduct(ProductSearchRequest request) {
        return interfaceProductSelectorAPI.searchProduct(request.channel_name)
                .flatMap(new Func1<Product, Observable<ProductSearchResponse>>() {
                    @Override
                    public Observable<ProductSearchResponse> call(Product product) {
                        return parseProductSearchResponse(product);
                    }
                });
    }

    public Observable<ProductSearchResponse> createProduct(ProductCreateRequest request) {
        // Six request fields are passed positionally: brand_name, property, usageList,
        // who_hazard_class, detail and product_category_id. Their order must match the interface
        // parameters, and usageList is forwarded as the same reference.
        return interfaceProductSelectorAPI.createProduct(request.brand_name, request.property, request.usageList, request.who_hazard_class, request.detail, request.product_category_id)
                .flatMap(new Func1<Product, Observable<ProductSearchResponse>>() {
                    @Override
                    public Observable<ProductSearchResponse> call(Product product) {
                        return parseProductSearchResponse(product);
                    }
                });
    }

    /**
     * Takes no arguments and wraps the emitted usage entries as usageList.
     */
    public Observable<UsageResponse> usage() {
        return interfaceProductSelectorAPI.usage()
                .flatMap(new Func1<ArrayList<Usage>, Observable<UsageResponse>>() {
                    @Override
                    public Observable<UsageResponse> call(ArrayList<Usage> usageArrayList) {
                        return parseUsageResponse(usageArrayList);
                    }
                });
    }

    /**
     * Like the other helpers, it stores the received reference unchanged, so null or empty lists
     * reach the subscriber as they are.
     */
    private Observable<BrandResponse> parseBrandResponse(ArrayList<Brand> brandArrayList) {
        BrandResponse response = new BrandResponse();
        response.brandList = brandArrayList;
        return Observable.just(response);
    }

    private Observable<IngredientResponse> parseIngredientResponse(ArrayList<Ingredient> ingredientArrayList) {
        IngredientResponse response = new IngredientResponse();
        response.ingredientList = ingredientArrayList;
        return Observable.just(response);
    }

    private Observable<ProductGroupResponse> parseProductGroupResponse(ArrayList<ProductGroup> productGroupArrayList) {
        ProductGroupResponse response = new ProductGroupResponse();
        response.productGroupList = productGroupArrayList;
        return Observable.just(response);
    }

    /**
     * Shared by searchProduct() and createProduct(). Changing it alters what both emit.
     */
    private Observable<ProductSearchResponse> parseProductSearchResponse(Product product) {
        ProductSearchResponse response = new ProductSearchResponse();
        response.product = product;
        return Observable.just(response);
    }

    private Observable<UsageResponse> parseUsageResponse(ArrayList<Usage> usageArrayList) {
        UsageResponse response = new UsageResponse();
        response.usageList = usageArrayList;
        return Observable.just(response);
    }

}
