/*
 * Wraps the account and notification endpoints of InterfaceUserUpdate as Observables. Each public
 * method copies fields from its request object into the interface call by position. It then uses
 * flatMap to hand the single decoded model to a private helper, which puts it in a new response
 * holder and emits it once with Observable.just. The list, mark-all, filter and read calls all
 * share parseNotificationResponse and so return the same NotificationNewResponse type. The detail
 * call decodes the same BaseNotificationNew model but wraps it in NotificationDetailNewResponse,
 * and feedback returns a NotificationResult.
 */
package co.cyrevik.goldenpaddy.rest.service;

import co.cyrevik.goldenpaddy.model.BaseNotificationNew;
import co.cyrevik.goldenpaddy.model.BaseUpdateUserDetail;
import co.cyrevik.goldenpaddy.model.NotificationResult;
import co.cyrevik.goldenpaddy.model.Result;
import co.cyrevik.goldenpaddy.rest.api.InterfaceUserUpdate;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationDetailNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFeedBackRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFiterRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationReadRequest;
import co.cyrevik.goldenpaddy.rest.request.user.UpdateUserRequest;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResultResponse;
import co.cyrevik.goldenpaddy.rest.response.user.SignOutResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserUpdateResponse;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceUpdateUser {
    private InterfaceUserUpdate interfaceUserAPI;
    private Gson gson;

    public ServiceUpdateUser(Retrofit retrofit) {
        // Retrofit builds the InterfaceUserUpdate implementation once per service, and every call
        // below goes through it.
        this.interfaceUserAPI = retrofit.create(InterfaceUserUpdate.class);
        this.gson = new Gson();
    }

    /**
     * Sends phone, access token, device id, locale and user id as positional arguments. Their
     * order must match the parameters of updateUser on the interface, because swapping two fields
     * of the same type would still compile.
     */
    public Observable<UserUpdateResponse> updateUser(UpdateUserRequest request) {

        return interfaceUserAPI.updateUser(request.phone, request.accessToken, request.deviceId, request.locale, request.userId).flatMap(new Func1<BaseUpdateUserDetail, Observable<UserUpdateResponse>>() {
            @Override
            public Observable<UserUpdateResponse> call(BaseUpdateUserDetail baseUpdateUserDetail) {
                return parseUserUpdateResponse(baseUpdateUserDetail);
            }
        });
    }

    private Observable<UserUpdateResponse> parseUserUpdateResponse(BaseUpdateUserDetail baseUpdateUserDetail) {

        UserUpdateResponse resultResponse = new UserUpdateResponse();
        resultResponse.baseUpdateUserDetail = baseUpdateUserDetail;

        return Observable.just(resultResponse);
    }

    /**
     * Sign-out reuses NotificationNewRequest but reads only au_th from it.
     */
    public Observable<SignOutResponse> signOut(NotificationNewRequest request) {
        return interfaceUserAPI.signOut(request.au_th).flatMap(new Func1<Result, Observable<SignOutResponse>>() {
            @Override
            public Observable<SignOutResponse> call(Result result) {
                return parseSignOut(result);
            }
        });
    }

    private Observable<SignOutResponse> parseSignOut(Result result) {
        SignOutResponse signOutResponse = new SignOutResponse();
        signOutResponse.result = result;

        return Observable.just(signOutResponse);
    }

    /**
     * Shared by getNotification, updateNotificationAll, getFiterNotification and
     * updateNotificationRead, so all four emit a NotificationNewResponse holding whatever
     * BaseNotificationNew the server returned.
     */
    private Observable<NotificationNewResponse> parseNotificationResponse(BaseNotificationNew baseNotificationNew) {

        NotificationNewResponse resultResponse = new NotificationNewResponse();
        resultResponse.baseNotificationNew = baseNotificationNew;

        return Observable.just(resultResponse);
    }

    /**
     * Takes the same BaseNotificationNew model as parseNotificationResponse but places it in
     * NotificationDetailNewResponse, the return type of getNotificationDetail.
     */
    private Observable<NotificationDetailNewResponse> parseNotificationDetailResponse(BaseNotificationNew baseNotificationNew) {

        NotificationDetailNewResponse resultResponse = new NotificationDetailNewResponse();
        resultResponse.baseNotificationNew = baseNotificationNew;

        return Observable.just(resultResponse);
    }

    public Observable<NotificationNewResponse> getNotification(NotificationNewRequest request) {

        return interfaceUserAPI.getNotification(request.au_th, request.language).flatMap(new Func1<BaseNotificationNew, Observable<NotificationNewResponse>>() {
            @Override
            public Observable<NotificationNewResponse> call(BaseNotificationNew baseNotificationNew) {
                return parseNotificationResponse(baseNotificationNew);
            }
        });
    }

    /**
     * Besides au_th and language, the detail call also passes tokenSend and idSend, in that order.
     */
    public Observable<NotificationDetailNewResponse> getNotificationDetail(NotificationDetailNewRequest request) {

        return interfaceUserAPI.getNotificationDetail(request.au_th, request.language, request.tokenSend, request.idSend).flatMap(new Func1<BaseNotificationNew, Observable<NotificationDetailNewResponse>>() {
            @Override
            public Observable<NotificationDetailNewResponse> call(BaseNotificationNew baseNotificationNew) {
                return parseNotificationDetailResponse(baseNotificationNew);
            }
        });
    }

    /**
     * Takes the same au_th and language arguments as getNotification but calls
     * updateNotificationAll, and wraps the returned payload the same way as a list fetch.
     */
    public Observable<NotificationNewResponse> updateNotificationAll(NotificationNewRequest request) {

        return interfaceUserAPI.updateNotificationAll(request.au_th, request.language).flatMap(new Func1<BaseNotificationNew, Observable<NotificationNewResponse>>() {
            @Override
            public Observable<NotificationNewResponse> call(BaseNotificationNew baseNotificationNew) {
                return parseNotificationResponse(baseNotificationNew);
            }
        });
    }

    /**
     * Date and action come first, ahead of au_th and language, matching the argument order of
     * getNotificationFiter.
     */
    public Observable<NotificationNewResponse> getFiterNotification(NotificationFiterRequest request) {

        return interfaceUserAPI.getNotificationFiter(request.date,request.action,request.au_th,request.language).flatMap(new Func1<BaseNotificationNew, Observable<NotificationNewResponse>>() {
            @Override
            public Observable<NotificationNewResponse> call(BaseNotificationNew baseNotificationNew) {
                return parseNotificationResponse(baseNotificationNew);
            }
        });
    }

    /**
     * Feedback is the only notification call whose server result is a NotificationResult rather
     * than a BaseNotificationNew. Its arguments are au_th, senderID, language and feedback, in
     * that order.
     */
    public Observable<NotificationResultResponse> updateNotificationFeedBack(NotificationFeedBackRequest request) {

        return interfaceUserAPI.updateFeedBackNotification(request.au_th,request.senderID, request.language, request.feedback).flatMap(new Func1<NotificationResult, Observable<NotificationResultResponse>>() {
            @Override
            public Observable<NotificationResultResponse> call(NotificationResult baseNotificationNew) {
                return parseNotificationResultResponse(baseNotificationNew);
            }
        });
    }

    /**
     * Identifies the notification by senderID and emits the BaseNotificationNew the server
     * returns, wrapped as a NotificationNewResponse.
     */
    public Observable<NotificationNewResponse> updateNotificationRead(NotificationReadRequest request) {

        return interfaceUserAPI.updateReadNotification(request.au_th,request.senderID, request.language).flatMap(new Func1<BaseNotificationNew, Observable<NotificationNewResponse>>() {
            @Override
            public Observable<NotificationNewResponse> call(BaseNotificationNew baseNotificationNew) {
                return parseNotificationResponse(baseNotificationNew);
            }
        });
    }


    /**
     * Wraps the NotificationResult from updateNotificationFeedBack, the only method in this
     * service that produces this type.
     */
    private Observable<NotificationResultResponse> parseNotificationResultResponse(NotificationResult notificationResult) {

        NotificationResultResponse resultResponse = new NotificationResultResponse();
        resultResponse.notificationResult = notificationResult;

        return Observable.just(resultResponse);
    }
}
