/*
 * Declares the Retrofit calls for the account and the user's records: phone and Facebook sign-up
 * and sign-in, reading and editing the profile, notifications, app version and about info,
 * per-activity detail lists, and money-in, money-out and profit reports. Most calls that read a
 * user's data take that user's numeric id as a path segment, while setUp leaves that segment to an
 * interceptor. Each method returns an RxJava Observable of the parsed body. The activity-detail
 * and money calls also send an Accept: application/json header.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.About;
import co.cyrevik.goldenpaddy.model.AppVersion;
import co.cyrevik.goldenpaddy.model.BuyingDetail;
import co.cyrevik.goldenpaddy.model.CatchingDetail;
import co.cyrevik.goldenpaddy.model.Category;
import co.cyrevik.goldenpaddy.model.DiseaseManagementDetail;
import co.cyrevik.goldenpaddy.model.FeedingDetail;
import co.cyrevik.goldenpaddy.model.FertilizingDetail;
import co.cyrevik.goldenpaddy.model.GrowthCycleDetail;
import co.cyrevik.goldenpaddy.model.HarvestingDetail;
import co.cyrevik.goldenpaddy.model.HousingPreparationDetail;
import co.cyrevik.goldenpaddy.model.IrrigationDetail;
import co.cyrevik.goldenpaddy.model.LandPreparation;
import co.cyrevik.goldenpaddy.model.MoneyIn;
import co.cyrevik.goldenpaddy.model.MoneyInOut;
import co.cyrevik.goldenpaddy.model.MoneyOut;
import co.cyrevik.goldenpaddy.model.MyActivities;
import co.cyrevik.goldenpaddy.model.MyEconomic;
import co.cyrevik.goldenpaddy.model.Notification;
import co.cyrevik.goldenpaddy.model.PestIdentificationDetail;
import co.cyrevik.goldenpaddy.model.PestManagementDetail;
import co.cyrevik.goldenpaddy.model.ProcessingDetail;
import co.cyrevik.goldenpaddy.model.Profit;
import co.cyrevik.goldenpaddy.model.SeedingDetail;
import co.cyrevik.goldenpaddy.model.Selling;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Api for User.
 */
public interface InterfaceUserAPI {

    /**
     * Form values are written with String.valueOf, so 2.5 acres is sent as no_of_acres=2.5 and
     * is_verified as true or false. The numeric and boolean fields are always sent, while a null
     * crop or occupation is left out of the body.
     */
    @POST("users")
    @FormUrlEncoded
    Observable<User> signUp(@Field("phone") String phone,
                            @Field("state_division_id") int state_division_id,
                            @Field("township_id") int township_id,
                            @Field("village_id") int village_id,
                            @Field("crop") String crop,
                            @Field("no_of_acres") float acres,
                            @Field("occupation") String occupation,
                            @Field("is_verified") boolean is_verified);

    /**
     * UserInfoInterceptor puts the signed-in user's id in place of the user_id path segment.
     */
    @PUT("users/user_id")
    @FormUrlEncoded
    Observable<User> setUp(@Field("phone") String phone);

    /**
     * Sign-in sends only the phone number, and the reply is parsed into the same User model as
     * sign-up.
     */
    @POST("users/sign_in")
    @FormUrlEncoded
    Observable<User> signIn(@Field("phone") String phone);

    /**
     * Wrapping the result in Response<Void> gives the caller the HTTP status and headers without
     * parsing a body. A non-2xx status is emitted as a Response rather than raised as an error.
     */
    @DELETE("users/sign_out")
    Observable<Response<Void>> signOut();

    /**
     * Unlike setUp, the caller supplies the user id here.
     */
    @GET("users/{user_id}")
    Observable<User> getProfile(@Path("user_id") int user_id);

    /**
     * Every profile field is posted in one form. The ints, the float and the boolean cannot be
     * null, so they are always sent and cannot be left out, whereas a null String such as
     * profile_pic is dropped from the body.
     */
    @POST("users/{user_id}/edit")
    @FormUrlEncoded
    Observable<User> editUser(@Path("user_id") int user_id,
                              @Field("name") String name,
                              @Field("profile_pic") String profile_pic,
                              @Field("dob") String dob,
                              @Field("gender") String gender,
                              @Field("state_division_id") int state_id,
                              @Field("township_id") int township_id,
                              @Field("village_id") int village_id,
                              @Field("crop_category") String crop_category,
                              @Field("crop") String crop,
                              @Field("secondary_crop") String secondary_crop,
                              @Field("no_of_acres") float acres,
                              @Field("organization") String organization,
                              @Field("shop") String shop,
                              @Field("other") String other,
                              @Field("is_verified") boolean is_verified);

    /**
     * Sets the verified flag for the given user id. The phone number travels in the form body, not
     * in the path.
     */
    @PUT("users/{user_id}/update_verified")
    @FormUrlEncoded
    Observable<User> updateVerify(@Path("user_id") int user_id, @Field("is_verified") boolean is_verified,
                                  @Field("phone") String phone);

    /**
     * Sends only an email field and emits a MessageResponse rather than a User.
     */
    @FormUrlEncoded
    @POST("users/forget_password")
    Observable<MessageResponse> forgetPassword(@Field("email") String email);

    @GET("app_version")
    Observable<AppVersion> appVersion();

    /**
     * The user id fills the {id} segment, so id 42 requests users/42/notifications.
     */
    @GET("users/{id}/notifications")
    Observable<ArrayList<Notification>> getNotification(@Path("id") int id);

    /**
     * Takes the notification's own id, not the user id that getNotification uses.
     */
    @GET("notifications/{id}")
    Observable<Notification> getNotificationDetail(@Path("id") int id);

    /**
     * Search is a form POST rather than a GET, so date and action_type travel in the body. A null
     * value drops that filter field.
     */
    @FormUrlEncoded
    @POST("notifications/search")
    Observable<ArrayList<Notification>> getNotificationWithAction(@Field("date") String date, @Field("action_type") String actionType);


    /**
     * The app name is a query parameter. A null app leaves it out and requests plain abouts.
     */
    @Headers({"Accept:application/json"})
    @GET("abouts")
    Observable<About> about(@Query("app") String app);

    /**
     * The reply is kept as a raw Gson JsonElement tree, so any JSON shape is accepted without a
     * model class.
     */
    @FormUrlEncoded
    @POST("apk_version")
    Observable<JsonElement> trackVersion(@Field("version") String version);

    /**
     * Both ids are sent as form fields, not in the path, and the reply is also an untyped
     * JsonElement.
     */
    @FormUrlEncoded
    @POST("track_noti")
    Observable<JsonElement> trackNotification(@Field("user_id") int user_id, @Field("noti_id") int noti_id);


    /**
     * Posts the Facebook token to the same path with the same single field as faceBookSignIn, so
     * the two methods send identical requests.
     */
    @FormUrlEncoded
    @POST("users/new_fb_singup")
    Observable<User> faceBookSignUp(@Field("fb_access_token") String fb_access_token);

    /**
     * Sends the same request as faceBookSignUp; only the method name differs.
     */
    @FormUrlEncoded
    @POST("users/new_fb_singup")
    Observable<User> faceBookSignIn(@Field("fb_access_token") String fb_access_token);

    /**
     * Asks for JSON and emits a List, where the neighbouring calls declare an ArrayList.
     */
    @Headers({"Accept:application/json"})
    @GET("input_prices/categories")
    Observable<List<Category>> getInputPriceCategory();

    /**
     * The language is a query parameter, so id 7 with language en gives
     * users/7/my_activities?language=en. A null language leaves it out.
     */
    @GET("users/{id}/my_activities")
    Observable<ArrayList<MyActivities>> getMyActivities(@Path("id") int id, @Query("language") String language);


    /**
     * This call and the my_activities calls after it follow one pattern: a GET on
     * users/{id}/my_activities/<kind>_details with JSON requested, emitting a list of that
     * activity's records, or an empty list when the server returns [].
     */
    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/land_preparation_details")
    Observable<ArrayList<LandPreparation>> getLandPreparation(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/seeding_details")
    Observable<ArrayList<SeedingDetail>> getSeeding(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/fertilizing_details")
    Observable<ArrayList<FertilizingDetail>> getFertilizing(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/irrigation_details")
    Observable<ArrayList<IrrigationDetail>> getIrrigation(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/buying_details")
    Observable<ArrayList<BuyingDetail>> getBuying(@Path("id") int id);


    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/pest_management_details")
    Observable<ArrayList<PestManagementDetail>> getPestManagement(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/pest_identification_details")
    Observable<ArrayList<PestIdentificationDetail>> getPestIdentification(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/disease_management_details")
    Observable<ArrayList<DiseaseManagementDetail>> getDiseaseManagement(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/growth_cycle_details")
    Observable<ArrayList<GrowthCycleDetail>> getGrowthCycle(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/harvesting_details")
    Observable<ArrayList<HarvestingDetail>> getHarvesting(@Path("id") int id);


    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/catching_details")
    Observable<ArrayList<CatchingDetail>> getCatching(@Path("id") int id);


    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/housing_preparation_details")
    Observable<ArrayList<HousingPreparationDetail>> getHousingPreparation(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/feeding_details")
    Observable<ArrayList<FeedingDetail>> getFeeding(@Path("id") int id);

    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/processing_details")
    Observable<ArrayList<ProcessingDetail>> getProcessing(@Path("id") int id);

    /**
     * The path segment here is selling_crop_details, while the model is Selling.
     */
    @Headers({"Accept:application/json"})
    @GET("users/{id}/my_activities/selling_crop_details")
    Observable<ArrayList<Selling>> getSelling(@Path("id") int id);

    /**
     * Unlike the activity-detail calls, this call sets no Accept header.
     */
    @GET("users/{id}/my_economics")
    Observable<ArrayList<MyEconomic>> getMyEconomic(@Path("id") int id);


    ///********************Economic Api*****************

    @Headers({"Accept:application/json"})
    @GET("users/{id}/money_in/{period}")
    Observable<ArrayList<MoneyIn>> moneyIn(@Path("id") int id, @Path("period") String period);

    /**
     * Retrofit URL-encodes the period path value, so a value containing a slash becomes %2F
     * instead of adding a path segment. moneyIn above uses the same id-and-period pattern.
     */
    @Headers({"Accept:application/json"})
    @GET("users/{id}/money_out/{period}")
    Observable<ArrayList<MoneyOut>> moneyOut(@Path("id") int id, @Path("period") String period);


    /**
     * Uses the same id-and-period path as moneyOut and emits MoneyInOut records.
     */
    @Headers({"Accept:application/json"})
    @GET("users/{id}/money_in_out/{period}")
    Observable<ArrayList<MoneyInOut>> moneyInOut(@Path("id") int id, @Path("period") String period);

    /**
     * Uses the same path pattern and emits Profit records taken from the server response, not
     * computed on the client from moneyIn and moneyOut.
     */
    @Headers({"Accept:application/json"})
    @GET("users/{id}/profit/{period}")
    Observable<ArrayList<Profit>> profit(@Path("id") int id, @Path("period") String period);


}
