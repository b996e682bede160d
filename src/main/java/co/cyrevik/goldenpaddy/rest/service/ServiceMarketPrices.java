/*
 * Turns the market price endpoints of a Retrofit-built API into RxJava Observables that emit typed
 * response objects. The constructor creates the API proxy once, and every public method goes
 * through it. Each method passes fields of its request object to one API call as positional
 * arguments, then uses flatMap to hand each emitted list to a private helper. The helper stores
 * that list in a new response object and re-emits it with Observable.just. No state is shared
 * between calls apart from the proxy, so the methods can be called in any order, and errors from
 * the API Observable reach the subscriber unchanged through flatMap.
 */
package co.cyrevik.goldenpaddy.rest.service;

import android.util.Log;

import co.cyrevik.goldenpaddy.model.Buyer;
import co.cyrevik.goldenpaddy.model.Credit;
import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.model.Insurance;
import co.cyrevik.goldenpaddy.model.MarketPlace;
import co.cyrevik.goldenpaddy.model.MarketType;
import co.cyrevik.goldenpaddy.model.Seller;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.api.InterfaceMarketPrices;
import co.cyrevik.goldenpaddy.rest.request.location.TownByTownshipRequest;
import co.cyrevik.goldenpaddy.rest.request.location.TownshipByStateRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.BuyerListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.CreditListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.CropPriceListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.CropPriceRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceDailyHistoryRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.InsuranceListRequest;
import co.cyrevik.goldenpaddy.rest.request.market_price.SellerListRequest;
import co.cyrevik.goldenpaddy.rest.response.location.StateRegionResponse;
import co.cyrevik.goldenpaddy.rest.response.location.TownResponse;
import co.cyrevik.goldenpaddy.rest.response.location.TownshipResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.BuyerListResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.CreditListResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.CropPriceResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.InputPriceResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.InsuranceListResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.MarketPlaceResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.MarketTypeResponse;
import co.cyrevik.goldenpaddy.rest.response.market_price.SellerListResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class ServiceMarketPrices {

    /**
     * Proxy produced by Retrofit for InterfaceMarketPrices. Every public method reaches the
     * network through it, and it is assigned only in the constructor.
     */
    private InterfaceMarketPrices interfaceMarketPrices;
    private Gson gson;

    /**
     * The Retrofit must be able to adapt the interface's rx.Observable return types and convert
     * the bodies into the model lists. Retrofit may only check this when an interface method is
     * first invoked, not when create() runs.
     */
    public ServiceMarketPrices(Retrofit retrofit){
        interfaceMarketPrices = retrofit.create(InterfaceMarketPrices.class);
        gson = new Gson();
    }

    /**
     * Takes no arguments. Each list the API emits becomes the marketTypeList of a new
     * MarketTypeResponse.
     */
    public Observable<MarketTypeResponse> marketType() {
        return interfaceMarketPrices.marketType()
                .flatMap(new Func1<ArrayList<MarketType>, Observable<MarketTypeResponse>>() {
                    @Override
                    public Observable<MarketTypeResponse> call(ArrayList<MarketType> marketTypeArrayList) {
                        return parseMarketTypeResponse(marketTypeArrayList);
                    }
                });
    }

    public Observable<CropPriceResponse> cropPrices(CropPriceRequest request) {
        // Runs when cropPrices() is called, not when someone subscribes. It logs the date and
        // market place id at info level under the DEVTAG tag. Because it reads request eagerly, a
        // null request throws here synchronously instead of arriving through onError.
        Log.i("DEVTAG", request.date+" "+request.market_place_id);
        // Arguments go in positional order, date first and then market place id. This order must
        // match the parameter order declared in InterfaceMarketPrices.
        return interfaceMarketPrices.cropPrices(request.date, request.market_place_id)
                .flatMap(new Func1<ArrayList<CropPrice>, Observable<CropPriceResponse>>() {
                    @Override
                    public Observable<CropPriceResponse> call(ArrayList<CropPrice> cropPriceArrayList) {
                        return parseCropPricesResponse(cropPriceArrayList);
                    }
                });
    }

    /**
     * Passes five request fields in the order type, date, state_division_id, township_id,
     * village_id. Swapping any two of them sends the wrong value to the matching interface
     * parameter without any compile error when their types agree.
     */
    public Observable<InputPriceResponse> inputPrices(InputPriceRequest request) {
        return interfaceMarketPrices.inputPrices(request.type, request.date, request.state_division_id, request.township_id, request.village_id)
                .flatMap(new Func1<ArrayList<InputPrice>, Observable<InputPriceResponse>>() {
                    @Override
                    public Observable<InputPriceResponse> call(ArrayList<InputPrice> inputPricesList) {
                        return parseInputPricesResponse(inputPricesList);
                    }
                });
    }

    /**
     * Queries by crop_id and date but reuses parseCropPricesResponse. Its result has the same
     * CropPriceResponse type as cropPrices(), so a subscriber cannot tell from the type which
     * endpoint produced the list.
     */
    public Observable<CropPriceResponse> cropPriceList(CropPriceListRequest request) {
        return interfaceMarketPrices.cropPriceList(request.crop_id, request.date)
                .flatMap(new Func1<ArrayList<CropPrice>, Observable<CropPriceResponse>>() {
                    @Override
                    public Observable<CropPriceResponse> call(ArrayList<CropPrice> cropPriceArrayList) {
                        return parseCropPricesResponse(cropPriceArrayList);
                    }
                });
    }

    /**
     * Takes no arguments. The emitted ArrayList becomes marketPlaceList.
     */
    public Observable<MarketPlaceResponse> marketPlace() {
        return interfaceMarketPrices.marketPlace()
                .flatMap(new Func1<ArrayList<MarketPlace>, Observable<MarketPlaceResponse>>() {
                    @Override
                    public Observable<MarketPlaceResponse> call(ArrayList<MarketPlace> marketPlaces) {
                        return parseMarketPlaceResponse(marketPlaces);
                    }
                });
    }

    /**
     * Unlike the methods above, the API here emits a List rather than an ArrayList, and the helper
     * accepts List to match.
     */
    public Observable<StateRegionResponse> inputPriceState() {
        return interfaceMarketPrices.inputPriceState()
                .flatMap(new Func1<List<StateRegion>, Observable<StateRegionResponse>>() {
                    @Override
                    public Observable<StateRegionResponse> call(List<StateRegion> stateRegionList) {
                        return parseStateResponse(stateRegionList);
                    }
                });
    }

    /**
     * Sends only request.stateId. The township list the API emits is wrapped unchanged as
     * townshipList.
     */
    public Observable<TownshipResponse> inputPriceTownship(TownshipByStateRequest request) {
        return interfaceMarketPrices.inputPriceTownship(request.stateId)
                .flatMap(new Func1<List<Township>, Observable<TownshipResponse>>() {
                    @Override
                    public Observable<TownshipResponse> call(List<Township> townshipList) {
                        return parseTownshipResponse(townshipList);
                    }
                });
    }

    /**
     * Sends only request.townshipId and wraps the emitted towns as townList.
     */
    public Observable<TownResponse> inputPriceTown(TownByTownshipRequest request) {
        return interfaceMarketPrices.inputPriceTown(request.townshipId)
                .flatMap(new Func1<List<Town>, Observable<TownResponse>>() {
                    @Override
                    public Observable<TownResponse> call(List<Town> townList) {
                        return parseTownResponse(townList);
                    }
                });
    }

    /**
     * Queries by type, sub_product_category_id, product_id and date, in that positional order. It
     * reuses parseInputPricesResponse, so it emits the same InputPriceResponse type as
     * inputPrices().
     */
    public Observable<InputPriceResponse> inputPriceDailyHistory(InputPriceDailyHistoryRequest request) {
        return interfaceMarketPrices.inputPriceDailyHistory(request.type, request.sub_product_category_id, request.product_id, request.date)
                .flatMap(new Func1<ArrayList<InputPrice>, Observable<InputPriceResponse>>() {
                    @Override
                    public Observable<InputPriceResponse> call(ArrayList<InputPrice> inputPricesList) {
                        return parseInputPricesResponse(inputPricesList);
                    }
                });
    }

    public Observable<SellerListResponse> sellerList(SellerListRequest request) {
        // Like the log in cropPrices(), this reads request when the method is called, before any
        // subscription. A null request therefore fails synchronously.
        Log.i("DEVTAG", request.state_division_id+" "+request.township_id);
        return interfaceMarketPrices.sellerList(request.state_division_id, request.township_id)
                .flatMap(new Func1<List<Seller>, Observable<SellerListResponse>>() {
                    @Override
                    public Observable<SellerListResponse> call(List<Seller> sellerList) {
                        return parseSellerListResponse(sellerList);
                    }
                });
    }

    public Observable<BuyerListResponse> buyerList(BuyerListRequest request) {
        Log.i("DEVTAG", request.state_division_id+" "+request.township_id);
        // Sends the same two location fields as sellerList(), in the same order, and emits
        // BuyerListResponse.
        return interfaceMarketPrices.buyerList(request.state_division_id, request.township_id)
                .flatMap(new Func1<List<Buyer>, Observable<BuyerListResponse>>() {
                    @Override
                    public Observable<BuyerListResponse> call(List<Buyer> buyerList) {
                        return parseBuyerListResponse(buyerList);
                    }
                });
    }

    /**
     * Takes the same state_division_id and township_id arguments as the seller and buyer lists,
     * but logs nothing.
     */
    public Observable<CreditListResponse> creditList(CreditListRequest request) {
        return interfaceMarketPrices.creditList(request.state_division_id, request.township_id)
                .flatMap(new Func1<List<Credit>, Observable<CreditListResponse>>() {
                    @Override
                    public Observable<CreditListResponse> call(List<Credit> creditList) {
                        return parseCreditListResponse(creditList);
                    }
                });
    }

    /**
     * Same argument pattern as creditList(). The emitted insurance list becomes insuranceList.
     */
    public Observable<InsuranceListResponse> insuranceList(InsuranceListRequest request) {
        return interfaceMarketPrices.insuranceList(request.state_division_id, request.township_id)
                .flatMap(new Func1<List<Insurance>, Observable<InsuranceListResponse>>() {
                    @Override
                    public Observable<InsuranceListResponse> call(List<Insurance> insuranceList) {
                        return parseInsuranceListResponse(insuranceList);
                    }
                });
    }

    /**
     * Helpers of this shape store the list reference exactly as received, without copying or
     * filtering it. A null or empty list from the API still produces one response whose list field
     * is null or empty.
     */
    private Observable<MarketTypeResponse> parseMarketTypeResponse(ArrayList<MarketType> marketTypeArrayList) {
        MarketTypeResponse response = new MarketTypeResponse();
        response.marketTypeList = marketTypeArrayList;
        return Observable.just(response);
    }

    /**
     * Shared by cropPrices() and cropPriceList(), so a change here affects both endpoints.
     */
    private Observable<CropPriceResponse> parseCropPricesResponse(ArrayList<CropPrice> cropPriceArrayList) {
        CropPriceResponse response = new CropPriceResponse();
        response.cropPriceList = cropPriceArrayList;
        return Observable.just(response);
    }

    /**
     * Shared by inputPrices() and inputPriceDailyHistory().
     */
    private Observable<InputPriceResponse> parseInputPricesResponse(ArrayList<InputPrice> inputPricesList) {
        InputPriceResponse response = new InputPriceResponse();
        response.inputPriceList = inputPricesList;
        return Observable.just(response);
    }

    private Observable<MarketPlaceResponse> parseMarketPlaceResponse(ArrayList<MarketPlace> marketPlaces) {
        MarketPlaceResponse response = new MarketPlaceResponse();
        response.marketPlaceList = marketPlaces;
        return Observable.just(response);
    }

    /**
     * Stores the list as stateList. The field name differs from the parameter name.
     */
    private Observable<StateRegionResponse> parseStateResponse(List<StateRegion> stateRegionList) {
        StateRegionResponse response = new StateRegionResponse();
        response.stateList = stateRegionList;
        return Observable.just(response);
    }

    private Observable<TownshipResponse> parseTownshipResponse(List<Township> townshipList) {
        TownshipResponse response = new TownshipResponse();
        response.townshipList = townshipList;
        return Observable.just(response);
    }

    private Observable<TownResponse> parseTownResponse(List<Town> townList) {
        TownResponse response = new TownResponse();
        response.townList = townList;
        return Observable.just(response);
    }

    private Observable<SellerListResponse> parseSellerListResponse(List<Seller> sellerList) {
        SellerListResponse response = new SellerListResponse();
        response.sellerList = sellerList;
        return Observable.just(response);
    }

    private Observable<BuyerListResponse> parseBuyerListResponse(List<Buyer> buyerList) {
        BuyerListResponse response = new BuyerListResponse();
        response.buyerList = buyerList;
        return Observable.just(response);
    }

    private Observable<CreditListResponse> parseCreditListResponse(List<Credit> creditList) {
        CreditListResponse response = new CreditListResponse();
        response.creditList = creditList;
        return Observable.just(response);
    }

    private Observable<InsuranceListResponse> parseInsuranceListResponse(List<Insurance> insuranceList) {
        InsuranceListResponse response = new InsuranceListResponse();
        response.insuranceList = insuranceList;
        return Observable.just(response);
    }
}
