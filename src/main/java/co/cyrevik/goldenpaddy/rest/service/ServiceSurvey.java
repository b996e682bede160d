/*
 * Turns survey endpoints into Observables for the caller. The listing and detail calls take the
 * decoded model (a List<Survey> or a SurveyDetail) and pass it through flatMap to a private
 * helper, which emits it once wrapped in a SurveysResponse or SurveyResponse. Submitting answers
 * works differently: the answer list is first flattened into a JSON string keyed by question id,
 * and the API's MessageResponse observable is returned as is.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.Survey;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyDetail;
import co.cyrevik.goldenpaddy.rest.api.InterfaceSurveyAPI;
import co.cyrevik.goldenpaddy.rest.request.survey.AnswerRequest;
import co.cyrevik.goldenpaddy.rest.request.survey.SurveyRequest;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;
import co.cyrevik.goldenpaddy.rest.response.survey.SurveyResponse;
import co.cyrevik.goldenpaddy.rest.response.survey.SurveysResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceSurvey {
    private InterfaceSurveyAPI interfaceSurveyAPI;
    private Gson gson;

    public ServiceSurvey(Retrofit retrofit) {
        this.interfaceSurveyAPI = retrofit.create(InterfaceSurveyAPI.class);
        this.gson = new Gson();
    }

    public Observable<SurveysResponse> getSurveys() {
        return interfaceSurveyAPI.getSurveys().flatMap(new Func1<List<Survey>, Observable<SurveysResponse>>() {
            @Override
            public Observable<SurveysResponse> call(List<Survey> responseBody) {
                return parseSurveysResponse(responseBody);
            }
        });
    }

    public Observable<SurveyResponse> getSurvey(SurveyRequest request) {
        // Only survey_id from the request is sent, and the detail arrives as a single
        // SurveyDetail.
        return interfaceSurveyAPI.getSurvey(request.survey_id).flatMap(new Func1<SurveyDetail, Observable<SurveyResponse>>() {
            @Override
            public Observable<SurveyResponse> call(SurveyDetail surveyDetail) {
                return parseSurveyResponse(surveyDetail);
            }
        });
    }

    public Observable<MessageResponse> answerSurvey(AnswerRequest request) {
        // Answers are sent as a JSON object keyed by question id
        JsonObject jsonObject = new JsonObject();
        // With answers for questions 3 and 7 the body becomes {"3":…,"7":…}. An empty list yields
        // "{}". A repeated question id keeps only its last answer, because addProperty replaces an
        // existing key.
        for (SurveyAnswer survey : request.surveyAnswerList) {
            jsonObject.addProperty(String.valueOf(survey.surveyQuestion.question_id), survey.answers);
        }

        // The serialized object and the survey id go to the API as separate arguments, and no
        // response wrapping is applied here.
        return interfaceSurveyAPI.answerSurvey(jsonObject.toString(), request.surveyId);
    }

    private Observable<SurveyResponse> parseSurveyResponse(SurveyDetail surveyDetail) {
        SurveyResponse surveyResponse = new SurveyResponse();
        surveyResponse.surveyDetail = surveyDetail;
        return Observable.just(surveyResponse);
    }

    private Observable<SurveysResponse> parseSurveysResponse(List<Survey> surveyList) {
        SurveysResponse surveysResponse = new SurveysResponse();
        surveysResponse.surveyList = surveyList;
        return Observable.just(surveysResponse);
    }
}
