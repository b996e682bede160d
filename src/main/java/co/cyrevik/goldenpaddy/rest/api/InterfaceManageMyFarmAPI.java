/*
 * Declares the Retrofit endpoints behind farm-activity record keeping, all returning RxJava
 * Observables, so no request goes out until one is subscribed. GET calls load lookup lists such as
 * method useds, unit types, resources and pests. The POST calls take matching ids (method_used_id,
 * the unit type ids, buyer_id and the like) as int form fields. Each activity path has two POSTs:
 * a single-record call with typed @Field parameters that returns the detail model, and a Batch
 * call that sends one pre-serialized JSON string in the field _json and returns a MessageResponse.
 * Many single-record POSTs carry auth_token in the URL query while the record itself goes in the
 * form body, and every detail POST includes user_id.
 */
package co.cyrevik.goldenpaddy.rest.api;

import co.cyrevik.goldenpaddy.model.ApplicationMethodUsed;
import co.cyrevik.goldenpaddy.model.Buyer;
import co.cyrevik.goldenpaddy.model.BuyingDetail;
import co.cyrevik.goldenpaddy.model.CatchingDetail;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.model.CropProcessed;
import co.cyrevik.goldenpaddy.model.DiseaseManagementDetail;
import co.cyrevik.goldenpaddy.model.Equipment;
import co.cyrevik.goldenpaddy.model.FeedingDetail;
import co.cyrevik.goldenpaddy.model.FertilizingDetail;
import co.cyrevik.goldenpaddy.model.GrowthCycleDetail;
import co.cyrevik.goldenpaddy.model.HarvestingDetail;
import co.cyrevik.goldenpaddy.model.HousingPreparationDetail;
import co.cyrevik.goldenpaddy.model.IrrigationDetail;
import co.cyrevik.goldenpaddy.model.LandPreparation;
import co.cyrevik.goldenpaddy.model.MachineManual;
import co.cyrevik.goldenpaddy.model.MethodUsed;
import co.cyrevik.goldenpaddy.model.PestIdentificationDetail;
import co.cyrevik.goldenpaddy.model.PestIdentified;
import co.cyrevik.goldenpaddy.model.PestManagementDetail;
import co.cyrevik.goldenpaddy.model.ProcessingDetail;
import co.cyrevik.goldenpaddy.model.ProductCategory;
import co.cyrevik.goldenpaddy.model.Quantity;
import co.cyrevik.goldenpaddy.model.SeedingDetail;
import co.cyrevik.goldenpaddy.model.Seller;
import co.cyrevik.goldenpaddy.model.SellingAnimalDetail;
import co.cyrevik.goldenpaddy.model.SellingCropDetail;
import co.cyrevik.goldenpaddy.model.SellingEquipmentDetail;
import co.cyrevik.goldenpaddy.model.SubMethodUsed;
import co.cyrevik.goldenpaddy.model.TypeOfUnitBought;
import co.cyrevik.goldenpaddy.model.UnitType;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface InterfaceManageMyFarmAPI {

    /**
     * Lookup list for the land preparation form; like machineManual below, it takes no auth_token
     * or other parameter.
     */
    @GET("land_preparation_method_useds")
    Observable<ArrayList<MethodUsed>> landPreparationMethodUsed();

    @GET("land_preparation_resources")
    Observable<ArrayList<MachineManual>> machineManual();

    /**
     * auth_token goes in the query string and the rest go in the form body. Floats are sent in
     * their string form, so acres 2.5f goes out as acres=2.5 and 3f as acres=3.0. Int fields are
     * always present, 0 included, while a null note or detail_type is left out of the body rather
     * than sent empty.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("land_preparation_details")
    Observable<LandPreparation> landPreparationDetail(@Query("auth_token") String auth_token,
                                                      @Field("date_of_activity") String date_of_activity,
                                                      @Field("machine_manual_id") int machine_manual_id,
                                                      @Field("method_used_id") int method_used_id,
                                                      @Field("acres") float acres,
                                                      @Field("time_spent") float time_spent,
                                                      @Field("note") String note,
                                                      @Field("detail_type") String detail_type,
                                                      @Field("user_id") int user_id);

    @GET("pest_identification_method_useds")
    Observable<ArrayList<MethodUsed>> pestIdentifiedMethodUsed();

    /**
     * Pest list behind the pest_identified_id key, which both pestIdentificationDetail and
     * pestManagementDetail send.
     */
    @GET("pest_identifieds")
    Observable<ArrayList<PestIdentified>> pestIdentified();

    /**
     * Records an identification without any acres, quantity or product fields: just the method and
     * pest ids, a note, detail_type and user_id.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("pest_identification_details")
    Observable<PestIdentificationDetail> pestIdentificationDetail(@Query("auth_token") String auth_token,
                                                                  @Field("date_of_activity") String date_of_activity,
                                                                  @Field("pest_identification_method_used_id") int pest_identification_method_used_id,
                                                                  @Field("pest_identified_id") int pest_identified_id,
                                                                  @Field("note") String note,
                                                                  @Field("detail_type") String detail_type,
                                                                  @Field("user_id") int user_id);

    @GET("pest_management_application_method_useds")
    Observable<ArrayList<MethodUsed>> pestManagementMethodUsed();

    /**
     * Sends three float measures (acres, product_used, water_used) and identifies the product by
     * product_id together with a product_category string. Unlike the land preparation and
     * irrigation POSTs, it sends no detail_type.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("pest_management_details")
    Observable<PestManagementDetail> pestManagementDetail(@Query("auth_token") String auth_token,
                                                          @Field("date_of_activity") String date_of_activity,
                                                          @Field("pest_management_application_method_used_id") int pest_management_application_method_used_id,
                                                          @Field("pest_identified_id") int pest_identified_id,
                                                          @Field("acres") float acres,
                                                          @Field("product_used") float product_used,
                                                          @Field("water_used") float water_used,
                                                          @Field("note") String note,
                                                          @Field("product_id") int product_id,
                                                          @Field("product_category") String product_category,
                                                          @Field("user_id") int user_id);

    @GET("fertilizing_application_method_useds")
    Observable<ArrayList<ApplicationMethodUsed>> ferAppMethodUsed();

    /**
     * Sub-methods sit under one application method's path, so ferSubMethodUsed(4) requests
     * fertilizing_application_method_useds/4/sub_method_useds; the list depends on which method id
     * is passed.
     */
    @GET("fertilizing_application_method_useds/{id}/sub_method_useds")
    Observable<ArrayList<SubMethodUsed>> ferSubMethodUsed(@Path("id") int id);

    /**
     * Sends both the application method id and the sub-method id, four float measures including
     * time_spent, and product_id with product_category. auth_token goes in the query; there is no
     * detail_type.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("fertilizing_details")
    Observable<FertilizingDetail> fertilizingDetail(@Query("auth_token") String auth_token,
                                                    @Field("date_of_activity") String date_of_activity,
                                                    @Field("fertilizing_application_method_used_id") int fertilizing_application_method_used_id,
                                                    @Field("fertilizing_sub_method_used_id") int fertilizing_sub_method_used_id,
                                                    @Field("acres") float acres,
                                                    @Field("product_used") float product_used,
                                                    @Field("water_used") float water_used,
                                                    @Field("time_spent") float time_spent,
                                                    @Field("note") String note,
                                                    @Field("product_id") int product_id,
                                                    @Field("product_category") String product_category,
                                                    @Field("user_id") int user_id);

    /**
     * Returns Quantity items rather than MethodUsed, because irrigationDetail takes an
     * irrigation_quantity_id in place of a method id.
     */
    @GET("irrigation_quantities")
    Observable<ArrayList<Quantity>> irrigationQuantity();

    /**
     * Same shape as landPreparationDetail, with the quantity id in place of the resource and
     * method ids; acres and time_spent are floats.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("irrigation_details")
    Observable<IrrigationDetail> irrigationDetail(@Query("auth_token") String auth_token,
                                                  @Field("date_of_activity") String date_of_activity,
                                                  @Field("irrigation_quantity_id") int irrigation_quantity_id,
                                                  @Field("acres") float acres,
                                                  @Field("time_spent") float time_spent,
                                                  @Field("note") String note,
                                                  @Field("detail_type") String detail_type,
                                                  @Field("user_id") int user_id);

    /**
     * First of three lookup lists whose keys match processingDetail's crop_processed_id,
     * processing_method_used_id and processing_unit_type_id fields.
     */
    @GET("crop_processeds")
    Observable<ArrayList<CropProcessed>> cropProcessed();

    @GET("processing_method_useds")
    Observable<ArrayList<MethodUsed>> processingMethodUsed();

    @GET("processing_unit_types")
    Observable<ArrayList<UnitType>> processingUnitType();

    /**
     * quantity_of_units is an int, so a count of 2.5 cannot be expressed; the caller must convert
     * it first, and an (int) cast would send 2.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("processing_details")
    Observable<ProcessingDetail> processingDetail(@Query("auth_token") String auth_token,
                                                  @Field("date_of_activity") String date_of_activity,
                                                  @Field("crop_processed_id") int crop_processed_id,
                                                  @Field("processing_method_used_id") int processing_method_used_id,
                                                  @Field("processing_unit_type_id") int processing_unit_type_id,
                                                  @Field("quantity_of_units") int quantity_of_units,
                                                  @Field("note") String note,
                                                  @Field("detail_type") String detail_type,
                                                  @Field("user_id") int user_id);

    /**
     * Parameterless equipment list; sellingEquipmentDetail sends an equipment_id.
     */
    @GET("equipments")
    Observable<ArrayList<Equipment>> equipment();

    @GET("growth_cycle_method_useds")
    Observable<ArrayList<MethodUsed>> growthCycleMethodUsed();

    @GET("growth_cycle_unit_types")
    Observable<ArrayList<UnitType>> growthCycleUnitType();

    /**
     * Takes no auth_token parameter, and the user is given by the user_id field. Its free text
     * goes under the key notes rather than note as in most other POSTs. Both no_of_units and
     * no_of_animals are ints.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("growth_cycle_details")
    Observable<GrowthCycleDetail> growthCycleDetail(@Field("date_of_activity") String date_of_activity,
                                                    @Field("growth_cycle_method_used_id") int growth_cycle_method_used_id,
                                                    @Field("growth_cycle_unit_type_id") int growth_cycle_unit_type_id,
                                                    @Field("no_of_units") int no_of_units,
                                                    @Field("no_of_animals") int no_of_animals,
                                                    @Field("notes") String notes,
                                                    @Field("product_id") int product_id,
                                                    @Field("user_id") int user_id);

    /**
     * Same shape as growthCycleDetail without no_of_animals: no auth_token, and free text under
     * notes. The feeding unit type and method lookups it pairs with are declared further down.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("feeding_details")
    Observable<FeedingDetail> feedingDetail(@Field("date_of_activity") String date_of_activity,
                                            @Field("feeding_method_used_id") int feeding_method_used_id,
                                            @Field("feeding_unit_type_id") int feeding_unit_type_id,
                                            @Field("no_of_units") int no_of_units,
                                            @Field("notes") String notes,
                                            @Field("product_id") int product_id,
                                            @Field("user_id") int user_id);

    @GET("housing_preparation_method_useds")
    Observable<ArrayList<MethodUsed>> housingPreparationMethodUsed();

    /**
     * No auth_token. area_covered is an int while time_spent is a float, so 1.5 hours goes out as
     * time_spent=1.5, but an area must be a whole number.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("housing_preparation_details")
    Observable<HousingPreparationDetail> housingPreparationDetail(@Field("date_of_activity") String date_of_activity,
                                                                  @Field("housing_preparation_method_used_id") int housing_preparation_method_used_id,
                                                                  @Field("area_covered") int area_covered,
                                                                  @Field("time_spent") float time_spent,
                                                                  @Field("note") String note,
                                                                  @Field("detail_type") String detail_type,
                                                                  @Field("user_id") int user_id);

    @GET("seeding_method_useds")
    Observable<ArrayList<MethodUsed>> seedingMethodUsed();

    /**
     * auth_token goes in the query. no_of_seeds is an int, the product is sent as product_id plus
     * product_category, and no detail_type is sent.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("seeding_details")
    Observable<SeedingDetail> seedingDetail(@Query("auth_token") String auth_token,
                                            @Field("date_of_activity") String date_of_activity,
                                            @Field("seeding_method_used_id") int seeding_method_used_id,
                                            @Field("acres") float acres,
                                            @Field("no_of_seeds") int no_of_seeds,
                                            @Field("time_spent") float time_spent,
                                            @Field("note") String note,

                                            @Field("product_id") int product_id,
                                            @Field("product_category") String product_category,

                                            @Field("user_id") int user_id);

    /**
     * Lookup lists whose keys match feedingDetail's feeding_unit_type_id and
     * feeding_method_used_id fields.
     */
    @GET("feeding_unit_types")
    Observable<ArrayList<UnitType>> feedingUnitType();

    @GET("feeding_method_useds")
    Observable<ArrayList<MethodUsed>> feedingMethodUsed();

    /**
     * No auth_token. It counts animals rather than acres and sends product_id, product_category
     * and detail_type together.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("disease_management_details")
    Observable<DiseaseManagementDetail> diseaseManagementDetail(@Field("date_of_activity") String date_of_activity,
                                                                @Field("disease_management_method_used_id") int disease_management_method_used_id,
                                                                @Field("no_of_animals") int no_of_animals,
                                                                @Field("note") String note,
                                                                @Field("product_id") int product_id,
                                                                @Field("product_category") String product_category,
                                                                @Field("detail_type") String detail_type,
                                                                @Field("user_id") int user_id);

    @GET("disease_management_method_useds")
    Observable<ArrayList<MethodUsed>> diseaseManagementMethodUsed();

    @GET("catching_method_useds")
    Observable<ArrayList<MethodUsed>> catchingMethodUsed();

    /**
     * Smallest activity POST: method id, animal count, note, detail_type and user_id, with no
     * auth_token and no product fields.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("catching_details")
    Observable<CatchingDetail> catchingDetail(@Field("date_of_activity") String date_of_activity,
                                              @Field("catching_method_used_id") int catching_method_used_id,
                                              @Field("no_of_animals") int no_of_animals,
                                              @Field("note") String note,
                                              @Field("detail_type") String detail_type,
                                              @Field("user_id") int user_id);

    @GET("harvesting_method_useds")
    Observable<ArrayList<MethodUsed>> harvestingMethodUsed();

    /**
     * crop_harvested is a float while quantity_of_units is an int, so 120.5 and 3 are sent as
     * crop_harvested=120.5 and quantity_of_units=3. harvesting_unit_type_id names the
     * harvesting_unit_types list declared just below.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("harvesting_details")
    Observable<HarvestingDetail> harvestingDetail(@Query("auth_token") String auth_token,
                                                  @Field("date_of_activity") String date_of_activity,
                                                  @Field("harvesting_method_used_id") int harvesting_method_used_id,
                                                  @Field("harvesting_unit_type_id") int harvesting_unit_type_id,
                                                  @Field("acres") float acres,
                                                  @Field("crop_harvested") float crop_harvested,
                                                  @Field("quantity_of_units") int quantity_of_units,
                                                  @Field("note") String note,
                                                  @Field("detail_type") String detail_type,
                                                  @Field("user_id") int user_id);


    @GET("harvesting_unit_types")
    Observable<ArrayList<UnitType>> harvestingUnitType();

    /**
     * Top level of the grid of product categories for one knowledge title; mmfSubGrid requests the
     * level beneath one grid entry.
     */
    @GET("mmf_grids")
    Observable<ArrayList<ProductCategory>> mmfGrid(@Query("knowledge_title_id") int knowledge_title_id);

    /**
     * Both ints are always sent: the grid id fills the path and the title id the query, so (5, 2)
     * gives GET mmf_grids/5/sub_grids?knowledge_title_id=2.
     */
    @GET("mmf_grids/{id}/sub_grids")
    Observable<ArrayList<ProductCategory>> mmfSubGrid(@Path("id") int id,@Query("knowledge_title_id") int knowledge_title_id);

    /**
     * Posts to the same path as fertilizingDetail but sends the whole batch as a single form
     * field, _json, holding a JSON string the caller has already serialized. Retrofit form-encodes
     * that string, so braces and quotes travel percent-escaped. The reply is a MessageResponse
     * rather than the created records. A null jsonData leaves the body without the field.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("fertilizing_details")
    Observable<MessageResponse> fertilizingDetailBatch(@Field("_json") String jsonData);

    /**
     * Batch counterpart of pestManagementDetail; like every batch call here it takes no
     * auth_token, so the JSON string is its one per-call input.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("pest_management_details")
    Observable<MessageResponse> pestManagementDetailBatch(@Field("_json") String jsonData);

    /**
     * Batch counterpart of landPreparationDetail on land_preparation_details; the two methods
     * share the path and are told apart on the wire by their form fields and query.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("land_preparation_details")
    Observable<MessageResponse> landPreparationDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("pest_identification_details")
    Observable<MessageResponse> pestIdentificationDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("irrigation_details")
    Observable<MessageResponse> irrigationDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("processing_details")
    Observable<MessageResponse> processingDetailBatch(@Field("_json") String jsonData);

    /**
     * Batch counterpart of growthCycleDetail; the record keys inside the JSON are not checked
     * here, since the string is sent exactly as given.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("growth_cycle_details")
    Observable<MessageResponse> growthCycleDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("feeding_details")
    Observable<MessageResponse> feedingDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("housing_preparation_details")
    Observable<MessageResponse> housingPreparationDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("seeding_details")
    Observable<MessageResponse> seedingDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("disease_management_details")
    Observable<MessageResponse> diseaseManagementDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("catching_details")
    Observable<MessageResponse> catchingDetailBatch(@Field("_json") String jsonData);

    @FormUrlEncoded // this tag is for put and post
    @POST("harvesting_details")
    Observable<MessageResponse> harvestingDetailBatch(@Field("_json") String jsonData);


    /**
     * Creates a buyer with auth_token in the query and name, address, township_id and village_id
     * in the form body; a null name or address is dropped from the body.
     */
    @FormUrlEncoded
    @POST("buyers")
    Observable<Buyer> createBuyer(@Query("auth_token") String auth_token,
                                  @Field("name") String name,
                                  @Field("address") String address,
                                  @Field("township_id") int township_id,
                                  @Field("village_id") int village_id);

    /**
     * Unlike createBuyer, every parameter here is a query parameter on a GET, so (t, 3, 7)
     * requests buyers/search?auth_token=t&township_id=3&village_id=7.
     */
    @GET("buyers/search")
    Observable<ArrayList<Buyer> > searchBuyer(@Query("auth_token") String auth_token,
                                             @Query("township_id") int township_id,
                                             @Query("village_id") int village_id);

    /**
     * Mirrors createBuyer field for field but posts to sellers; the returned Seller's id is what
     * buyingDetail's seller_id refers to by name.
     */
    @FormUrlEncoded
    @POST("sellers")
    Observable<Seller> createSeller(@Query("auth_token") String auth_token,
                                    @Field("name") String name,
                                    @Field("address") String address,
                                    @Field("township_id") int township_id,
                                    @Field("village_id") int village_id);

    /**
     * Mirrors searchBuyer for sellers, with the same three query parameters always present.
     */
    @GET("sellers/search")
    Observable<ArrayList<Seller> > searchSeller(@Query("auth_token") String auth_token,
                                              @Query("township_id") int township_id,
                                              @Query("village_id") int village_id);

    /**
     * Same sub_crops GET as InterfaceMainCropAPI.getCrop; sellingCropDetail sends a sub_crop_id.
     */
    @GET("sub_crops")
    Observable<List<Crop>> crop();

    /**
     * Unit types for crop sales; besides sellingCropDetail, sellingAnimalDetail also sends a
     * selling_crop_unit_type_id.
     */
    @GET("selling_crop_unit_types")
    Observable<ArrayList<UnitType>> sellingUnitType();

    /**
     * units_sold and price_per_unit are ints, so a price of 1250.75 cannot be sent without first
     * converting it to an int. comment and note are separate keys, and a null in either is dropped
     * from the body.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("selling_crop_details")
    Observable<SellingCropDetail> sellingCropDetail(@Query("auth_token") String auth_token,
                                                    @Field("buyer_id") int buyer_id,
                                                    @Field("date_of_sale") String date_of_sale,
                                                    @Field("sub_crop_id") int sub_crop_id,
                                                    @Field("selling_crop_unit_type_id") int selling_crop_unit_type_id,
                                                    @Field("units_sold") int units_sold,
                                                    @Field("price_per_unit") int price_per_unit,
                                                    @Field("comment") String comment,
                                                    @Field("note") String note,
                                                    @Field("detail_type") String detail_type,
                                                    @Field("user_id") int user_id);

    /**
     * Batch counterpart of sellingCropDetail, posting the same _json field to
     * selling_crop_details.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("selling_crop_details")
    Observable<MessageResponse> sellingCropDetailBatch(@Field("_json") String jsonData);

    @GET("selling_equipment_unit_types")
    Observable<ArrayList<UnitType>> sellingEquipmentUnitType();

    /**
     * Same field set as sellingCropDetail, with equipment_id and selling_equipment_unit_type_id in
     * place of the crop and crop unit ids.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("selling_equipment_details")
    Observable<SellingEquipmentDetail> sellingEquipmentDetail(@Query("auth_token") String auth_token,
                                                              @Field("buyer_id") int buyer_id,
                                                              @Field("date_of_sale") String date_of_sale,
                                                              @Field("equipment_id") int equipment_id,
                                                              @Field("selling_equipment_unit_type_id") int selling_equipment_unit_type_id,
                                                              @Field("units_sold") int units_sold,
                                                              @Field("price_per_unit") int price_per_unit,
                                                              @Field("comment") String comment,
                                                              @Field("note") String note,
                                                              @Field("detail_type") String detail_type,
                                                              @Field("user_id") int user_id);

    @FormUrlEncoded // this tag is for put and post
    @POST("selling_equipment_details")
    Observable<MessageResponse> sellingEquipmentDetailBatch(@Field("_json") String jsonData);

    @GET("selling_animal_method_useds")
    Observable<ArrayList<MethodUsed>> sellingAnimalMethodUsed();

    /**
     * Takes no auth_token, unlike the crop and equipment sale POSTs. The wire keys are crop_id and
     * selling_crop_unit_type_id exactly as written in the annotations.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("selling_animal_details")
    Observable<SellingAnimalDetail> sellingAnimalDetail(@Field("buyer_id") int buyer_id,
                                                        @Field("date_of_sale") String date_of_sale,
                                                        @Field("crop_id") int crop_id,
                                                        @Field("selling_crop_unit_type_id") int selling_crop_unit_type_id,
                                                        @Field("units_sold") int units_sold,
                                                        @Field("price_per_unit") int price_per_unit,
                                                        @Field("comment") String comment,
                                                        @Field("note") String note,
                                                        @Field("detail_type") String detail_type,
                                                        @Field("user_id") int user_id);

    @FormUrlEncoded // this tag is for put and post
    @POST("selling_animal_details")
    Observable<MessageResponse> sellingAnimalDetailBatch(@Field("_json") String jsonData);

    /**
     * Returns TypeOfUnitBought items rather than UnitType like the other unit lists; buyingDetail
     * sends a buying_unit_type_id.
     */
    @GET("buying_unit_types")
    Observable<ArrayList<TypeOfUnitBought>> typeOfUnitBought();

    @FormUrlEncoded // this tag is for put and post
    @POST("buying_details")
    Observable<BuyingDetail> buyingDetail(@Query("auth_token") String auth_token,
                                                        @Field("seller_id") int seller_id,
                                                        @Field("buying_unit_type_id") int buying_unit_type,
                                                        @Field("date_of_purchase") String date_of_purchase,
                                                        @Field("unit_bought") int unit_bought,
                                                        @Field("price_per_unit") int price_per_unit,
                                                        @Field("comment") String comment,
                                                        @Field("note") String note,
                                                        @Field("product_id") int product_id,
                                                        @Field("product_category") String product_category,
                                                        @Field("user_id") int user_id);

    /**
     * Batch counterpart of buyingDetail; all the batch calls in this interface return
     * MessageResponse.
     */
    @FormUrlEncoded // this tag is for put and post
    @POST("buying_details")
    Observable<MessageResponse> buyingDetailBatch(@Field("_json") String jsonData);


}
