/*
 * Serves news from two sources. The first is a local store read through NewsUtils using the
 * application context. The second is a Retrofit news API that also provides news categories and
 * survey details. Results from the remote calls pass through flatMap into private helpers, which
 * wrap each emitted list or object in a response and re-emit it. The cached path differs: it
 * builds its response immediately and filters out an empty result, so a subscriber may receive no
 * item at all.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.model.News;
import co.cyrevik.goldenpaddy.model.NewsCategory;
import co.cyrevik.goldenpaddy.model.SurveyDetail;
import co.cyrevik.goldenpaddy.rest.api.InterfaceNewsAPI;
import co.cyrevik.goldenpaddy.rest.request.news.NewsRequest;
import co.cyrevik.goldenpaddy.rest.request.survey.SurveyRequest;
import co.cyrevik.goldenpaddy.rest.response.news.NewsCategoryResponse;
import co.cyrevik.goldenpaddy.rest.response.news.NewsResponse;
import co.cyrevik.goldenpaddy.rest.response.survey.SurveyResponse;
import co.cyrevik.goldenpaddy.utils.NewsUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceNews {

    private InterfaceNewsAPI interfaceNewsAPI;
    private Gson gson;

    public ServiceNews(Retrofit retrofit){
        interfaceNewsAPI = retrofit.create(InterfaceNewsAPI.class);
        gson = new Gson();
    }

    /**
     * The cache is read when getCachedNews() is called, not when someone subscribes, so a later
     * subscriber sees that earlier snapshot. If the list is null or has size 0, the filter drops
     * the single response and the Observable completes without emitting. For example, an empty
     * cache produces only onCompleted.
     */
    public Observable<NewsResponse> getCachedNews(){
        NewsResponse response = new NewsResponse();
        response.newsList = NewsUtils.getInstance(GoldenPaddyApp.getAppContext()).getAllNews();
        return Observable.just(response)
                .filter(new Func1<NewsResponse, Boolean>() {
                    @Override
                    public Boolean call(NewsResponse newsResponse) {
                        return (
                            newsResponse.newsList != null &&
                            newsResponse.newsList.size() > 0
                        );
                    }
                });
    }

    /**
     * The no-argument overload sends no category and wraps the emitted list through the same
     * helper as the category overload below.
     */
    public Observable<NewsResponse> getNews() {
        return interfaceNewsAPI.getNews()
                .flatMap(new Func1<List<News>, Observable<NewsResponse>>() {
                    @Override
                    public Observable<NewsResponse> call(List<News> newsList) {
                        return parseNewsResponse(newsList);
                    }
                });
    }

    /**
     * The API emits a single SurveyDetail, not a list. It is looked up by request.survey_id and
     * wrapped as surveyDetail.
     */
    public Observable<SurveyResponse> getSurvey(SurveyRequest request) {
        return interfaceNewsAPI.getSurvey(request.survey_id)
                .flatMap(new Func1<SurveyDetail, Observable<SurveyResponse>>() {
                    @Override
                    public Observable<SurveyResponse> call(SurveyDetail surveyDetail) {
                        return parseSurveyResponse(surveyDetail);
                    }
                });
    }

    public Observable<NewsCategoryResponse> getNewsCategory(){
        return interfaceNewsAPI.getNewsCategory()
                .flatMap(new Func1<ArrayList<NewsCategory>, Observable<NewsCategoryResponse>>() {
                    @Override
                    public Observable<NewsCategoryResponse> call(ArrayList<NewsCategory> newsCategories) {
                        return parseNewsCategoryResponse(newsCategories);
                    }
                });
    }

    /**
     * Overload filtered by request.category_id. It emits the same NewsResponse type as getNews(),
     * so subscribers cannot tell the two apart by type.
     */
    public Observable<NewsResponse> getNews(NewsRequest request) {
        return interfaceNewsAPI.getNews(request.category_id)
                .flatMap(new Func1<List<News>, Observable<NewsResponse>>() {
                    @Override
                    public Observable<NewsResponse> call(List<News> newsList) {
                        return parseNewsResponse(newsList);
                    }
                });
    }

    /**
     * Stores the list reference unchanged. Unlike getCachedNews(), it does not drop a null or
     * empty list.
     */
    private Observable<NewsResponse> parseNewsResponse(List<News> newsList) {
        NewsResponse response = new NewsResponse();
        response.newsList = newsList;
        return Observable.just(response);
    }

    private Observable<SurveyResponse> parseSurveyResponse(SurveyDetail surveyDetail) {
        SurveyResponse response = new SurveyResponse();
        response.surveyDetail = surveyDetail;
        return Observable.just(response);
    }

    private Observable<NewsCategoryResponse> parseNewsCategoryResponse(ArrayList<NewsCategory> newsCategoryList) {
        NewsCategoryResponse response = new NewsCategoryResponse();
        response.newsCategoryList = newsCategoryList;
        return Observable.just(response);
    }

}
