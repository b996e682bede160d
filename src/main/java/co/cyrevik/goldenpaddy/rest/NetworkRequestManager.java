/*
 * Routes the app's network calls through one shared object that holds fifteen service wrappers
 * built from two Retrofit adapters and returns their RxJava 1 Observables. Most methods pass their
 * argument unchanged to one wrapper and return its Observable. A few add behaviour. The
 * cached-then-live reads put a cached Observable ahead of a network one with concat. Each
 * farm-record upload clears the farm cache when a result arrives, and the batch uploads also clear
 * the matching request held by MMFPrefManager. The two risk overloads that take a request build
 * their result locally from an embedded JSON literal. Callers reach the object only through
 * getInstance.
 */
package co.cyrevik.goldenpaddy.rest;

import android.content.Context;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.model.AppVersion;
import co.cyrevik.goldenpaddy.model.PestRisk;
import co.cyrevik.goldenpaddy.model.WaterRisk;
import co.cyrevik.goldenpaddy.rest.request.exchange.ExchangeRequest;
import co.cyrevik.goldenpaddy.rest.request.knowledge.BannerRequest;
import co.cyrevik.goldenpaddy.rest.request.knowledge.KnowledgeRequest;
import co.cyrevik.goldenpaddy.rest.request.knowledge.ProductCategoryRequest;
import co.cyrevik.goldenpaddy.rest.request.location.TownByTownshipRequest;
import co.cyrevik.goldenpaddy.rest.request.location.TownshipByStateRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyerRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyerSearchRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.CatchingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.DiseaseManagementRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.FeedingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.FertilizingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.GrowthCycleRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.HarvestingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.HousingPreparationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.IrrigationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.LandPreparationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.MMFGridRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.MMFSubGridRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestIdentificationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestManagementRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.ProcessingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SeedingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellerRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellerSearchRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingAnimalRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingCropRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingEquipmentRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SubMethodUsedRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.BuyerListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.CreditListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.CropPriceListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.CropPriceRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceDailyHistoryRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.InsuranceListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.SellerListRequest;
import co.cyrevik.goldenpaddy.rest.request.news.NewsRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.BrandRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductCreateRequest;
import co.cyrevik.goldenpaddy.rest.request.product_selector.ProductSearchRequest;
import co.cyrevik.goldenpaddy.rest.request.risk.PestRiskRequest;
import co.cyrevik.goldenpaddy.rest.request.risk.WaterRiskRequest;
import co.cyrevik.goldenpaddy.rest.request.survey.AnswerRequest;
import co.cyrevik.goldenpaddy.rest.request.survey.SurveyRequest;
import co.cyrevik.goldenpaddy.rest.request.user.AboutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.EditRequest;
import co.cyrevik.goldenpaddy.rest.request.user.FacebookRequest;
import co.cyrevik.goldenpaddy.rest.request.user.ForgetPasswordRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInOutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyOutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MyActivitiesRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MyEconomicRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationDetailNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFeedBackRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFiterRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationReadRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationWithActionRequest;
import co.cyrevik.goldenpaddy.rest.request.user.ProfitRequest;
import co.cyrevik.goldenpaddy.rest.request.user.SignInRequest;
import co.cyrevik.goldenpaddy.rest.request.user.SignUpRequest;
import co.cyrevik.goldenpaddy.rest.request.user.TrackNotiRequest;
import co.cyrevik.goldenpaddy.rest.request.user.UpdateUserRequest;
import co.cyrevik.goldenpaddy.rest.request.user.VerifyRequest;
import co.cyrevik.goldenpaddy.rest.request.user.VersionRequest;
import co.cyrevik.goldenpaddy.rest.request.weather.ClimateRequest;
import co.cyrevik.goldenpaddy.rest.request.weather.MonthlyWeatherRequest;
import co.cyrevik.goldenpaddy.rest.request.weather.WeatherRequest;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;
import co.cyrevik.goldenpaddy.rest.response.exchange.ExchangeResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.BannerResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.KnowledgeResponse;
import co.cyrevik.goldenpaddy.rest.response.knowledge.ProductCategoryResponse;
import co.cyrevik.goldenpaddy.rest.response.location.CityResponse;
import co.cyrevik.goldenpaddy.rest.response.location.StateRegionResponse;
import co.cyrevik.goldenpaddy.rest.response.location.TownResponse;
import co.cyrevik.goldenpaddy.rest.response.location.TownshipResponse;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CategoryResponse;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CropResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.AppMethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyerResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyerSearchResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyingResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.CatchingResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.CropProcessedResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.DiseaseManagementResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.EquipmentResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.FeedingResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.FertilizingResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.GrowthCycleResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.HarvestingResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.HousingPreparationResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.IrrigationResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.LandPreparationResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MMFGridResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MachineManualResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.MethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestIdentificationResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestIdentifiedResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestManagementResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.ProcessingResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.QuantityResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SeedingResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellerResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellerSearchResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingAnimalResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingCropResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingEquipmentResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SubMethodUsedResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.TypeOfUnitBoughtResponse;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.UnitTypeResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.BuyerListResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.CreditListResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.CropPriceResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.InputPriceResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.InsuranceListResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.MarketPlaceResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.MarketTypeResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.SellerListResponse;
import co.cyrevik.goldenpaddy.rest.response.news.NewsCategoryResponse;
import co.cyrevik.goldenpaddy.rest.response.news.NewsResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.BrandResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.IngredientResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductGroupResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.ProductSearchResponse;
import co.cyrevik.goldenpaddy.rest.response.product_selector.UsageResponse;
import co.cyrevik.goldenpaddy.rest.response.risk.PestRiskResponse;
import co.cyrevik.goldenpaddy.rest.response.risk.WaterRiskResponse;
import co.cyrevik.goldenpaddy.rest.response.survey.SurveyResponse;
import co.cyrevik.goldenpaddy.rest.response.survey.SurveysResponse;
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
import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResultResponse;
import co.cyrevik.goldenpaddy.rest.response.user.ProfitResponse;
import co.cyrevik.goldenpaddy.rest.response.user.SignOutResponse;
import co.cyrevik.goldenpaddy.rest.response.user.TrackNotiResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserUpdateResponse;
import co.cyrevik.goldenpaddy.rest.response.user.UserVerifyResponse;
import co.cyrevik.goldenpaddy.rest.response.user.VersionResponse;
import co.cyrevik.goldenpaddy.rest.response.weather.ClimateResponse;
import co.cyrevik.goldenpaddy.rest.response.weather.MonthlyWeathersResponse;
import co.cyrevik.goldenpaddy.rest.response.weather.WeathersResponse;
import co.cyrevik.goldenpaddy.rest.service.ServiceClimate;
import co.cyrevik.goldenpaddy.rest.service.ServiceExchange;
import co.cyrevik.goldenpaddy.rest.service.ServiceKnowledge;
import co.cyrevik.goldenpaddy.rest.service.ServiceLocation;
import co.cyrevik.goldenpaddy.rest.service.ServiceMainCrop;
import co.cyrevik.goldenpaddy.rest.service.ServiceManageMyFarm;
import co.cyrevik.goldenpaddy.rest.service.ServiceMarketPrices;
import co.cyrevik.goldenpaddy.rest.service.ServiceMonthlyWeather;
import co.cyrevik.goldenpaddy.rest.service.ServiceNews;
import co.cyrevik.goldenpaddy.rest.service.ServiceProductSelector;
import co.cyrevik.goldenpaddy.rest.service.ServiceRisk;
import co.cyrevik.goldenpaddy.rest.service.ServiceSurvey;
import co.cyrevik.goldenpaddy.rest.service.ServiceUpdateUser;
import co.cyrevik.goldenpaddy.rest.service.ServiceUser;
import co.cyrevik.goldenpaddy.rest.service.ServiceWeather;
import co.cyrevik.goldenpaddy.utils.MMFPrefManager;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Singleton facade that only composes Observables. The only state it keeps is the lazily built
 * instance and the wrappers its constructor creates.
 */
public class NetworkRequestManager {
    /**
     * The single shared instance, null until the first getInstance call. It is read and written
     * only inside the class-level lock in getInstance.
     */
    private static NetworkRequestManager instance;
    /**
     * Wrappers for each API area, each assigned once in the constructor and never reassigned in
     * this class. Every call for a given area reuses the same wrapper for the life of the process.
     */
    private ServiceUser serviceUser;
    private ServiceSurvey serviceSurvey;
    private ServiceLocation serviceLocation;
    private ServiceWeather serviceWeather;
    private ServiceMonthlyWeather serviceMonthlyWeather;
    private ServiceNews serviceNews;
    private ServiceExchange serviceExchange;
    private ServiceMainCrop serviceMainCrop;
    private ServiceKnowledge serviceKnowledge;
    private ServiceProductSelector serviceProductSelector;
    private ServiceClimate serviceClimate;
    private ServiceManageMyFarm serviceManageMyFarm;
    private ServiceMarketPrices serviceMarketPrices;
    private ServiceRisk serviceRisk;
    /**
     * The only wrapper built on the second adapter. updateUser, signOutNew and the newer
     * notification list, detail, feedback, read, filter and mark-all calls go through it. The
     * older notification calls still use serviceUser.
     */
    private ServiceUpdateUser serviceUpdateUser;

    /**
     * Private so that getInstance is the only way to build the object. A second construction would
     * create a second set of wrappers from the factories.
     */
    private NetworkRequestManager(Context ctx) {

        // Both adapters are fetched with the same context before any wrapper exists. Whatever
        // configuration each one carries is shared by every wrapper built on it.
        Retrofit restAdapter = RestAdaptorFactory.getAdapter(ctx);
        // Supplies only serviceUpdateUser. Moving a call onto this adapter means calling it
        // through a wrapper that is built from restAdapterNew here.
        Retrofit restAdapterNew = RestAdaptorFactoryNew.getAdapter(ctx);
        // The fourteen wrappers from here down to serviceRisk all receive the primary adapter.
        serviceUser = new ServiceUser(restAdapter);
        serviceSurvey = new ServiceSurvey(restAdapter);
        serviceLocation = new ServiceLocation(restAdapter);
        serviceWeather = new ServiceWeather(restAdapter);
        serviceMonthlyWeather = new ServiceMonthlyWeather(restAdapter);
        serviceNews = new ServiceNews(restAdapter);
        serviceExchange = new ServiceExchange(restAdapter);
        serviceMainCrop = new ServiceMainCrop(restAdapter);
        serviceKnowledge = new ServiceKnowledge(restAdapter);
        serviceProductSelector = new ServiceProductSelector(restAdapter);
        serviceClimate = new ServiceClimate(restAdapter);
        serviceManageMyFarm = new ServiceManageMyFarm(restAdapter);
        serviceMarketPrices = new ServiceMarketPrices(restAdapter);
        serviceRisk = new ServiceRisk(restAdapter);
        // Built from restAdapterNew rather than restAdapter. Any endpoint reached through this
        // wrapper uses the second adapter's configuration.
        serviceUpdateUser = new ServiceUpdateUser(restAdapterNew);

    }

    /**
     * The null check and the creation share one lock on the class object, so two threads calling
     * for the first time still build only one instance. Only the first caller's context reaches
     * the adapter factories. Contexts passed on later calls are ignored.
     */
    public static NetworkRequestManager getInstance(Context ctx) {
        synchronized (NetworkRequestManager.class) {
            if (instance == null) {
                instance = new NetworkRequestManager(ctx);
            }
            return instance;
        }
    }

    // App Check Version
    public Observable<AppVersion> appVersion()
    {
        // Emits the model AppVersion directly rather than a response wrapper. It is distinct from
        // trackVersion, which sends a VersionRequest.
        return serviceUser.appVersion();
    }

    // User
    public Observable<UserResponse> signIn(SignInRequest signInRequest) {
        // UserResponse is also what setUp, signUp, editUser, both Facebook calls and getProfile
        // emit, so their results can be handled the same way.
        return serviceUser.signIn(signInRequest);
    }

    /**
     * Unlike the other profile calls, this goes to the second-adapter wrapper and emits
     * UserUpdateResponse instead of UserResponse.
     */
    public Observable<UserUpdateResponse> updateUser(UpdateUserRequest updateUserRequest) {
        return serviceUpdateUser.updateUser(updateUserRequest);
    }

    /**
     * Takes the same SignInRequest type as signIn but calls the wrapper's separate setUp method.
     * Both calls emit UserResponse.
     */
    public Observable<UserResponse> setUp(SignInRequest signInRequest) {
        return serviceUser.setUp(signInRequest);
    }

    public Observable<UserResponse> signUp(SignUpRequest signUpRequest) {
        return serviceUser.signUp(signUpRequest);
    }

    /**
     * Goes through the primary-adapter wrapper and emits UserResponse. updateUser is the separate
     * call on the second adapter.
     */
    public Observable<UserResponse> editUser(EditRequest editRequest) {
        return serviceUser.editUser(editRequest);
    }

    /**
     * Emits the Retrofit Response with a Void body rather than a parsed object, so the caller
     * reads the status from the Response itself. signOutNew is the variant on the second adapter.
     */
    public Observable<Response<Void>> signOut() {
        return serviceUser.signOut();
    }

    /**
     * Emits MessageResponse, the same generic type that answerSurvey and every batch upload emit.
     */
    public Observable<MessageResponse> forgetPassword(ForgetPasswordRequest forgetPasswordRequest) {
        return serviceUser.forgetPassword(forgetPasswordRequest);
    }

    /**
     * facebookSignIn and facebookSignUp take the same FacebookRequest and differ only in which
     * wrapper method they invoke.
     */
    public Observable<UserResponse> facebookSignIn(FacebookRequest facebookRequest) {
        return serviceUser.facebookSignIn(facebookRequest);
    }

    public Observable<UserResponse> facebookSignUp(FacebookRequest facebookRequest) {
        return serviceUser.facebookSignUp(facebookRequest);
    }

    /**
     * The id is a plain int passed unchanged to the wrapper rather than wrapped in a request
     * object.
     */
    public Observable<UserResponse> getProfile(int headerUserId) {
        return serviceUser.getProfile(headerUserId);
    }
    public Observable<AboutResponse> about(AboutRequest request) {
        return serviceUser.about(request);
    }

    /**
     * Sends a VersionRequest and emits VersionResponse. It is separate from appVersion, which
     * takes no argument and emits the model type.
     */
    public Observable<VersionResponse> trackVersion(VersionRequest versionRequest) {
        return serviceUser.trackVersion(versionRequest);
    }

    public Observable<UserVerifyResponse> updateVerify(VerifyRequest verifyRequest) {
        return serviceUser.updateVerify(verifyRequest);
    }

    /**
     * The older notification list on the primary adapter, emitting NotificationResponse.
     * getNotificationNew is the second-adapter counterpart, with its own request and response
     * types.
     */
    public Observable<NotificationResponse> getNotification(NotificationRequest notificationRequest) {
        return serviceUser.getNotification(notificationRequest);
    }

    /**
     * Signs out through the second adapter using a NotificationNewRequest, the request type
     * getNotificationNew and updateNotificationAll also take. It emits a parsed SignOutResponse
     * rather than a raw Response.
     */
    public Observable<SignOutResponse> signOutNew(NotificationNewRequest notificationRequest) {
        return serviceUpdateUser.signOut(notificationRequest);
    }

    /**
     * Calls getNotification on serviceUpdateUser, not serviceUser. The same method name on the two
     * wrappers reaches different adapters.
     */
    public Observable<NotificationNewResponse> getNotificationNew(NotificationNewRequest notificationRequest) {
        return serviceUpdateUser.getNotification(notificationRequest);
    }

    /**
     * Detail for one notification, with its own request type, served by the second adapter.
     */
    public Observable<NotificationDetailNewResponse> getNotificationDetail(NotificationDetailNewRequest notificationRequest) {
        return serviceUpdateUser.getNotificationDetail(notificationRequest);
    }

    /**
     * Sends feedback on a notification and emits NotificationResultResponse rather than the list
     * type the other newer calls return.
     */
    public Observable<NotificationResultResponse> updateNotificationFeedBack(NotificationFeedBackRequest notificationRequest) {
        return serviceUpdateUser.updateNotificationFeedBack(notificationRequest);
    }

    /**
     * Invokes the wrapper's updateNotificationRead method. The result has the same
     * NotificationNewResponse type as the list and filter calls.
     */
    public Observable<NotificationNewResponse> updateNotificationUnRead(NotificationReadRequest notificationRequest) {
        return serviceUpdateUser.updateNotificationRead(notificationRequest);
    }

    /**
     * Passes a NotificationFiterRequest to the wrapper's getFiterNotification method. The names
     * are used as they stand in both places.
     */
    public Observable<NotificationNewResponse> getNotificationFilter(NotificationFiterRequest notificationRequest) {
        return serviceUpdateUser.getFiterNotification(notificationRequest);
    }

    /**
     * Takes the same NotificationNewRequest as the plain list call but invokes
     * updateNotificationAll on the second adapter.
     */
    public Observable<NotificationNewResponse> updateNotificationAll(NotificationNewRequest notificationRequest) {
        return serviceUpdateUser.updateNotificationAll(notificationRequest);
    }

    /**
     * Stays on the primary adapter and emits NotificationResponse, like getNotification, although
     * it takes its own request type.
     */
    public Observable<NotificationResponse> getNotificationWithAction(NotificationWithActionRequest notificationRequest) {
        return serviceUser.getNotificationWithAction(notificationRequest);
    }

    /**
     * Activity history is read through serviceUser, not serviceManageMyFarm, even though
     * serviceManageMyFarm performs the uploads that clear the farm cache.
     */
    public Observable<MyActivitiesResponse> getMyActivities(MyActivitiesRequest request) {
        return serviceUser.getMyActivities(request);
    }

    /**
     * The only activity summary here that takes a MyEconomicRequest instead of
     * MyActivitiesRequest.
     */
    public Observable<MyEconomicResponse> getMyEconomic(MyEconomicRequest request) {
        return serviceUser.getMyEconomic(request);
    }

    /**
     * From here to getCatching, each reader takes a MyActivitiesRequest, calls the identically
     * named serviceUser method, and emits a MyFarm response type for that one activity.
     */
    public Observable<MyFarmLandPreparationResponse> getLandPreparation(MyActivitiesRequest request) {
        return serviceUser.getLandPreparation(request);
    }

    public Observable<MyFarmSeedingResponse> getSeeding(MyActivitiesRequest request) {
        return serviceUser.getSeeding(request);
    }

    public Observable<MyFarmFertilizingResponse> getFertilizing(MyActivitiesRequest request) {
        return serviceUser.getFertilizing(request);
    }

    public Observable<MyFarmIrrigationResponse> getIrrigation(MyActivitiesRequest request) {
        return serviceUser.getIrrigation(request);
    }

    /**
     * Reads buying history. It is unrelated to buyingDetail, which uploads a record through the
     * farm wrapper.
     */
    public Observable<MyFarmBuyingResponse> getBuying(MyActivitiesRequest request) {
        return serviceUser.getBuying(request);
    }

    public Observable<MyFarmPestManagementResponse> getPestManagement(MyActivitiesRequest request) {
        return serviceUser.getPestManagement(request);
    }

    public Observable<MyFarmPestIdentificationResponse> getPestIdentification(MyActivitiesRequest request) {
        return serviceUser.getPestIdentification(request);
    }

    public Observable<MyFarmHarvestingResponse> getHarvesting(MyActivitiesRequest request) {
        return serviceUser.getHarvesting(request);
    }

    public Observable<MyFarmProcessingResponse> getProcessing(MyActivitiesRequest request) {
        return serviceUser.getProcessing(request);
    }

    /**
     * One selling history reader covers the crop, equipment and animal uploads and emits a single
     * MyFarmSellingResponse type.
     */
    public Observable<MyFarmSellingResponse> getSelling(MyActivitiesRequest request) {
        return serviceUser.getSelling(request);
    }

    /**
     * moneyIn, moneyOut, moneyInOut and profit each pair their own request type with a matching
     * response type, all passed through serviceUser.
     */
    public Observable<MoneyInResponse> moneyIn(MoneyInRequest request) {
        return serviceUser.moneyIn(request);
    }

    public Observable<MoneyOutResponse> moneyOut(MoneyOutRequest request) {
        return serviceUser.moneyOut(request);
    }

    public Observable<MoneyInOutResponse> moneyInOut(MoneyInOutRequest request) {
        return serviceUser.moneyInOut(request);
    }

    /**
     * Profit is fetched from the wrapper like the rest. No arithmetic happens in this class.
     */
    public Observable<ProfitResponse> profit(ProfitRequest request) {
        return serviceUser.profit(request);
    }

    /**
     * The housing, feeding, growth-cycle, disease and catching readers below follow the same
     * MyActivitiesRequest pattern as the crop activities above.
     */
    public Observable<MyFarmHousingPreparationResponse> getHousingPreparation(MyActivitiesRequest request) {
        return serviceUser.getHousingPreparation(request);
    }

    public Observable<MyFarmFeedingResponse> getFeeding(MyActivitiesRequest request) {
        return serviceUser.getFeeding(request);
    }

    public Observable<MyFarmGrowthCycleResponse> getGrowthCycle(MyActivitiesRequest request) {
        return serviceUser.getGrowthCycle(request);
    }

    public Observable<MyFarmDiseaseManagementResponse> getDiseaseManagement(MyActivitiesRequest request) {
        return serviceUser.getDiseaseManagement(request);
    }

    public Observable<MyFarmCatchingResponse> getCatching(MyActivitiesRequest request) {
        return serviceUser.getCatching(request);
    }
    // Survey
    public Observable<SurveysResponse> getSurveys() {
        // Takes no argument and emits SurveysResponse, the collection type. getSurvey fetches a
        // single survey.
        return serviceSurvey.getSurveys();
    }

    public Observable<SurveyResponse> getSurvey(SurveyRequest surveyRequest) {
        return serviceSurvey.getSurvey(surveyRequest);
    }

    /**
     * Posts an answer and emits the generic MessageResponse, so the caller receives only a message
     * and no updated survey.
     */
    public Observable<MessageResponse> answerSurvey(AnswerRequest answerRequest) {
        return serviceSurvey.answerSurvey(answerRequest);
    }

    // Location
    public Observable<StateRegionResponse> getAllState() {
        // Loads all states. The township and town calls below take request types named for the
        // parent level they filter by.
        return serviceLocation.getAllState();
    }

    public Observable<TownshipResponse> getTownshipByState(TownshipByStateRequest townshipByStateRequest) {
        return serviceLocation.getTownshipByState(townshipByStateRequest);
    }

    public Observable<TownResponse> getTownByTownship(TownByTownshipRequest townByTownshipRequest) {
        // Each location step is a separate request. The caller chains them, because nothing here
        // caches a chosen state or township.
        return serviceLocation.getTownByTownship(townByTownshipRequest);
    }

    public Observable<CityResponse> getAllCity() {
        // The city list comes from the weather wrapper, not the location wrapper. concat
        // subscribes to the cached source first and to the network source only after it completes.
        // So if the cache emits a list, the subscriber's onNext fires twice: the cached list, then
        // the network list. If the cache completes empty, only the network list arrives. An error
        // from the cached source ends the stream before the network call is made.
        return Observable.concat(serviceWeather.getCachedAllCity(), serviceWeather.getAllCity());
    }

    // Weather
    public Observable<WeathersResponse> getWeather(WeatherRequest weatherRequest) {
        // Plain network read with no cached leg, unlike getAllCity and getNews.
        return serviceWeather.getWeather(weatherRequest);
    }

    public Observable<MonthlyWeathersResponse> getMonthlyWeather(MonthlyWeatherRequest monthlyWeatherRequest)
    {
        // Monthly weather has its own wrapper. It is not a variant of serviceWeather, although the
        // wrapper method is also named getWeather.
        return serviceMonthlyWeather.getWeather(monthlyWeatherRequest);
    }

    public Observable<ClimateResponse> getClimate(ClimateRequest climateRequest)
    {
        // Climate is served by its own wrapper and emits ClimateResponse.
        return serviceClimate.getClimate(climateRequest);
    }

    // News
    public Observable<NewsResponse> getNews() {
        // Same cache-first concat as getAllCity. A subscriber can receive two NewsResponse items,
        // cached then live. It should not take the first emission as final.
        return Observable.concat(serviceNews.getCachedNews(), serviceNews.getNews());
    }

    public Observable<NewsCategoryResponse> getNewsCategory() {
        // Categories are fetched live each time, with no cached leg.
        return serviceNews.getNewsCategory();
    }

    public Observable<NewsResponse> getNews(NewsRequest newsRequest) {
        // This overload has no cached leg. Only the no-argument form puts the cache ahead of the
        // network.
        return serviceNews.getNews(newsRequest);
    }

    // Exchange
    public Observable<ExchangeResponse> getExchangeRate(ExchangeRequest exchangeRequest) {
        // The same request object is handed to both the cached and the live source, so both are
        // asked for the same rate. concat emits the cached result, if there is one, before the
        // live one.
        return Observable.concat(serviceExchange.getCachedExchangeRate(exchangeRequest)
                , serviceExchange.getExchangeRate(exchangeRequest));
    }

    // Main Crop
    public Observable<CategoryResponse> getCategory() {
        // Crop categories come from the main-crop wrapper.
        return serviceMainCrop.getCategory();
    }

    public Observable<CategoryResponse> getInputPriceCategory() {
        // Emits the same CategoryResponse type as getCategory but is fetched from
        // serviceUser.getInputCategory, a different endpoint group.
        return serviceUser.getInputCategory();
    }

    public Observable<CropResponse> getSubCrop() {
        // Calls the main-crop wrapper's getCrop. crop() further down emits the same CropResponse
        // type from the farm wrapper.
        return serviceMainCrop.getCrop();
    }

    // Knowledge
    public Observable<KnowledgeResponse> getKnowledgeTitle(KnowledgeRequest knowledgeRequest) {
        return serviceKnowledge.getKnowledgeTitle(knowledgeRequest);
    }

    public Observable<ProductCategoryResponse> getProductCategory(ProductCategoryRequest productCategoryRequest) {
        return serviceKnowledge.getProductCategory(productCategoryRequest);
    }

    public Observable<BannerResponse> getBanner(BannerRequest bannerRequest) {
        return serviceKnowledge.getBanner(bannerRequest);
    }

    // Product Selector
    public Observable<BrandResponse> getBrand(BrandRequest brandRequest) {
        // The product-selector calls go to serviceProductSelector. Only getBrand, searchProduct
        // and createProduct take a request.
        return serviceProductSelector.getBrand(brandRequest);
    }

    public Observable<IngredientResponse> getActiveIngredient() {
        // The ingredient list and product groups take no argument.
        return serviceProductSelector.getActiveIngredient();
    }

    public Observable<ProductGroupResponse> getProductGroup() {
        return serviceProductSelector.getProductGroup();
    }

    public Observable<ProductSearchResponse> searchProduct(ProductSearchRequest request) {
        // Emits ProductSearchResponse. createProduct emits the same type.
        return serviceProductSelector.searchProduct(request);
    }

    public Observable<ProductSearchResponse> createProduct(ProductCreateRequest request) {
        // Creating a product emits a ProductSearchResponse, the same shape as a search result.
        // Unlike the farm uploads, it does not clear any cache.
        return serviceProductSelector.createProduct(request);
    }

    public Observable<UsageResponse> usage() {
        // Usage list with no argument, emitting UsageResponse.
        return serviceProductSelector.usage();
    }

    /**
     * Saves a single record. Like buyingDetailBatch it clears the farm cache once it succeeds,
     * but it leaves the buying request held by MMFPrefManager unchanged.
     */
    public Observable<BuyingResponse> buyingDetail(BuyingRequest buyingRequest) {
        // doOnNext wraps the wrapper's Observable, so the clear runs for each emitted
        // BuyingResponse before that response reaches the subscriber. An error passes straight
        // through without clearing anything.
        return serviceManageMyFarm.buyingDetail(buyingRequest).doOnNext(new Action1<BuyingResponse>() {
            @Override
            public void call(BuyingResponse buyingResponse) {
                // A static call on the factory. It is not tied to this instance or to either
                // adapter field.
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Uploads buying records supplied as an already serialised JSON string and emits a
     * MessageResponse. The stored buying request is cleared only after a result arrives. If the
     * upload fails, the stored request remains in MMFPrefManager.
     */
    public Observable<MessageResponse> buyingDetailBatch(String json) {
        return serviceManageMyFarm.buyingDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                // The cache is cleared before the stored request. If clearMyFarmCache throws,
                // RxJava turns the exception into onError, and the clear on the next line does not
                // run.
                RestAdaptorFactory.clearMyFarmCache();

                // Uses the application context from GoldenPaddyApp, not the context passed to
                // getInstance.
                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearBuyingRequest();
            }
        });
    }

    /**
     * Seller search and creation pass straight through. Creating a seller does not clear the farm
     * cache, unlike the record uploads.
     */
    public Observable<SellerSearchResponse> searchSeller(SellerSearchRequest request) {
        return serviceManageMyFarm.searchSeller(request);
    }

    public Observable<SellerResponse> createSeller(SellerRequest request) {
        return serviceManageMyFarm.createSeller(request);
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<LandPreparationResponse> landPreparationDetail(LandPreparationRequest landPreparationRequest) {
        // The response is forwarded unchanged. doOnNext only observes it in order to run the
        // clear.
        return serviceManageMyFarm.landPreparationDetail(landPreparationRequest).doOnNext(new Action1<LandPreparationResponse>() {
            @Override
            public void call(LandPreparationResponse landPreparationResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Batch upload for land preparation, sent as a JSON string. On success it clears the farm
     * cache and then the land-preparation request held by MMFPrefManager. On error both stay as
     * they were.
     */
    public Observable<MessageResponse> landPreparationDetailBatch(String json) {
        return serviceManageMyFarm.landPreparationDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                // Only the land-preparation entry is cleared. The stored requests for other
                // activities are not touched.
                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearLandPreparationRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<SeedingResponse> seedingDetail(SeedingRequest seedingRequest) {
        // As with the other single uploads, the clear happens inside the stream, so a caller who
        // never subscribes never triggers it.
        return serviceManageMyFarm.seedingDetail(seedingRequest).doOnNext(new Action1<SeedingResponse>() {
            @Override
            public void call(SeedingResponse seedingResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Seeding batch upload from a JSON string. After a result arrives, the farm cache is cleared
     * first and then the stored seeding request.
     */
    public Observable<MessageResponse> seedingDetailBatch(String json) {
        return serviceManageMyFarm.seedingDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                // Runs on whatever thread delivers the emission, because no scheduler is set in
                // this class.
                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearSeedingRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<IrrigationResponse> irrigationDetail(IrrigationRequest irrigationRequest) {
        // Single irrigation upload. The clear runs once for each emitted IrrigationResponse.
        return serviceManageMyFarm.irrigationDetail(irrigationRequest).doOnNext(new Action1<IrrigationResponse>() {
            @Override
            public void call(IrrigationResponse irrigationResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Irrigation batch upload. On success the stored irrigation request goes after the cache
     * clear. A failed call leaves both untouched.
     */
    public Observable<MessageResponse> irrigationDetailBatch(String json) {
        return serviceManageMyFarm.irrigationDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearIrrigationRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<FertilizingResponse> fertilizingDetail(FertilizingRequest fertilizingRequest) {
        // Single fertilizing upload, forwarded unchanged after the cache clear.
        return serviceManageMyFarm.fertilizingDetail(fertilizingRequest).doOnNext(new Action1<FertilizingResponse>() {
            @Override
            public void call(FertilizingResponse fertilizingResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Fertilizing batch upload from a JSON string. On success it clears the cache, then the stored
     * fertilizing request.
     */
    public Observable<MessageResponse> fertilizingDetailBatch(String json) {
        return serviceManageMyFarm.fertilizingDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearFertilizingRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<PestIdentificationResponse> pestIdentificationDetail(PestIdentificationRequest pestIdentificationRequest) {
        // Single pest-identification upload. The clear is attached with doOnNext, like every other
        // single upload.
        return serviceManageMyFarm.pestIdentificationDetail(pestIdentificationRequest).doOnNext(new Action1<PestIdentificationResponse>() {
            @Override
            public void call(PestIdentificationResponse pestIdentificationResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Pest-identification batch upload. On success it calls the MMFPrefManager method below, whose
     * name is used as it stands.
     */
    public Observable<MessageResponse> pestIdentificationDetailBatch(String json) {
        return serviceManageMyFarm.pestIdentificationDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                // Clears only the pest-identification entry. The pest-management entry has its own
                // clear method.
                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearPestIdentitifcationtRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<PestManagementResponse> pestManagementDetail(PestManagementRequest pestManagementRequest) {
        // Single pest-management upload, which clears the farm cache on each emitted result.
        return serviceManageMyFarm.pestManagementDetail(pestManagementRequest).doOnNext(new Action1<PestManagementResponse>() {
            @Override
            public void call(PestManagementResponse pestManagementResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Pest-management batch upload. It clears the farm cache, then the stored pest-management
     * request, and does neither on error.
     */
    public Observable<MessageResponse> pestManagementDetailBatch(String json) {
        return serviceManageMyFarm.pestManagementDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearPestManagementRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<HarvestingResponse> harvestingDetail(HarvestingRequest harvestingRequest) {
        // Single harvesting upload. The response reaches the subscriber after the clear has run.
        return serviceManageMyFarm.harvestingDetail(harvestingRequest).doOnNext(new Action1<HarvestingResponse>() {
            @Override
            public void call(HarvestingResponse harvestingResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Harvesting batch upload from a JSON string. A result clears the cache and the stored
     * harvesting request in that order.
     */
    public Observable<MessageResponse> harvestingDetailBatch(String json) {
        return serviceManageMyFarm.harvestingDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearHarvestingRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<ProcessingResponse> processingDetail(ProcessingRequest processingRequest) {
        // Single processing upload with the same cache-clearing wrapper.
        return serviceManageMyFarm.processingDetail(processingRequest).doOnNext(new Action1<ProcessingResponse>() {
            @Override
            public void call(ProcessingResponse processingResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Processing batch upload. On success it clears the cache, then the stored processing request.
     * A failure leaves the stored request for a later attempt.
     */
    public Observable<MessageResponse> processingDetailBatch(String json) {
        return serviceManageMyFarm.processingDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearProcessingRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<SellingCropResponse> sellingCropDetail(SellingCropRequest sellingCropRequest) {
        // Single crop-sale upload. Crop, equipment and animal sales each have their own upload
        // pair.
        return serviceManageMyFarm.sellingCropDetail(sellingCropRequest).doOnNext(new Action1<SellingCropResponse>() {
            @Override
            public void call(SellingCropResponse sellingCropResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Crop-sale batch upload. It clears only the stored selling-crop request, leaving the
     * equipment and animal ones in place.
     */
    public Observable<MessageResponse> sellingCropDetailBatch(String json) {
        return serviceManageMyFarm.sellingCropDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearSellingCropRequest();
            }
        });
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<SellingEquipmentResponse> sellingEquipmentDetail(SellingEquipmentRequest sellingEquipmentRequest) {
        // Single equipment-sale upload, which clears the farm cache when a result arrives.
        return serviceManageMyFarm.sellingEquipmentDetail(sellingEquipmentRequest).doOnNext(new Action1<SellingEquipmentResponse>() {
            @Override
            public void call(SellingEquipmentResponse sellingEquipmentResponse) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Equipment-sale batch upload from a JSON string. On success it clears the cache and the
     * stored selling-equipment request.
     */
    public Observable<MessageResponse> sellingEquipmentDetailBatch(String json) {
        return serviceManageMyFarm.sellingEquipmentDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearSellingEquipmentRequest();
            }
        });
    }

    /**
     * Buyer search and creation pass straight through. Like seller creation, they leave the farm
     * cache alone.
     */
    public Observable<BuyerSearchResponse> searchBuyer(BuyerSearchRequest request) {
        return serviceManageMyFarm.searchBuyer(request);
    }

    public Observable<BuyerResponse> createBuyer(BuyerRequest request) {
        return serviceManageMyFarm.createBuyer(request);
    }

    // Manage My Farm Master
    public Observable<TypeOfUnitBoughtResponse> typeOfUnitBought() {
        // The master-data lookups below take no argument, apart from ferSubMethodUsed and the two
        // grid calls. None of them clears the cache.
        return serviceManageMyFarm.typeOfUnitBought();
    }

    /**
     * Several method-used lookups, one for each activity, share the MethodUsedResponse type but
     * call different wrapper methods.
     */
    public Observable<MethodUsedResponse> landPreparationMethodUsed() {
        return serviceManageMyFarm.landPreparationMethodUsed();
    }

    public Observable<MachineManualResponse> machineManual() {
        return serviceManageMyFarm.machineManual();
    }

    public Observable<MethodUsedResponse> seedingMethodUsed() {
        return serviceManageMyFarm.seedingMethodUsed();
    }

    public Observable<QuantityResponse> irrigationQuantity() {
        return serviceManageMyFarm.irrigationQuantity();
    }

    /**
     * Fertilizing application methods emit AppMethodUsedResponse, a type used only here.
     */
    public Observable<AppMethodUsedResponse> ferAppMethodUsed() {
        return serviceManageMyFarm.ferAppMethodUsed();
    }

    /**
     * The only fertilizing lookup that takes a request, passed unchanged to the wrapper.
     */
    public Observable<SubMethodUsedResponse> ferSubMethodUsed(SubMethodUsedRequest request) {
        return serviceManageMyFarm.ferSubMethodUsed(request);
    }

    /**
     * Emits the list of identified pests as PestIdentifiedResponse. It is separate from
     * pestIdentifiedMethodUsed below.
     */
    public Observable<PestIdentifiedResponse> pestIdentified() {
        return serviceManageMyFarm.pestIdentified();
    }

    public Observable<MethodUsedResponse> pestIdentifiedMethodUsed() {
        return serviceManageMyFarm.pestIdentifiedMethodUsed();
    }

    public Observable<MethodUsedResponse> pestManagementMethodUsed() {
        return serviceManageMyFarm.pestManagementMethodUsed();
    }

    public Observable<MethodUsedResponse> harvestingMethodUsed() {
        return serviceManageMyFarm.harvestingMethodUsed();
    }

    /**
     * Harvesting, processing, selling, equipment-selling, feeding and growth-cycle unit types all
     * emit UnitTypeResponse from separate wrapper methods.
     */
    public Observable<UnitTypeResponse> harvestingUnitType() {
        return serviceManageMyFarm.harvestingUnitType();
    }

    public Observable<UnitTypeResponse> processingUnitType() {
        return serviceManageMyFarm.processingUnitType();
    }

    public Observable<MethodUsedResponse> processingMethodUsed() {
        return serviceManageMyFarm.processingMethodUsed();
    }

    public Observable<CropProcessedResponse> cropProcessed() {
        return serviceManageMyFarm.cropProcessed();
    }

    /**
     * Emits CropResponse from the farm wrapper, the same type getSubCrop gets from the main-crop
     * wrapper.
     */
    public Observable<CropResponse> crop() {
        return serviceManageMyFarm.crop();
    }

    public Observable<UnitTypeResponse> sellingUnitType() {
        return serviceManageMyFarm.sellingUnitType();
    }

    public Observable<EquipmentResponse> equipment() {
        return serviceManageMyFarm.equipment();
    }

    public Observable<UnitTypeResponse> sellingEquipmentUnitType() {
        return serviceManageMyFarm.sellingEquipmentUnitType();
    }

    /**
     * Both grid calls emit MMFGridResponse. The sub-grid differs only in its request type and the
     * wrapper method it calls.
     */
    public Observable<MMFGridResponse> mmfGrid(MMFGridRequest request) {
        return serviceManageMyFarm.mmfGrid(request);
    }

    public Observable<MMFGridResponse> mmfSubGrid(MMFSubGridRequest request) {
        return serviceManageMyFarm.mmfSubGrid(request);
    }

    public Observable<MethodUsedResponse> feedingMethodUsed() {
        return serviceManageMyFarm.feedingMethodUsed();
    }

    public Observable<UnitTypeResponse> feedingUnitType() {
        return serviceManageMyFarm.feedingUnitType();
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<FeedingResponse> feedingDetail(FeedingRequest request) {
        // Single feeding upload. The response reaches the caller only after the farm cache has
        // been cleared.
        return serviceManageMyFarm.feedingDetail(request).doOnNext(new Action1<FeedingResponse>() {
            @Override
            public void call(FeedingResponse response) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Feeding batch upload from a JSON string. On success it clears the cache, then the stored
     * feeding request. An error skips both.
     */
    public Observable<MessageResponse> feedingDetailBatch(String json) {
        return serviceManageMyFarm.feedingDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearFeedingRequest();
            }
        });
    }

    public Observable<MethodUsedResponse> growthCycleMethodUsed() {
        return serviceManageMyFarm.growthCycleMethodUsed();
    }

    public Observable<UnitTypeResponse> growthCycleUnitType() {
        return serviceManageMyFarm.growthCycleUnitType();
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<GrowthCycleResponse> growthCycleDetail(GrowthCycleRequest request) {
        // Single growth-cycle upload with the cache-clearing doOnNext.
        return serviceManageMyFarm.growthCycleDetail(request).doOnNext(new Action1<GrowthCycleResponse>() {
            @Override
            public void call(GrowthCycleResponse response) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Growth-cycle batch upload. On success it clears the stored growth-cycle request after the
     * farm cache.
     */
    public Observable<MessageResponse> growthCycleDetailBatch(String json) {
        return serviceManageMyFarm.growthCycleDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearGrowthCycleRequest();
            }
        });
    }

    public Observable<MethodUsedResponse> housingPreparationMethodUsed() {
        return serviceManageMyFarm.housingPreparationMethodUsed();
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<HousingPreparationResponse> housingPreparationDetail(HousingPreparationRequest request) {
        // Single housing-preparation upload, forwarded unchanged after the clear.
        return serviceManageMyFarm.housingPreparationDetail(request).doOnNext(new Action1<HousingPreparationResponse>() {
            @Override
            public void call(HousingPreparationResponse response) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Housing-preparation batch upload. A successful result removes the stored housing-preparation
     * request. A failed one keeps it.
     */
    public Observable<MessageResponse> housingPreparationDetailBatch(String json) {
        return serviceManageMyFarm.housingPreparationDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearHousingPreparationRequest();
            }
        });
    }

    public Observable<MethodUsedResponse> diseaseManagementMethodUsed() {
        return serviceManageMyFarm.diseaseManagementMethodUsed();
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<DiseaseManagementResponse> diseaseManagementDetail(DiseaseManagementRequest request) {
        // Single disease-management upload. The clear is bound to the emission, not to this method
        // call.
        return serviceManageMyFarm.diseaseManagementDetail(request).doOnNext(new Action1<DiseaseManagementResponse>() {
            @Override
            public void call(DiseaseManagementResponse response) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Disease-management batch upload from a JSON string. On success it clears the cache and the
     * stored disease-management request.
     */
    public Observable<MessageResponse> diseaseManagementDetailBatch(String json) {
        return serviceManageMyFarm.diseaseManagementDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearDiseaseManagementRequest();
            }
        });
    }

    public Observable<MethodUsedResponse> catchingMethodUsed() {
        return serviceManageMyFarm.catchingMethodUsed();
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<CatchingResponse> catchingDetail(CatchingRequest request) {
        // Single catching upload, which clears the farm cache per emitted result.
        return serviceManageMyFarm.catchingDetail(request).doOnNext(new Action1<CatchingResponse>() {
            @Override
            public void call(CatchingResponse response) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Catching batch upload. The cache is cleared first, then the stored catching request, and
     * only on a result.
     */
    public Observable<MessageResponse> catchingDetailBatch(String json) {
        return serviceManageMyFarm.catchingDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearCatchingRequest();
            }
        });
    }

    public Observable<MethodUsedResponse> sellingAnimalMethodUsed() {
        return serviceManageMyFarm.sellingAnimalMethodUsed();
    }

    /**
     * Saves a single record. Once it succeeds the farm cache is cleared, so the histories and
     * summaries show it; the stored requests are left unchanged.
     */
    public Observable<SellingAnimalResponse> sellingAnimalDetail(SellingAnimalRequest request) {
        // Single animal-sale upload with the same cache-clearing wrapper.
        return serviceManageMyFarm.sellingAnimalDetail(request).doOnNext(new Action1<SellingAnimalResponse>() {
            @Override
            public void call(SellingAnimalResponse response) {
                RestAdaptorFactory.clearMyFarmCache();
            }
        });
    }

    /**
     * Animal-sale batch upload. On success it clears the stored selling-animal request. The crop
     * and equipment sale requests stay.
     */
    public Observable<MessageResponse> sellingAnimalDetailBatch(String json) {
        return serviceManageMyFarm.sellingAnimalDetailBatch(json).doOnNext(new Action1<MessageResponse>() {
            @Override
            public void call(MessageResponse messageResponse) {
                RestAdaptorFactory.clearMyFarmCache();

                MMFPrefManager.with(GoldenPaddyApp.getAppContext()).clearSellingAnimalRequest();
            }
        });
    }

    // Market Prices
    public Observable<MarketTypeResponse> marketType() {
        // The market-price calls all go to serviceMarketPrices, and none of them touches a cache.
        return serviceMarketPrices.marketType();
    }

    public Observable<CropPriceResponse> cropPrices(CropPriceRequest request) {
        return serviceMarketPrices.cropPrices(request);
    }

    public Observable<InputPriceResponse> inputPrices(InputPriceRequest request) {
        return serviceMarketPrices.inputPrices(request);
    }

    /**
     * Emits CropPriceResponse, the same type as cropPrices, but is requested with
     * CropPriceListRequest.
     */
    public Observable<CropPriceResponse> cropPriceList(CropPriceListRequest request) {
        return serviceMarketPrices.cropPriceList(request);
    }

    public Observable<MarketPlaceResponse> marketPlace() {
        return serviceMarketPrices.marketPlace();
    }

    public Observable<StateRegionResponse> inputPriceState() {
        // The input-price state, township and town lists reuse the location request and response
        // types. They are fetched from the market-price wrapper, separately from the location
        // calls above.
        return serviceMarketPrices.inputPriceState();
    }

    public Observable<TownshipResponse> inputPriceTownship(TownshipByStateRequest request) {
        return serviceMarketPrices.inputPriceTownship(request);
    }

    public Observable<TownResponse> inputPriceTown(TownByTownshipRequest request) {
        return serviceMarketPrices.inputPriceTown(request);
    }

    /**
     * Daily input-price history emits InputPriceResponse, the same type as inputPrices.
     */
    public Observable<InputPriceResponse> inputPriceDailyHistory(InputPriceDailyHistoryRequest request) {
        return serviceMarketPrices.inputPriceDailyHistory(request);
    }

    /**
     * The buyer, seller, credit and insurance lists each pair their own request and response
     * types.
     */
    public Observable<BuyerListResponse> buyerList(BuyerListRequest request) {
        return serviceMarketPrices.buyerList(request);
    }

    public Observable<SellerListResponse> sellerList(SellerListRequest request) {
        return serviceMarketPrices.sellerList(request);
    }

    public Observable<CreditListResponse> creditList(CreditListRequest request) {
        return serviceMarketPrices.creditList(request);
    }

    public Observable<InsuranceListResponse> insuranceList(InsuranceListRequest request) {
        return serviceMarketPrices.insuranceList(request);
    }

    // Risk
    public Observable<PestRiskResponse> getPestRisk() {
        // The no-argument risk reads call serviceRisk. The overloads that take a request, below,
        // do not reach the network.
        return serviceRisk.getPestRisk();
    }

    public Observable<WaterRiskResponse> getWaterRisk() {
        return serviceRisk.getWaterRisk();
    }

    // Returns fixed sample data after a delay; the request is not used.
    public Observable<PestRiskResponse> getPestRisk(PestRiskRequest request) {
        // A new response object is built on every call, so changes a subscriber makes to it do not
        // carry into later calls.
        PestRiskResponse response = new PestRiskResponse();
        // A new Gson parses the embedded literal into a PestRisk on each call. A parse failure
        // would throw here, synchronously, before any Observable is returned.
        response.pestRisk = new Gson().fromJson("{\"id\":1,\"picture_original_url\":\"https://assets.example/uploads/pest_risk/picture/1/Sunny-Day.jpg\",\"picture_thumb_url\":\"https://assets.example/uploads/pest_risk/picture/1/thumb_Sunny-Day.jpg\",\"picture_thumbsamll_url\":\"https://assets.example/uploads/pest_risk/picture/1/thumbsmall_Sunny-Day.jpg\",\"risk_level\":1,\"townships\":[{\"id\":1,\"name\":\"MoeMaunk\",\"lat\":\"24.25615\",\"long\":\"97.34583\",\"state_division_id\":1,\"sd_pcode\":null,\"t_pcode\":\"MMR001012701\",\"created_at\":\"2016-08-08T08:20:54.098+06:30\",\"updated_at\":\"2016-08-08T08:20:54.098+06:30\"},{\"id\":2,\"name\":\"MyitKyiNar\",\"lat\":\"25.38749\",\"long\":\"97.39036\",\"state_division_id\":1,\"sd_pcode\":null,\"t_pcode\":\"MMR001001701\",\"created_at\":\"2016-08-08T08:20:54.110+06:30\",\"updated_at\":\"2016-08-08T08:20:54.110+06:30\"},{\"id\":3,\"name\":\"SinBo\",\"lat\":\"24.77923\",\"long\":\"97.03917\",\"state_division_id\":1,\"sd_pcode\":null,\"t_pcode\":\"MMR001001702\",\"created_at\":\"2016-08-08T08:20:54.120+06:30\",\"updated_at\":\"2016-08-08T08:20:54.120+06:30\"}],\"translations\":{\"unicode\":{\"category\":\"Inset - uni\",\"type\":\"Inset - uni\",\"what_to_do\":\"Testing - uni\",\"who_to_call\":\"09000000\"},\"zawgyi\":{\"category\":\"Inset  - zg\",\"type\":\"Inset - zg\",\"what_to_do\":\"Testing  - zg\",\"who_to_call\":\"09000000\"},\"english\":{\"category\":\"Inset - en\",\"type\":\"Inset - en\",\"what_to_do\":\"Testing - en\",\"who_to_call\":\"09000000\"}}}",
                PestRisk.class);
        // just emits the one response and completes. delay holds it for three seconds on RxJava's
        // computation scheduler by default, so the subscriber receives it off the calling thread.
        return Observable.just(response).delay(3, TimeUnit.SECONDS);
    }

    // Returns fixed sample data after a delay; the request is not used.
    public Observable<WaterRiskResponse> getWaterRisk(WaterRiskRequest request) {
        // As in the pest overload, a fresh response object is built on each call.
        WaterRiskResponse response = new WaterRiskResponse();
        // The embedded literal is parsed into a WaterRisk model rather than a PestRisk, so a parse
        // failure here would also throw before any Observable is returned.
        response.waterRisk = new Gson().fromJson("{\"id\":1,\"picture_original_url\":\"https://assets.example/uploads/pest_risk/picture/1/Sunny-Day.jpg\",\"picture_thumb_url\":\"https://assets.example/uploads/pest_risk/picture/1/thumb_Sunny-Day.jpg\",\"picture_thumbsamll_url\":\"https://assets.example/uploads/pest_risk/picture/1/thumbsmall_Sunny-Day.jpg\",\"risk_level\":1,\"townships\":[{\"id\":1,\"name\":\"MoeMaunk\",\"lat\":\"24.25615\",\"long\":\"97.34583\",\"state_division_id\":1,\"sd_pcode\":null,\"t_pcode\":\"MMR001012701\",\"created_at\":\"2016-08-08T08:20:54.098+06:30\",\"updated_at\":\"2016-08-08T08:20:54.098+06:30\"},{\"id\":2,\"name\":\"MyitKyiNar\",\"lat\":\"25.38749\",\"long\":\"97.39036\",\"state_division_id\":1,\"sd_pcode\":null,\"t_pcode\":\"MMR001001701\",\"created_at\":\"2016-08-08T08:20:54.110+06:30\",\"updated_at\":\"2016-08-08T08:20:54.110+06:30\"},{\"id\":3,\"name\":\"SinBo\",\"lat\":\"24.77923\",\"long\":\"97.03917\",\"state_division_id\":1,\"sd_pcode\":null,\"t_pcode\":\"MMR001001702\",\"created_at\":\"2016-08-08T08:20:54.120+06:30\",\"updated_at\":\"2016-08-08T08:20:54.120+06:30\"}],\"translations\":{\"unicode\":{\"category\":\"Inset - uni\",\"type\":\"Inset - uni\",\"what_to_do\":\"Testing - uni\",\"who_to_call\":\"09000000\"},\"zawgyi\":{\"category\":\"Inset  - zg\",\"type\":\"Inset - zg\",\"what_to_do\":\"Testing  - zg\",\"who_to_call\":\"09000000\"},\"english\":{\"category\":\"Inset - en\",\"type\":\"Inset - en\",\"what_to_do\":\"Testing - en\",\"who_to_call\":\"09000000\"}}}",
                WaterRisk.class);
        // Same three-second delay and single emission as the pest overload, delivered on the
        // computation scheduler.
        return Observable.just(response).delay(3, TimeUnit.SECONDS);
    }

    /**
     * Sends a TrackNotiRequest through the primary-adapter serviceUser and emits
     * TrackNotiResponse.
     */
    public Observable<TrackNotiResponse> trackNotification (TrackNotiRequest trackNotiRequest){
        return serviceUser.trackNotification(trackNotiRequest);
    }

}
