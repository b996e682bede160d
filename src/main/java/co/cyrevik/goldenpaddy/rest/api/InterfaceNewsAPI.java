/*
 * Retrofit GETs for news lists, one survey by id and the general news categories.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.News;
import co.cyrevik.goldenpaddy.model.NewsCategory;
import co.cyrevik.goldenpaddy.model.SurveyDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface InterfaceNewsAPI {

    @GET("news")
    Observable<List<News>> getNews();

    /**
     * Overload on the same path: the no-argument getNews sends no category_id, while this one
     * always sends it, 0 included.
     */
    @GET("news")
    Observable<List<News>> getNews(@Query("category_id") int category_id);

    @GET("surveys/{survey_id}")
    Observable<SurveyDetail> getSurvey(@Path("survey_id") int survey_id);

    @GET("general_news_categories")
    Observable<ArrayList<NewsCategory>> getNewsCategory();

}
