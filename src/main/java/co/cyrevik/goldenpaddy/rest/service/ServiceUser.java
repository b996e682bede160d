/*
 * Wraps the Retrofit-generated user API so that callers get RxJava 1 Observables of small response
 * holder objects instead of raw model data. Most public methods take fields out of a request
 * object and pass them by position to the matching interface method. They then flatMap the emitted
 * model, list or JsonElement through a private parse helper, which builds the holder, assigns one
 * field and re-emits it with Observable.just. The only shared state is the interface proxy made
 * once in the constructor, and no method here needs another to have run first. Errors from the
 * network Observable are not caught by flatMap, so they reach the subscriber unchanged.
 */
package co.cyrevik.goldenpaddy.rest.service;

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
import co.cyrevik.goldenpaddy.rest.api.InterfaceUserAPI;
import co.cyrevik.goldenpaddy.rest.request.user.AboutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.EditRequest;
import co.cyrevik.goldenpaddy.rest.request.user.FacebookRequest;
import co.cyrevik.goldenpaddy.rest.request.user.ForgetPasswordRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInOutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyOutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MyActivitiesRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MyEconomicRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationDetailRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationWithActionRequest;
import co.cyrevik.goldenpaddy.rest.request.user.ProfitRequest;
import co.cyrevik.goldenpaddy.rest.request.user.SignInRequest;
import co.cyrevik.goldenpaddy.rest.request.user.SignUpRequest;
import co.cyrevik.goldenpaddy.rest.request.user.TrackNotiRequest;
import co.cyrevik.goldenpaddy.rest.request.user.VerifyRequest;
import co.cyrevik.goldenpaddy.rest.request.user.VersionRequest;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CategoryResponse;
import co.cyrevik.goldenpaddy.rest.response.user.AboutResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MoneyInOutResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MoneyInResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MoneyOutResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyActivitiesResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyEconomicResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmBuyingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmCatchingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmDiseaseManagementResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmFeedingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmFertilizingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmGrowthCycleResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmHarvestingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmHousingPreparationResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmIrrigationResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmLandPreparationResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmPestIdentificationResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmPestManagementResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmProcessingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmSeedingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmSellingResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResponse;
import co.cyrevik.goldenpaddy.rest.response.user.ProfitResponse;
import co.cyrevik.goldenpaddy.rest.response.user.TrackNotiResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserVerifyResponse;
import co.cyrevik.goldenpaddy.rest.response.user.VersionResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps no per-request state: each public method builds a new Observable chain on the shared
 * proxy, so one instance can serve repeated and overlapping calls.
 */
public class ServiceUser {

    /**
     * Proxy produced by Retrofit from the interface; its methods issue the HTTP calls whose
     * results this class repackages into holder types.
     */
    private InterfaceUserAPI interfaceUserAPI;
    private Gson gson;

    /**
     * The Retrofit instance must already have a base URL, converters able to produce the model
     * types and JsonElement, and a call adapter that returns rx Observables. Every interface
     * method used below declares an Observable return type, so without such an adapter those calls
     * cannot be served.
     */
    public ServiceUser(Retrofit retrofit) {
        // create builds a dynamic proxy implementing the interface from its annotations, so this
        // class never assembles URLs, parameters or request bodies itself.
        interfaceUserAPI = retrofit.create(InterfaceUserAPI.class);
        gson = new Gson();
    }

    /**
     * Sends the sign-up fields by position, so their order here must match the parameter order of
     * the interface method. Swapping two fields that share a Java type would still compile but
     * send each value under the other's name. The emitted User is wrapped into a UserResponse.
     */
    public Observable<UserResponse> signUp(SignUpRequest signUpRequest) {
        return interfaceUserAPI.signUp(
                signUpRequest.phone,
                signUpRequest.stateId,
                signUpRequest.townshipId,
                signUpRequest.townId,
                signUpRequest.crop,
                signUpRequest.no_of_acres,
                signUpRequest.occupation,
                signUpRequest.is_verified
        ).flatMap(new Func1<User, Observable<UserResponse>>() {
            @Override
            public Observable<UserResponse> call(User user) {
                // A one-item Observable.just inside flatMap turns each emitted User into exactly
                // one UserResponse, so the result stream has the same number of items as the API
                // stream and ends when it ends.
                return parseUserResponse(user);
            }
        });
    }

    /**
     * Sends sixteen values matched to the interface only by position, from user_id through
     * is_verified, so adding or reordering a field means changing both lists in step. The emitted
     * User is wrapped the same way as for sign-up.
     */
    public Observable<UserResponse> editUser(EditRequest editRequest) {
        return interfaceUserAPI.editUser(
                editRequest.user_id,
                editRequest.name,
                editRequest.photo,
                editRequest.dob,
                editRequest.gender,
                editRequest.stateId,
                editRequest.townshipId,
                editRequest.townId,
                editRequest.crop_category,
                editRequest.crop,
                editRequest.secondary_crop,
                editRequest.no_of_acres,
                editRequest.organization,
                editRequest.shop,
                editRequest.other,
                editRequest.is_verified
        ).flatMap(new Func1<User, Observable<UserResponse>>() {
            @Override
            public Observable<UserResponse> call(User user) {
                return parseUserResponse(user);
            }
        });
    }

    /**
     * Takes no arguments and re-emits each AppVersion unchanged, so unlike most calls here no
     * holder object is built; the flatMap adds a step but no transformation.
     */
    public Observable<AppVersion> appVersion() {
        return interfaceUserAPI.appVersion().flatMap(new Func1<AppVersion, Observable<AppVersion>>() {
            @Override
            public Observable<AppVersion> call(AppVersion appVersion) {
                return Observable.just(appVersion);
            }
        });
    }

    /**
     * Sends only the phone field of the request; nothing else the request object carries reaches
     * the server. The returned User is wrapped into a UserResponse.
     */
    public Observable<UserResponse> signIn(SignInRequest signInRequest) {
        return interfaceUserAPI.signIn(
                signInRequest.phone
        ).flatMap(new Func1<User, Observable<UserResponse>>() {
            @Override
            public Observable<UserResponse> call(User user) {
                return parseUserResponse(user);
            }
        });
    }

    /**
     * Reuses SignInRequest as its argument and, like signIn, sends only the phone, but calls the
     * separate setUp endpoint. Both produce a UserResponse, so a subscriber cannot tell from the
     * result type which of the two ran.
     */
    public Observable<UserResponse> setUp(SignInRequest setUpRequest) {
        return interfaceUserAPI.setUp(
                setUpRequest.phone
        ).flatMap(new Func1<User, Observable<UserResponse>>() {
            @Override
            public Observable<UserResponse> call(User user) {
                return parseUserResponse(user);
            }
        });
    }

    /**
     * Sends only the Facebook auth token to the sign-in endpoint and wraps the returned User like
     * the phone sign-in.
     */
    public Observable<UserResponse> facebookSignIn(FacebookRequest facebookRequest) {
        return interfaceUserAPI.faceBookSignIn(
                facebookRequest.facebookAuthToken
        ).flatMap(new Func1<User, Observable<UserResponse>>() {
            @Override
            public Observable<UserResponse> call(User user) {
                return parseUserResponse(user);
            }
        });
    }

    /**
     * Takes the same request type and token as facebookSignIn but calls the sign-up endpoint.
     * Choosing the wrong one of the two is not detected here, because both share the same argument
     * and result shape.
     */
    public Observable<UserResponse> facebookSignUp(FacebookRequest facebookSignUpRequest) {
        return interfaceUserAPI.faceBookSignUp(
                facebookSignUpRequest.facebookAuthToken
        ).flatMap(new Func1<User, Observable<UserResponse>>() {
            @Override
            public Observable<UserResponse> call(User user) {
                return parseUserResponse(user);
            }
        });
    }

    /**
     * Returns the interface Observable directly, with no wrapping step, so the MessageResponse
     * reaches the caller exactly as Retrofit converted it; only the email field is sent.
     */
    public Observable<MessageResponse> forgetPassword(ForgetPasswordRequest forgetPasswordRequest) {
        return interfaceUserAPI.forgetPassword(forgetPasswordRequest.email);
    }

    /**
     * Emits the whole Retrofit Response with a Void body, so the caller can check the HTTP status
     * code and headers; there is no body to read.
     */
    public Observable<Response<Void>> signOut() {
        return interfaceUserAPI.signOut();
    }

    /**
     * Takes a bare user id instead of a request object; the emitted User is wrapped into a
     * UserResponse like the sign-in results.
     */
    public Observable<UserResponse> getProfile(int user_id) {
        return interfaceUserAPI.getProfile(user_id).flatMap(new Func1<User, Observable<UserResponse>>() {
            @Override
            public Observable<UserResponse> call(User user) {
                return parseUserResponse(user);
            }
        });
    }

    /**
     * Sends user id, verification flag and phone, and wraps the returned User in a
     * UserVerifyResponse rather than a UserResponse. Subscribers need the verify-specific type
     * even though both holders carry the same User model.
     */
    public Observable<UserVerifyResponse> updateVerify(VerifyRequest verifyRequest) {
        return interfaceUserAPI.updateVerify(
                verifyRequest.user_id,
                verifyRequest.is_verified,
                verifyRequest.phone
        ).flatMap(new Func1<User, Observable<UserVerifyResponse>>() {
            @Override
            public Observable<UserVerifyResponse> call(User user) {
                return parseUserVerifyResponse(user);
            }
        });
    }

    /**
     * Loads notifications for one user id. The whole list arrives as a single emitted item and
     * becomes one NotificationResponse, not one response per notification.
     */
    public Observable<NotificationResponse> getNotification(NotificationRequest notificationRequest) {
        return interfaceUserAPI.getNotification(
                notificationRequest.user_id
        ).flatMap(new Func1<ArrayList<Notification>, Observable<NotificationResponse>>() {
            @Override
            public Observable<NotificationResponse> call(ArrayList<Notification> notifications) {
                return parseNotificationResponse(notifications);
            }
        });
    }

    /**
     * Reports a user id and notification id pair. The reply is kept as an untyped JsonElement, so
     * reading any field out of it is left to the subscriber.
     */
    public Observable<TrackNotiResponse> trackNotification(TrackNotiRequest trackNotiRequest) {
        return interfaceUserAPI.trackNotification(
                trackNotiRequest.user_id,
                trackNotiRequest.noti_id
        ).flatMap(new Func1<JsonElement, Observable<TrackNotiResponse>>() {
            @Override
            public Observable<TrackNotiResponse> call(JsonElement jsonElement) {
                return parseTrackNotiResponse(jsonElement);
            }
        });
    }

    /**
     * Filters by date and action only; no user id is sent. The list goes through the same helper
     * as getNotification, so both calls yield the NotificationResponse type.
     */
    public Observable<NotificationResponse> getNotificationWithAction(NotificationWithActionRequest notificationWithActionRequest) {
        return interfaceUserAPI.getNotificationWithAction(
                notificationWithActionRequest.date,
                notificationWithActionRequest.action
        ).flatMap(new Func1<ArrayList<Notification>, Observable<NotificationResponse>>() {
            @Override
            public Observable<NotificationResponse> call(ArrayList<Notification> notifications) {
                return parseNotificationResponse(notifications);
            }
        });
    }

    /**
     * Fetches one Notification by its id and wraps that single object, not a list, in a
     * NotificationDetailResponse.
     */
    public Observable<NotificationDetailResponse> getNotificationDetail(NotificationDetailRequest notificationDetailRequest) {
        return interfaceUserAPI.getNotificationDetail(
                notificationDetailRequest.notification_id
        ).flatMap(new Func1<Notification, Observable<NotificationDetailResponse>>() {
            @Override
            public Observable<NotificationDetailResponse> call(Notification notification) {
                return parseNotificationDetailResponse(notification);
            }
        });
    }

    /**
     * The only call taking MyActivitiesRequest that also sends its language field; the returned
     * list is wrapped whole into a MyActivitiesResponse.
     */
    public Observable<MyActivitiesResponse> getMyActivities(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getMyActivities(
                myActivitiesRequest.user_id,
                myActivitiesRequest.language
        ).flatMap(new Func1<ArrayList<MyActivities>, Observable<MyActivitiesResponse>>() {
            @Override
            public Observable<MyActivitiesResponse> call(ArrayList<MyActivities> myActivitiesList) {
                return parseMyActivitiesResponse(myActivitiesList);
            }
        });
    }

    /**
     * Sends just the user id and wraps the economic list whole into a MyEconomicResponse.
     */
    public Observable<MyEconomicResponse> getMyEconomic(MyEconomicRequest myEconomicRequest) {
        return interfaceUserAPI.getMyEconomic(
                myEconomicRequest.user_id
        ).flatMap(new Func1<ArrayList<MyEconomic>, Observable<MyEconomicResponse>>() {
            @Override
            public Observable<MyEconomicResponse> call(ArrayList<MyEconomic> myEconomicList) {
                return parseMyEconomicResponse(myEconomicList);
            }
        });
    }

    /**
     * Reuses MyActivitiesRequest but sends only user_id, so a language set on the request has no
     * effect here. For example, a reply of three LandPreparation items yields one
     * MyFarmLandPreparationResponse whose list holds those same three items. An empty reply yields
     * a response with an empty list, not an error.
     */
    public Observable<MyFarmLandPreparationResponse> getLandPreparation(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getLandPreparation(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<LandPreparation>, Observable<MyFarmLandPreparationResponse>>() {
            @Override
            public Observable<MyFarmLandPreparationResponse> call(ArrayList<LandPreparation> landPreparationList) {
                return parseLandPreparationResponse(landPreparationList);
            }
        });
    }

    /**
     * Follows the getLandPreparation pattern: user_id only, with the seeding list wrapped whole
     * into its response.
     */
    public Observable<MyFarmSeedingResponse> getSeeding(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getSeeding(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<SeedingDetail>, Observable<MyFarmSeedingResponse>>() {
            @Override
            public Observable<MyFarmSeedingResponse> call(ArrayList<SeedingDetail> seedingList) {
                return parseSeedingResponse(seedingList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the fertilizing list; the language on the request is ignored.
     */
    public Observable<MyFarmFertilizingResponse> getFertilizing(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getFertilizing(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<FertilizingDetail>, Observable<MyFarmFertilizingResponse>>() {
            @Override
            public Observable<MyFarmFertilizingResponse> call(ArrayList<FertilizingDetail> fertilizingList) {
                return parseFertilizingResponse(fertilizingList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the irrigation list into its response.
     */
    public Observable<MyFarmIrrigationResponse> getIrrigation(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getIrrigation(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<IrrigationDetail>, Observable<MyFarmIrrigationResponse>>() {
            @Override
            public Observable<MyFarmIrrigationResponse> call(ArrayList<IrrigationDetail> irrigationList) {
                return parseIrrigationResponse(irrigationList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the buying list into its response.
     */
    public Observable<MyFarmBuyingResponse> getBuying(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getBuying(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<BuyingDetail>, Observable<MyFarmBuyingResponse>>() {
            @Override
            public Observable<MyFarmBuyingResponse> call(ArrayList<BuyingDetail> buyingList) {
                return parseBuyingResponse(buyingList);
            }
        });
    }

    /**
     * Sends user_id only; the helper stores the list in the response's managementList field, so
     * subscribers must read that name.
     */
    public Observable<MyFarmPestManagementResponse> getPestManagement(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getPestManagement(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<PestManagementDetail>, Observable<MyFarmPestManagementResponse>>() {
            @Override
            public Observable<MyFarmPestManagementResponse> call(ArrayList<PestManagementDetail> pestManagementList) {
                return parsePestManagementResponse(pestManagementList);
            }
        });
    }

    /**
     * Sends user_id only; the result list ends up in the response's identificationList field.
     */
    public Observable<MyFarmPestIdentificationResponse> getPestIdentification(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getPestIdentification(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<PestIdentificationDetail>, Observable<MyFarmPestIdentificationResponse>>() {
            @Override
            public Observable<MyFarmPestIdentificationResponse> call(ArrayList<PestIdentificationDetail> pestIdentificationList) {
                return parsePestIdentificationResponse(pestIdentificationList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the harvesting list whole.
     */
    public Observable<MyFarmHarvestingResponse> getHarvesting(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getHarvesting(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<HarvestingDetail>, Observable<MyFarmHarvestingResponse>>() {
            @Override
            public Observable<MyFarmHarvestingResponse> call(ArrayList<HarvestingDetail> harvestingList) {
                return parseHarvestingResponse(harvestingList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the processing list whole.
     */
    public Observable<MyFarmProcessingResponse> getProcessing(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getProcessing(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<ProcessingDetail>, Observable<MyFarmProcessingResponse>>() {
            @Override
            public Observable<MyFarmProcessingResponse> call(ArrayList<ProcessingDetail> processingList) {
                return parseProcessingResponse(processingList);
            }
        });
    }

    /**
     * Sends user_id only; the list holds Selling models rather than a detail type like the
     * neighbouring calls, and goes into sellingList.
     */
    public Observable<MyFarmSellingResponse> getSelling(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getSelling(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<Selling>, Observable<MyFarmSellingResponse>>() {
            @Override
            public Observable<MyFarmSellingResponse> call(ArrayList<Selling> sellingList) {
                return parseSellingResponse(sellingList);
            }
        });
    }

    /**
     * Sends an id and a period. The values a period may take are not checked here, so an
     * unexpected value reaches the server as is. The returned list is wrapped whole into a
     * MoneyInResponse.
     */
    public Observable<MoneyInResponse> moneyIn(MoneyInRequest moneyInRequest) {
        return interfaceUserAPI.moneyIn(
                moneyInRequest.id,
                moneyInRequest.period
        ).flatMap(new Func1<ArrayList<MoneyIn>, Observable<MoneyInResponse>>() {
            @Override
            public Observable<MoneyInResponse> call(ArrayList<MoneyIn> moneyInList) {
                return parseMoneyInResponse(moneyInList);
            }
        });
    }

    /**
     * Same id and period arguments as moneyIn, but against the money-out endpoint and its own list
     * and holder types.
     */
    public Observable<MoneyOutResponse> moneyOut(MoneyOutRequest moneyOutRequest) {
        return interfaceUserAPI.moneyOut(
                moneyOutRequest.id,
                moneyOutRequest.period
        ).flatMap(new Func1<ArrayList<MoneyOut>, Observable<MoneyOutResponse>>() {
            @Override
            public Observable<MoneyOutResponse> call(ArrayList<MoneyOut> moneyOutList) {
                return parseMoneyOutResponse(moneyOutList);
            }
        });
    }

    /**
     * Same id and period pair again; the combined in-and-out list is wrapped into a
     * MoneyInOutResponse.
     */
    public Observable<MoneyInOutResponse> moneyInOut(MoneyInOutRequest moneyInOutRequest) {
        return interfaceUserAPI.moneyInOut(
                moneyInOutRequest.id,
                moneyInOutRequest.period
        ).flatMap(new Func1<ArrayList<MoneyInOut>, Observable<MoneyInOutResponse>>() {
            @Override
            public Observable<MoneyInOutResponse> call(ArrayList<MoneyInOut> moneyInOutList) {
                return parseMoneyInOutResponse(moneyInOutList);
            }
        });
    }

    /**
     * Sends id and period and wraps the profit list. Any arithmetic on the figures is left to the
     * server or the subscriber, because nothing here combines the money-in and money-out results.
     */
    public Observable<ProfitResponse> profit(ProfitRequest profitRequest) {
        return interfaceUserAPI.profit(
                profitRequest.id,
                profitRequest.period
        ).flatMap(new Func1<ArrayList<Profit>, Observable<ProfitResponse>>() {
            @Override
            public Observable<ProfitResponse> call(ArrayList<Profit> profitList) {
                return parseProfitResponse(profitList);
            }
        });
    }

    /**
     * Calls the interface with no arguments and receives a List rather than the ArrayList used
     * elsewhere, which is why its parse helper takes a List.
     */
    public Observable<CategoryResponse> getInputCategory() {
        return interfaceUserAPI.getInputPriceCategory(

        ).flatMap(new Func1<List<Category>, Observable<CategoryResponse>>() {
            @Override
            public Observable<CategoryResponse> call(List<Category> categoryList) {
                return parseCategoryResponse(categoryList);
            }
        });
    }

    /**
     * Sends only the app field and wraps the single About object in an AboutResponse.
     */
    public Observable<AboutResponse> about(AboutRequest aboutRequest) {
        return interfaceUserAPI.about(aboutRequest.app).flatMap(new Func1<About, Observable<AboutResponse>>() {
            @Override
            public Observable<AboutResponse> call(About about) {
                return parseAboutResponse(about);
            }
        });
    }

    /**
     * Like trackNotification, sends one value and keeps the reply as a raw JsonElement inside a
     * VersionResponse.
     */
    public Observable<VersionResponse> trackVersion(VersionRequest versionRequest) {
        return interfaceUserAPI.trackVersion(versionRequest.version)
                .flatMap(new Func1<JsonElement, Observable<VersionResponse>>() {
            @Override
            public Observable<VersionResponse> call(JsonElement jsonElement) {
                return parseVersionResponse(jsonElement);
            }
        });
    }

    /**
     * Sends user_id only. This and the four calls after it all use holders whose list field is
     * named detailList.
     */
    public Observable<MyFarmHousingPreparationResponse> getHousingPreparation(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getHousingPreparation(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<HousingPreparationDetail>, Observable<MyFarmHousingPreparationResponse>>() {
            @Override
            public Observable<MyFarmHousingPreparationResponse> call(ArrayList<HousingPreparationDetail> housingPreparationList) {
                return parseHousingPreparationResponse(housingPreparationList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the feeding list into detailList.
     */
    public Observable<MyFarmFeedingResponse> getFeeding(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getFeeding(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<FeedingDetail>, Observable<MyFarmFeedingResponse>>() {
            @Override
            public Observable<MyFarmFeedingResponse> call(ArrayList<FeedingDetail> feedingList) {
                return parseFeedingResponse(feedingList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the growth cycle list into detailList.
     */
    public Observable<MyFarmGrowthCycleResponse> getGrowthCycle(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getGrowthCycle(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<GrowthCycleDetail>, Observable<MyFarmGrowthCycleResponse>>() {
            @Override
            public Observable<MyFarmGrowthCycleResponse> call(ArrayList<GrowthCycleDetail> myFarmGrowthCycleList) {
                return parseGrowthCycleResponse(myFarmGrowthCycleList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the disease management list into detailList.
     */
    public Observable<MyFarmDiseaseManagementResponse> getDiseaseManagement(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getDiseaseManagement(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<DiseaseManagementDetail>, Observable<MyFarmDiseaseManagementResponse>>() {
            @Override
            public Observable<MyFarmDiseaseManagementResponse> call(ArrayList<DiseaseManagementDetail> diseaseManagementList) {
                return parseDiseaseManagementResponse(diseaseManagementList);
            }
        });
    }

    /**
     * Sends user_id only and wraps the catching list into detailList.
     */
    public Observable<MyFarmCatchingResponse> getCatching(MyActivitiesRequest myActivitiesRequest) {
        return interfaceUserAPI.getCatching(
                myActivitiesRequest.user_id
        ).flatMap(new Func1<ArrayList<CatchingDetail>, Observable<MyFarmCatchingResponse>>() {
            @Override
            public Observable<MyFarmCatchingResponse> call(ArrayList<CatchingDetail> catchingList) {
                return parseCatchingResponse(catchingList);
            }
        });
    }

    /**
     * Builds a new holder, assigns the User reference without any null check, and emits it once
     * before completing. signUp, editUser, signIn, setUp, both Facebook calls and getProfile all
     * route through here.
     */
    private Observable<UserResponse> parseUserResponse(User user) {
        UserResponse userResponse = new UserResponse();
        userResponse.user = user;
        return Observable.just(userResponse);
    }

    /**
     * Same shape as parseUserResponse but builds the holder type returned by updateVerify.
     */
    private Observable<UserVerifyResponse> parseUserVerifyResponse(User user) {
        UserVerifyResponse userVerifyResponse = new UserVerifyResponse();
        userVerifyResponse.user = user;
        return Observable.just(userVerifyResponse);
    }

    /**
     * Shared by getNotification and getNotificationWithAction. The list reference is assigned as
     * given, so an empty list gives a response with an empty list, not an error.
     */
    private Observable<NotificationResponse> parseNotificationResponse(ArrayList<Notification> notificationList) {
        NotificationResponse notificationResponse = new NotificationResponse();
        notificationResponse.notificationList = notificationList;
        return Observable.just(notificationResponse);
    }

    /**
     * Stores the raw JsonElement without checking its structure, so an object, array or JSON null
     * is passed on alike.
     */
    private Observable<TrackNotiResponse> parseTrackNotiResponse(JsonElement data) {
        TrackNotiResponse trackNotiResponse = new TrackNotiResponse();
        trackNotiResponse.data = data;
        return Observable.just(trackNotiResponse);
    }

    /**
     * Wraps the single Notification; a null notification would be stored as null, since nothing
     * here checks it.
     */
    private Observable<NotificationDetailResponse> parseNotificationDetailResponse(Notification notification) {
        NotificationDetailResponse notificationDetailResponse = new NotificationDetailResponse();
        notificationDetailResponse.notification = notification;
        return Observable.just(notificationDetailResponse);
    }

    /**
     * Assigns the activities list reference to the holder and emits it once.
     */
    private Observable<MyActivitiesResponse> parseMyActivitiesResponse(ArrayList<MyActivities> myActivitiesList) {
        MyActivitiesResponse myActivitiesResponse = new MyActivitiesResponse();
        myActivitiesResponse.myActivitiesList = myActivitiesList;
        return Observable.just(myActivitiesResponse);
    }

    /**
     * Assigns the economic list to the holder and emits it once.
     */
    private Observable<MyEconomicResponse> parseMyEconomicResponse(ArrayList<MyEconomic> myEconomicList) {
        MyEconomicResponse myEconomicResponse = new MyEconomicResponse();
        myEconomicResponse.myEconomicList = myEconomicList;
        return Observable.just(myEconomicResponse);
    }

    /**
     * Assigns the list reference to landPreparationList; the helper performs no filtering or
     * sorting, so the order is the server's.
     */
    private Observable<MyFarmLandPreparationResponse> parseLandPreparationResponse(ArrayList<LandPreparation> landPreparationList) {
        MyFarmLandPreparationResponse landPreparationResponse = new MyFarmLandPreparationResponse();
        landPreparationResponse.landPreparationList = landPreparationList;
        return Observable.just(landPreparationResponse);
    }

    /**
     * Assigns the seeding list to seedingList and emits the holder once.
     */
    private Observable<MyFarmSeedingResponse> parseSeedingResponse(ArrayList<SeedingDetail> seedingList) {
        MyFarmSeedingResponse seedingResponse = new MyFarmSeedingResponse();
        seedingResponse.seedingList = seedingList;
        return Observable.just(seedingResponse);
    }

    /**
     * Assigns the fertilizing list to fertilizingList and emits the holder once.
     */
    private Observable<MyFarmFertilizingResponse> parseFertilizingResponse(ArrayList<FertilizingDetail> fertilizingList) {
        MyFarmFertilizingResponse fertilizingResponse = new MyFarmFertilizingResponse();
        fertilizingResponse.fertilizingList = fertilizingList;
        return Observable.just(fertilizingResponse);
    }

    /**
     * Assigns the irrigation list to irrigationList and emits the holder once.
     */
    private Observable<MyFarmIrrigationResponse> parseIrrigationResponse(ArrayList<IrrigationDetail> irrigationList) {
        MyFarmIrrigationResponse irrigationResponse = new MyFarmIrrigationResponse();
        irrigationResponse.irrigationList = irrigationList;
        return Observable.just(irrigationResponse);
    }

    /**
     * Assigns the buying list to buyingList and emits the holder once.
     */
    private Observable<MyFarmBuyingResponse> parseBuyingResponse(ArrayList<BuyingDetail> buyingList) {
        MyFarmBuyingResponse buyingResponse = new MyFarmBuyingResponse();
        buyingResponse.buyingList = buyingList;
        return Observable.just(buyingResponse);
    }

    /**
     * Stores the list in managementList, the field name subscribers of getPestManagement must
     * read.
     */
    private Observable<MyFarmPestManagementResponse> parsePestManagementResponse(ArrayList<PestManagementDetail> pestManagementList) {
        MyFarmPestManagementResponse pestManagementResponse = new MyFarmPestManagementResponse();
        pestManagementResponse.managementList = pestManagementList;
        return Observable.just(pestManagementResponse);
    }

    /**
     * Stores the list in identificationList, the field name subscribers of getPestIdentification
     * must read.
     */
    private Observable<MyFarmPestIdentificationResponse> parsePestIdentificationResponse(ArrayList<PestIdentificationDetail> pestIdentificationList) {
        MyFarmPestIdentificationResponse pestIdentificationResponse = new MyFarmPestIdentificationResponse();
        pestIdentificationResponse.identificationList = pestIdentificationList;
        return Observable.just(pestIdentificationResponse);
    }

    /**
     * Assigns the harvesting list to harvestingList and emits the holder once.
     */
    private Observable<MyFarmHarvestingResponse> parseHarvestingResponse(ArrayList<HarvestingDetail> harvestingList) {
        MyFarmHarvestingResponse harvestingResponse = new MyFarmHarvestingResponse();
        harvestingResponse.harvestingList = harvestingList;
        return Observable.just(harvestingResponse);
    }

    /**
     * Assigns the processing list to processingList and emits the holder once.
     */
    private Observable<MyFarmProcessingResponse> parseProcessingResponse(ArrayList<ProcessingDetail> processingList) {
        MyFarmProcessingResponse processingResponse = new MyFarmProcessingResponse();
        processingResponse.processingList = processingList;
        return Observable.just(processingResponse);
    }

    /**
     * Assigns the Selling list to sellingList and emits the holder once.
     */
    private Observable<MyFarmSellingResponse> parseSellingResponse(ArrayList<Selling> sellingList) {
        MyFarmSellingResponse myFarmSellingResponse = new MyFarmSellingResponse();
        myFarmSellingResponse.sellingList = sellingList;
        return Observable.just(myFarmSellingResponse);
    }

    /**
     * Assigns the money-in list to moneyInList; the list keeps the server's order and count.
     */
    private Observable<MoneyInResponse> parseMoneyInResponse(ArrayList<MoneyIn> moneyInList) {
        MoneyInResponse moneyInResponse = new MoneyInResponse();
        moneyInResponse.moneyInList = moneyInList;
        return Observable.just(moneyInResponse);
    }

    /**
     * Assigns the money-out list to moneyOutList and emits the holder once.
     */
    private Observable<MoneyOutResponse> parseMoneyOutResponse(ArrayList<MoneyOut> moneyOutList) {
        MoneyOutResponse moneyOutResponse = new MoneyOutResponse();
        moneyOutResponse.moneyOutList = moneyOutList;
        return Observable.just(moneyOutResponse);
    }

    /**
     * Assigns the combined list to moneyInOutList and emits the holder once.
     */
    private Observable<MoneyInOutResponse> parseMoneyInOutResponse(ArrayList<MoneyInOut> moneyInOutList) {
        MoneyInOutResponse moneyInOutResponse = new MoneyInOutResponse();
        moneyInOutResponse.moneyInOutList = moneyInOutList;
        return Observable.just(moneyInOutResponse);
    }

    /**
     * Assigns the profit list to profitList and emits the holder once.
     */
    private Observable<ProfitResponse> parseProfitResponse(ArrayList<Profit> profitList) {
        ProfitResponse profitResponse = new ProfitResponse();
        profitResponse.profitList = profitList;
        return Observable.just(profitResponse);
    }

    /**
     * Takes List rather than ArrayList to match what getInputPriceCategory emits, and assigns it
     * to categoryList.
     */
    private Observable<CategoryResponse> parseCategoryResponse(List<Category> categoryList) {
        CategoryResponse categoryResponse = new CategoryResponse();
        categoryResponse.categoryList = categoryList;
        return Observable.just(categoryResponse);
    }

    /**
     * Wraps the single About object and emits it once.
     */
    private Observable<AboutResponse> parseAboutResponse(About about) {
        AboutResponse aboutResponse = new AboutResponse();
        aboutResponse.about = about;
        return Observable.just(aboutResponse);
    }

    /**
     * Stores the raw JsonElement from trackVersion without checking its structure, as
     * parseTrackNotiResponse does.
     */
    private Observable<VersionResponse> parseVersionResponse(JsonElement data) {
        VersionResponse versionResponse = new VersionResponse();
        versionResponse.data = data;
        return Observable.just(versionResponse);
    }

    /**
     * Assigns to detailList, the field shared by this holder and the four that follow.
     */
    private Observable<MyFarmHousingPreparationResponse> parseHousingPreparationResponse(ArrayList<HousingPreparationDetail> housingPreparationList) {
        MyFarmHousingPreparationResponse response = new MyFarmHousingPreparationResponse();
        response.detailList = housingPreparationList;
        return Observable.just(response);
    }

    /**
     * Assigns the feeding list to detailList and emits the holder once.
     */
    private Observable<MyFarmFeedingResponse> parseFeedingResponse(ArrayList<FeedingDetail> feedingList) {
        MyFarmFeedingResponse response = new MyFarmFeedingResponse();
        response.detailList = feedingList;
        return Observable.just(response);
    }

    /**
     * Assigns the growth cycle list to detailList and emits the holder once.
     */
    private Observable<MyFarmGrowthCycleResponse> parseGrowthCycleResponse(ArrayList<GrowthCycleDetail> growthCycleList) {
        MyFarmGrowthCycleResponse response = new MyFarmGrowthCycleResponse();
        response.detailList = growthCycleList;
        return Observable.just(response);
    }

    /**
     * Assigns the disease management list to detailList and emits the holder once.
     */
    private Observable<MyFarmDiseaseManagementResponse> parseDiseaseManagementResponse(ArrayList<DiseaseManagementDetail> diseaseManagementList) {
        MyFarmDiseaseManagementResponse response = new MyFarmDiseaseManagementResponse();
        response.detailList = diseaseManagementList;
        return Observable.just(response);
    }

    /**
     * Assigns the catching list to detailList and emits the holder once.
     */
    private Observable<MyFarmCatchingResponse> parseCatchingResponse(ArrayList<CatchingDetail> catchingList) {
        MyFarmCatchingResponse response = new MyFarmCatchingResponse();
        response.detailList = catchingList;
        return Observable.just(response);
    }
}
