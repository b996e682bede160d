/*
 * Retrofit GETs for market data: crop output prices by date and market place, input prices by
 * type, date and location, the locations that have input prices, and credit, insurance, buyer and
 * seller directories filtered by state division and township. Every id parameter is a primitive
 * int, so each is always sent, 0 included.
 */
package co.cyrevik.goldenpaddy.rest.api;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface InterfaceMarketPrices {

    @GET("output_prices/search")
    Observable<ArrayList<CropPrice>> cropPrices(@Query("date") String date, @Query("market_place_id") int market_place_id);

    /**
     * Uses the same search path with an id as a path segment instead of the market_place_id query,
     * so (4, d) gives output_prices/search/4?date=d.
     */
    @GET("output_prices/search/{id}")
    Observable<ArrayList<CropPrice>> cropPriceList(@Path("id") int id, @Query("date") String date);

    /**
     * type becomes a path segment that Retrofit URL-encodes, so a space turns into %20. The state,
     * township and village ints always appear in the query.
     */
    @GET("input_prices/search/{type}")
    Observable<ArrayList<InputPrice>> inputPrices(@Path("type") String type, @Query("date") String date, @Query("state_division_id") int state_division_id, @Query("township_id") int township_id, @Query("village_id") int village_id);

    @GET("input_prices/locations")
    Observable<List<StateRegion>> inputPriceState();

    /**
     * Mirrors InterfaceLocationAPI's state, township and village chain under input_prices, with
     * the village step keyed by township id under input_prices/townships.
     */
    @GET("input_prices/locations/{id}/townships")
    Observable<List<Township>> inputPriceTownship(@Path("id") int id);

    @GET("input_prices/townships/{id}/villages")
    Observable<List<Town>> inputPriceTown(@Path("id") int id);

    @GET("input_prices/search_detail/{type}")
    Observable<ArrayList<InputPrice>> inputPriceDailyHistory(@Path("type") String type,
                                                             @Query("sub_product_category_id") int sub_product_category_id,
                                                             @Query("product_id") int product_id,
                                                             @Query("date") String date);

    @GET("market_places")
    Observable<ArrayList<MarketPlace>> marketPlace();

    @GET("credits")
    Observable<List<Credit>> creditList(@Query("state_division_id") int state_division_id, @Query("township_id") int township_id);

    @GET("insurances")
    Observable<List<Insurance>> insuranceList(@Query("state_division_id") int state_division_id, @Query("township_id") int township_id);

    @GET("buyers")
    Observable<List<Buyer>> buyerList(@Query("state_division_id") int state_division_id, @Query("township_id") int township_id);

    @GET("sellers")
    Observable<List<Seller>> sellerList(@Query("state_division_id") int state_division_id, @Query("township_id") int township_id);

    @GET("market_types")
    Observable<ArrayList<MarketType>> marketType();
}
