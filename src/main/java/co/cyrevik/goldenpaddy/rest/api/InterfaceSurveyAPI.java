/*
 * Declares the survey calls: list the surveys, fetch one survey's detail by id, and post a user's
 * answer as a form.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.Survey;
import co.cyrevik.goldenpaddy.model.SurveyDetail;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Survey Api.
 */

public interface InterfaceSurveyAPI {
    /**
     * The group segment is fixed in the path, so no argument can select another group.
     */
    @GET("groups/1/surveys")
    Observable<List<Survey>> getSurveys();

    @GET("surveys/{survey_id}")
    Observable<SurveyDetail> getSurvey(@Path("survey_id") int survey_id);

    /**
     * The whole answer is sent as one string field next to the survey id. The reply is a message,
     * not the updated survey.
     */
    @FormUrlEncoded
    @POST("user_answers")
    Observable<MessageResponse> answerSurvey(@Field("answer") String answer,
                                             @Field("survey_id") int survey_id);
}
