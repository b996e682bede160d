/*
 * Declares Retrofit endpoints for cities, weather, sign-in and sign-up by phone or Facebook token,
 * sign-out, roles, device token upload, currencies and knowledge titles. Most methods take a
 * Callback and return void; only sendGcmKey returns a Call for the caller to execute or enqueue.
 */
package co.cyrevik.goldenpaddy.rest;

import co.cyrevik.goldenpaddy.model.CentralBank;
import co.cyrevik.goldenpaddy.model.City;
import co.cyrevik.goldenpaddy.model.DailyWeather;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.model.Role;
import co.cyrevik.goldenpaddy.model.User;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestService {

    /**
     * A path starting with / replaces the base URL's path, so with ROOT this resolves to the
     * host's /cities rather than api/cities; the same holds for every other leading-slash path
     * here.
     */
    @GET("/cities")
    void getCity(Callback<ArrayList<City>> response);

    @GET("/weathers")
    void getWeather(Callback<ArrayList<DailyWeather>> response);

    @FormUrlEncoded
    @POST("/users/sign_in")
    void signIn(@Field("phone") String phone, @Field("dob") String dob, Callback<User> response);

    @FormUrlEncoded
    @POST("/users/fb_singup")
    void signUpFacebook(@Field("fb_access_token") String fb_access_token, @Field("phone") String phone, @Field("dob") String dob, @Field("city_id") int cityId, Callback<User> response);

    @FormUrlEncoded
    @POST("/users/fb_signin")
    void signInFacebook(@Field("fb_access_token") String fb_access_token, Callback<User> response);

    @FormUrlEncoded
    @POST("/users")
    void signUp(@Field("name") String name, @Field("phone") String phone, @Field("dob") String dob, @Field("city_id") int cityId, Callback<User> response);

    @DELETE("/users/sign_out")
    void signOut(@Query("auth_token") String authToken, Callback<Response> response);

    @GET("/roles")
    void getRole(Callback<ArrayList<Role>> response);

    @FormUrlEncoded
    @PUT("users/{id}/update_device_token")
    Call<Void> sendGcmKey(@Path("id") int id, @Query("auth_token") String authToken, @Field("device_token") String gcm_key);

    @FormUrlEncoded
    @POST("/currencies")
    void getCurrency(@Query("auth_token") String authToken, @Field("date") String date, Callback<CentralBank> response);

    @GET("/knowledge_titles")
    void getKnowledgeTitle(@Query("auth_token") String authToken, Callback<ArrayList<KnowledgeTitle>> response);
}
