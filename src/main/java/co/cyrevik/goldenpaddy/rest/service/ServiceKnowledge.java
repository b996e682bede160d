/*
 * Loads knowledge titles, product categories and banners from the knowledge API and wraps each
 * result in its own response type. Each public method passes fields from its request to the API
 * and flatMaps the emitted value into a parse helper. Only the knowledge path changes the data:
 * before wrapping, it copies the unicode translation name of each title, knowledge and
 * sub-knowledge into that object's name_unicode field.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.Banner;
import co.cyrevik.goldenpaddy.model.Knowledge;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.model.SubKnowledge;
import co.cyrevik.goldenpaddy.rest.api.InterfaceKnowledgeAPI;
import co.cyrevik.goldenpaddy.rest.request.knowledge.BannerRequest;
import co.cyrevik.goldenpaddy.rest.request.knowledge.KnowledgeRequest;
import co.cyrevik.goldenpaddy.rest.request.knowledge.ProductCategoryRequest;
import co.cyrevik.goldenpaddy.rest.response.knowledge.BannerResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.KnowledgeResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.ProductCategoryResponse;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceKnowledge {

    private InterfaceKnowledgeAPI interfaceKnowledgeAPI;
    private Gson gson;


    public ServiceKnowledge(Retrofit retrofit) {
        this.interfaceKnowledgeAPI = retrofit.create(InterfaceKnowledgeAPI.class);
        gson = new Gson();
    }

    public Observable<KnowledgeResponse> getKnowledgeTitle(KnowledgeRequest knowledgeRequest) {
        // Both the auth token and the crop filter come straight from the request, and neither is
        // checked here.
        return interfaceKnowledgeAPI.getKnowledgeTitle(knowledgeRequest.auth_token, knowledgeRequest.filter_crop_id)
                .flatMap(new Func1<ArrayList<KnowledgeTitle>, Observable<KnowledgeResponse>>() {
                    @Override
                    public Observable<KnowledgeResponse> call(ArrayList<KnowledgeTitle> knowledgeList) {
                        return parseKnowledgeResponse(knowledgeList);
                    }
                });
    }

    public Observable<ProductCategoryResponse> getProductCategory(ProductCategoryRequest productCategoryRequest) {

        return interfaceKnowledgeAPI.getProductCategory(productCategoryRequest.auth_token)
                .flatMap(new Func1<ArrayList<ProductCategory>, Observable<ProductCategoryResponse>>() {
                    @Override
                    public Observable<ProductCategoryResponse> call(ArrayList<ProductCategory> productCategory) {
                        return parseProductCategoryResponse(productCategory);
                    }
                });
    }

    public Observable<BannerResponse> getBanner(BannerRequest bannerRequest) {

        // Unlike the other two calls, this one sends only the banner category and no auth token,
        // and the API yields a single Banner rather than a list.
        return interfaceKnowledgeAPI.getBanner(bannerRequest.category)
                .flatMap(new Func1<Banner, Observable<BannerResponse>>() {
                    @Override
                    public Observable<BannerResponse> call(Banner banner) {
                        return parseBannerResponse(banner);
                    }
                });
    }


    /**
     * Edits the received objects in place and returns the same list instance inside the response.
     * At each of the three levels, a null translations or unicode object skips the copy, so that
     * element keeps its existing name_unicode. A null top-level list throws inside the loop and
     * reaches subscribers as onError.
     */
    private Observable<KnowledgeResponse> parseKnowledgeResponse(ArrayList<KnowledgeTitle> knowledgeList) {
        for (KnowledgeTitle knowledgeTitle : knowledgeList) {
            if (knowledgeTitle.translations != null && knowledgeTitle.translations.unicode != null) {
                knowledgeTitle.name_unicode = knowledgeTitle.translations.unicode.name;
            }
            // Each nested list is checked for null before iterating, because a for-each over a
            // null list would throw.
            if (knowledgeTitle.knowledges != null) {
                for (Knowledge knowledge : knowledgeTitle.knowledges) {
                    if (knowledge.translations != null && knowledge.translations.unicode != null) {
                        knowledge.name_unicode = knowledge.translations.unicode.name;
                    }
                    if (knowledge.sub_knowledges != null) {
                        for (SubKnowledge subKnowledge : knowledge.sub_knowledges) {
                            if (subKnowledge.translations != null && subKnowledge.translations.unicode != null) {
                                subKnowledge.name_unicode = subKnowledge.translations.unicode.name;
                            }
                        }
                    }
                }
            }
        }

        KnowledgeResponse knowledgeResponse = new KnowledgeResponse();
        knowledgeResponse.knowledgeList = knowledgeList;

        return Observable.just(knowledgeResponse);
    }

    /**
     * Unlike parseKnowledgeResponse, this wraps the list without touching its elements.
     */
    private Observable<ProductCategoryResponse> parseProductCategoryResponse(ArrayList<ProductCategory> productCategory) {
        ProductCategoryResponse productCategoryResponse = new ProductCategoryResponse();
        productCategoryResponse.productCategory = productCategory;

        return Observable.just(productCategoryResponse);
    }

    /**
     * Wraps the single banner as received.
     */
    private Observable<BannerResponse> parseBannerResponse(Banner banner) {
        BannerResponse bannerResponse = new BannerResponse();
        bannerResponse.banner = banner;

        return Observable.just(bannerResponse);
    }
}
