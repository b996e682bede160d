/*
 * Declares a login call and a group of token-authenticated calls: logout, listing and filtering
 * notifications, one notification's detail, marking one or all as read, and posting feedback.
 * Login takes no Authorization header, while every other call needs the token passed as a plain
 * String for that header. The declared Content-Type is form encoding for login and feedback and
 * JSON for the rest. The language goes as a query parameter in some calls and as a header in
 * others.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.BaseNotificationNew;
import co.cyrevik.goldenpaddy.model.BaseUpdateUserDetail;
import co.cyrevik.goldenpaddy.model.NotificationResult;
import co.cyrevik.goldenpaddy.model.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface InterfaceUserUpdate {
    /**
     * All five values are sent as form fields. A null one, such as deviceId, is left out of the
     * body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("home/login-app")
    Observable<BaseUpdateUserDetail> updateUser(@Field("phone") String phone,
                                                @Field("accessToken") String accessToken,
                                                @Field("deviceId") String deviceId,
                                                @Field("locale") String locale,
                                                @Field("userId") String userid
    );

    /**
     * Logout is a GET whose only input is the Authorization header. A null authkey leaves out the
     * header entirely.
     */
    @GET("home/logout-app")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Result> signOut(@Header("Authorization") String authkey);

    /**
     * Here accept-language is sent as a query parameter, whereas getNotificationFiter and
     * updateFeedBackNotification send it as a header.
     */
    @GET("notification-sends/app/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseNotificationNew> getNotification(@Header("Authorization") String authkey,
                                                    @Query("accept-language") String langueage);

    /**
     * Uses the same path as getNotification, adding the createdAt and action filters. A null
     * filter drops that query parameter, so passing null for both requests the unfiltered list.
     */
    @GET("notification-sends/app/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseNotificationNew> getNotificationFiter(@Query("createdAt") String date,
                                                         @Query("action") String action,
                                                         @Header("Authorization") String authkey,
                                                         @Header("accept-language") String langueage);

    /**
     * A notification is identified by both tokenSend and idSend. idSend is an int, so it is always
     * sent.
     */
    @GET("notification-sends/app/view-detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseNotificationNew> getNotificationDetail(
            @Header("Authorization") String authkey,
            @Query("accept-language") String langueage,
            @Query("tokenSend") String tokenSend,
            @Query("idSend") int idSend
    );

    /**
     * senderID fills the path, so 15 gives notification-sends/app/update-read/15. The PUT has no
     * body.
     */
    @PUT("notification-sends/app/update-read/{senderID}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseNotificationNew> updateReadNotification(
            @Header("Authorization") String authkey,
            @Path("senderID") int senderID,
            @Query("accept-language") String langueage
    );

    /**
     * Takes no notification id; the request carries only the token header and the language query.
     */
    @PUT("notification-sends/app/update-view-all")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseNotificationNew> updateNotificationAll(
            @Header("Authorization") String authkey,

            @Query("accept-language") String langueage
    );
    /**
     * A PUT with a form body: feedback travels as a form field, senderID in the path and the
     * language as a header.
     */
    @PUT("notification-sends/app/feedback/{senderID}")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
     Observable<NotificationResult> updateFeedBackNotification( @Header("Authorization") String authkey,
                                                                @Path("senderID") int senderID,
                                                                @Header("accept-language") String langueage,
                                                                @Field("feedback") String feedback
     );


}
