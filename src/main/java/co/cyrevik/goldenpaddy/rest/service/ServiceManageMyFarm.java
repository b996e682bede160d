/*
 * Turns the manage-my-farm HTTP endpoints into RxJava 1 Observables for the rest of the app.
 * Record calls copy a request object's public fields into positional arguments on the Retrofit
 * proxy. A flatMap then hands the deserialized model to a private parse helper, which stores it in
 * a response wrapper and emits it through Observable.just. Lookup calls fetch lists the same way
 * and reuse the helpers, several sharing one wrapper type. Batch calls forward a caller-built
 * string and return the proxy's MessageResponse untouched. Both fields are set in the constructor
 * and never reassigned, so calls share no per-request state.
 */
package co.cyrevik.goldenpaddy.rest.service;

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
import co.cyrevik.goldenpaddy.rest.api.InterfaceManageMyFarmAPI;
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
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;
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

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

/**
 * No public method subscribes to anything. Each returns a chain, so no flatMap function here runs
 * until the caller subscribes, and the caller's schedulers decide which thread receives the
 * result.
 */
public class ServiceManageMyFarm {

    /**
     * The Retrofit proxy that every public method calls. Its declared parameter order is the
     * contract the long argument lists below must follow, because Java matches arguments by
     * position, not by request field names.
     */
    private InterfaceManageMyFarmAPI interfaceManageMyFarmAPI;
    private Gson gson;

    /**
     * The Retrofit passed in must already have a converter that can build the model and
     * MessageResponse types from replies, and an RxJava call adapter, since the proxy's methods
     * return Observables. Without them, Retrofit throws when an endpoint method is first invoked.
     */
    public ServiceManageMyFarm(Retrofit retrofitManageMyFarm) {
        // Retrofit.create builds the proxy once here, and later calls reuse it instead of
        // re-creating the interface implementation.
        interfaceManageMyFarmAPI = retrofitManageMyFarm.create(InterfaceManageMyFarmAPI.class);
        gson = new Gson();
    }

    /**
     * Sends one buying entry. The eleven arguments run from auth_token to user_id in the order of
     * the proxy's buyingDetail parameters. If two adjacent fields share a type, swapping them
     * still compiles but sends each value in the other's slot.
     */
    public Observable<BuyingResponse> buyingDetail(BuyingRequest buyingRequest) {
        // flatMap receives the BuyingDetail parsed from the reply and substitutes one
        // BuyingResponse for it. A network or HTTP failure arrives as onError, which flatMap
        // forwards without calling the function.
        return interfaceManageMyFarmAPI.buyingDetail(buyingRequest.auth_token, buyingRequest.seller_id, buyingRequest.buying_unit_type_id, buyingRequest.date_of_purchase, buyingRequest.unit_bought, buyingRequest.price_per_unit, buyingRequest.comment, buyingRequest.note, buyingRequest.product_id, buyingRequest.product_category, buyingRequest.user_id)
                .flatMap(new Func1<BuyingDetail, Observable<BuyingResponse>>() {
                    // call runs once for each item the proxy's Observable emits, on whichever
                    // thread delivers that item.
                    @Override
                    public Observable<BuyingResponse> call(BuyingDetail buyingDetail) {
                        // Wrapping is kept in the private helpers at the end of the class, so a
                        // change to a response shape is made there rather than in each chain.
                        return parseBuyingDetailResponse(buyingDetail);
                    }
                });
    }

    /**
     * Forwards the batch string unchanged as the only argument. No token, parsing or encoding is
     * added here, so the caller must supply the complete payload the endpoint expects. The proxy's
     * MessageResponse is returned without a flatMap step.
     */
    public Observable<MessageResponse> buyingDetailBatch(String buyingResquestBatch) {
        return interfaceManageMyFarmAPI.buyingDetailBatch(buyingResquestBatch);
    }

    /**
     * Only auth_token, township_id and village_id leave the search request. The two location ids
     * are the filters sent along with the token.
     */
    public Observable<SellerSearchResponse> searchSeller(SellerSearchRequest sellerSearchRequest) {
        return interfaceManageMyFarmAPI.searchSeller(sellerSearchRequest.auth_token, sellerSearchRequest.township_id, sellerSearchRequest.village_id)
                .flatMap(new Func1<ArrayList<Seller>, Observable<SellerSearchResponse>>() {
                    @Override
                    public Observable<SellerSearchResponse> call(ArrayList<Seller> sellers) {
                        // An empty seller list still produces one SellerSearchResponse holding
                        // that empty list. Subscribers therefore see onNext followed by
                        // onCompleted, not an empty stream or an error.
                        return parseSellerSearchResponse(sellers);
                    }
                });
    }

    /**
     * Creates a seller from five fields: token, name, address, township_id and village_id. The
     * emitted SellerResponse wraps the Seller deserialized from the reply, not sellerRequest, so
     * anything that differs between the two is read from the reply.
     */
    public Observable<SellerResponse> createSeller(SellerRequest sellerRequest) {
        return interfaceManageMyFarmAPI.createSeller(sellerRequest.auth_token, sellerRequest.name, sellerRequest.address, sellerRequest.township_id, sellerRequest.village_id)
                .flatMap(new Func1<Seller, Observable<SellerResponse>>() {
                    @Override
                    public Observable<SellerResponse> call(Seller seller) {
                        // One Seller in, one SellerResponse out, through the same helper pattern
                        // as the other single-object calls.
                        return parseSellerResponse(seller);
                    }
                });
    }

    /**
     * Nine arguments: token, activity date, machine_manual_id, method_used_id, acres, time_spent,
     * note, detail_type and user_id. Unlike buying and seeding, it sends detail_type and no
     * product_id or product_category, so the request classes are not interchangeable.
     */
    public Observable<LandPreparationResponse> landPreparationDetail(LandPreparationRequest landPreparationRequest) {
        return interfaceManageMyFarmAPI.landPreparationDetail(landPreparationRequest.auth_token, landPreparationRequest.date_of_activity, landPreparationRequest.machine_manual_id, landPreparationRequest.method_used_id, landPreparationRequest.acres, landPreparationRequest.time_spent, landPreparationRequest.note, landPreparationRequest.detail_type, landPreparationRequest.user_id)
                .flatMap(new Func1<LandPreparation, Observable<LandPreparationResponse>>() {
                    @Override
                    public Observable<LandPreparationResponse> call(LandPreparation landPreparation) {
                        // A failed request never reaches this point, so
                        // parseLandPreparationResponse only sees successfully converted replies.
                        return parseLandPreparationResponse(landPreparation);
                    }
                });
    }

    /**
     * Pass-through batch call. The string is neither checked nor parsed here, so malformed content
     * surfaces only as an onError from the request itself.
     */
    public Observable<MessageResponse> landPreparationDetailBatch(String landPreparationDetailBatch) {
        return interfaceManageMyFarmAPI.landPreparationDetailBatch(landPreparationDetailBatch);
    }

    /**
     * Ten arguments. no_of_seeds sits between acres and time_spent, and product_id with
     * product_category take the place of the detail_type that land preparation sends.
     */
    public Observable<SeedingResponse> seedingDetail(SeedingRequest seedingRequest) {
        return interfaceManageMyFarmAPI.seedingDetail(seedingRequest.auth_token, seedingRequest.date_of_activity, seedingRequest.method_used_id, seedingRequest.acres, seedingRequest.no_of_seeds, seedingRequest.time_spent, seedingRequest.note, seedingRequest.product_id, seedingRequest.product_category, seedingRequest.user_id)
                .flatMap(new Func1<SeedingDetail, Observable<SeedingResponse>>() {
                    @Override
                    public Observable<SeedingResponse> call(SeedingDetail seedingDetail) {
                        // The SeedingDetail passes straight into the wrapper; no field of the
                        // reply is inspected or adjusted on the way.
                        return parseSeedingResponse(seedingDetail);
                    }
                });
    }

    /**
     * Batch counterpart of seedingDetail. Instead of ten typed arguments it takes one string, and
     * any token or user id must already be inside that string if the endpoint needs them.
     */
    public Observable<MessageResponse> seedingDetailBatch(String seedingDetailBatch) {
        return interfaceManageMyFarmAPI.seedingDetailBatch(seedingDetailBatch);
    }

    /**
     * Eight arguments, with irrigation_quantity_id in third place. No free quantity value is sent,
     * only that id, followed by acres, time_spent, note, detail_type and user_id.
     */
    public Observable<IrrigationResponse> irrigationDetail(IrrigationRequest irrigationRequest) {
        return interfaceManageMyFarmAPI.irrigationDetail(irrigationRequest.auth_token, irrigationRequest.date_of_activity, irrigationRequest.irrigation_quantity_id, irrigationRequest.acres, irrigationRequest.time_spent, irrigationRequest.note, irrigationRequest.detail_type, irrigationRequest.user_id)
                .flatMap(new Func1<IrrigationDetail, Observable<IrrigationResponse>>() {
                    @Override
                    public Observable<IrrigationResponse> call(IrrigationDetail irrigationDetail) {
                        // Emits exactly one IrrigationResponse for the single IrrigationDetail the
                        // reply yields.
                        return parseIrrigationResponse(irrigationDetail);
                    }
                });
    }

    /**
     * Like the other batch methods, it returns the proxy's Observable directly, so the
     * MessageResponse is whatever the converter built from the reply.
     */
    public Observable<MessageResponse> irrigationDetailBatch(String irrigationDetailBatch) {
        return interfaceManageMyFarmAPI.irrigationDetailBatch(irrigationDetailBatch);
    }

    /**
     * Twelve arguments, the longest list in the class. The application method id and the
     * sub-method id travel together, followed by acres, product_used, water_used and time_spent.
     * product_id and product_category come after the note.
     */
    public Observable<FertilizingResponse> fertilizingDetail(FertilizingRequest fertilizingRequest) {
        return interfaceManageMyFarmAPI.fertilizingDetail(fertilizingRequest.auth_token, fertilizingRequest.date_of_activity, fertilizingRequest.fertilizing_application_method_used_id, fertilizingRequest.fertilizing_sub_method_used_id, fertilizingRequest.acres, fertilizingRequest.product_used, fertilizingRequest.water_used, fertilizingRequest.time_spent, fertilizingRequest.note, fertilizingRequest.product_id, fertilizingRequest.product_category, fertilizingRequest.user_id)
                .flatMap(new Func1<FertilizingDetail, Observable<FertilizingResponse>>() {
                    @Override
                    public Observable<FertilizingResponse> call(FertilizingDetail fertilizingDetail) {
                        // The wrapper holds the FertilizingDetail under fertilizingDetail and
                        // nothing else is set on it here.
                        return parseFertilizingResponse(fertilizingDetail);
                    }
                });
    }

    /**
     * Batch form of fertilizingDetail. The twelve-field layout above has no effect on this call,
     * since only the caller's string is sent.
     */
    public Observable<MessageResponse> fertilizingDetailBatch(String fertilizingDetailBatch) {
        return interfaceManageMyFarmAPI.fertilizingDetailBatch(fertilizingDetailBatch);
    }

    /**
     * Seven arguments: token, date, the identification method id, pest_identified_id, note,
     * detail_type and user_id. No acreage or product fields are sent.
     */
    public Observable<PestIdentificationResponse> pestIdentificationDetail(PestIdentificationRequest pestIdentificationRequest) {
        return interfaceManageMyFarmAPI.pestIdentificationDetail(pestIdentificationRequest.auth_token, pestIdentificationRequest.date_of_activity, pestIdentificationRequest.pest_identification_method_used_id, pestIdentificationRequest.pest_identified_id, pestIdentificationRequest.note, pestIdentificationRequest.detail_type, pestIdentificationRequest.user_id)
                .flatMap(new Func1<PestIdentificationDetail, Observable<PestIdentificationResponse>>() {
                    @Override
                    public Observable<PestIdentificationResponse> call(PestIdentificationDetail pestIdentificationDetail) {
                        // Same single-emission wrapping as the other record calls, producing a
                        // PestIdentificationResponse.
                        return parsePestIdentificationResponse(pestIdentificationDetail);
                    }
                });
    }

    /**
     * Sends the prepared batch string; no per-record fields from PestIdentificationRequest are
     * involved.
     */
    public Observable<MessageResponse> pestIdentificationDetailBatch(String pestIdentificationDetailBatch) {
        return interfaceManageMyFarmAPI.pestIdentificationDetailBatch(pestIdentificationDetailBatch);
    }

    /**
     * Eleven arguments. It reuses pest_identified_id as pest identification does, and adds acres,
     * product_used and water_used, plus product_id and product_category instead of detail_type.
     */
    public Observable<PestManagementResponse> pestManagementDetail(PestManagementRequest pestManagementRequest) {
        return interfaceManageMyFarmAPI.pestManagementDetail(pestManagementRequest.auth_token, pestManagementRequest.date_of_activity, pestManagementRequest.pest_management_application_method_used_id, pestManagementRequest.pest_identified_id, pestManagementRequest.acres, pestManagementRequest.product_used, pestManagementRequest.water_used, pestManagementRequest.note, pestManagementRequest.product_id, pestManagementRequest.product_category, pestManagementRequest.user_id)
                .flatMap(new Func1<PestManagementDetail, Observable<PestManagementResponse>>() {
                    @Override
                    public Observable<PestManagementResponse> call(PestManagementDetail pestManagementDetail) {
                        // Wraps the PestManagementDetail from the reply; an empty or failed reply
                        // produces no wrapper.
                        return parsePestManagementResponse(pestManagementDetail);
                    }
                });
    }

    /**
     * Pass-through batch call with the same contract as its siblings: the caller owns the payload
     * format.
     */
    public Observable<MessageResponse> pestManagementDetailBatch(String pestManagementDetailBatch) {
        return interfaceManageMyFarmAPI.pestManagementDetailBatch(pestManagementDetailBatch);
    }

    /**
     * Ten arguments. The unit type id follows the method id, and crop_harvested and
     * quantity_of_units follow acres, ahead of note, detail_type and user_id.
     */
    public Observable<HarvestingResponse> harvestingDetail(HarvestingRequest harvestingRequest) {
        return interfaceManageMyFarmAPI.harvestingDetail(harvestingRequest.auth_token, harvestingRequest.date_of_activity, harvestingRequest.harvesting_method_used_id, harvestingRequest.harvesting_unit_type_id, harvestingRequest.acres, harvestingRequest.crop_harvested, harvestingRequest.quantity_of_units, harvestingRequest.note, harvestingRequest.detail_type, harvestingRequest.user_id)
                .flatMap(new Func1<HarvestingDetail, Observable<HarvestingResponse>>() {
                    @Override
                    public Observable<HarvestingResponse> call(HarvestingDetail harvestingDetail) {
                        // Produces one HarvestingResponse per HarvestingDetail received from the
                        // proxy.
                        return parseHarvestingResponse(harvestingDetail);
                    }
                });
    }

    /**
     * Batch upload for harvesting entries, returned as the proxy's MessageResponse with no
     * mapping.
     */
    public Observable<MessageResponse> harvestingDetailBatch(String harvestingDetailBatch) {
        return interfaceManageMyFarmAPI.harvestingDetailBatch(harvestingDetailBatch);
    }

    /**
     * Nine arguments, starting with crop_processed_id after the date. No acres field is sent, so
     * quantity_of_units is the only amount in a processing entry.
     */
    public Observable<ProcessingResponse> processingDetail(ProcessingRequest processingRequest) {
        return interfaceManageMyFarmAPI.processingDetail(processingRequest.auth_token, processingRequest.date_of_activity, processingRequest.crop_processed_id, processingRequest.processing_method_used_id, processingRequest.processing_unit_type_id, processingRequest.quantity_of_units, processingRequest.note, processingRequest.detail_type, processingRequest.user_id)
                .flatMap(new Func1<ProcessingDetail, Observable<ProcessingResponse>>() {
                    @Override
                    public Observable<ProcessingResponse> call(ProcessingDetail processingDetail) {
                        // Wraps the ProcessingDetail as processingDetail in a fresh
                        // ProcessingResponse.
                        return parseProcessingResponse(processingDetail);
                    }
                });
    }

    /**
     * Batch counterpart of processingDetail; the string replaces all nine typed arguments.
     */
    public Observable<MessageResponse> processingDetailBatch(String processingDetailBatch) {
        return interfaceManageMyFarmAPI.processingDetailBatch(processingDetailBatch);
    }

    /**
     * Eleven arguments, led by auth_token and buyer_id. sub_crop_id names the item, followed by
     * unit type, units_sold, price_per_unit, comment and note. No total is computed or sent here.
     */
    public Observable<SellingCropResponse> sellingCropDetail(SellingCropRequest sellingCropRequest) {
        return interfaceManageMyFarmAPI.sellingCropDetail(sellingCropRequest.auth_token, sellingCropRequest.buyer_id, sellingCropRequest.date_of_sale, sellingCropRequest.sub_crop_id, sellingCropRequest.selling_crop_unit_type_id, sellingCropRequest.units_sold, sellingCropRequest.price_per_unit, sellingCropRequest.comment, sellingCropRequest.note, sellingCropRequest.detail_type, sellingCropRequest.user_id)
                .flatMap(new Func1<SellingCropDetail, Observable<SellingCropResponse>>() {
                    @Override
                    public Observable<SellingCropResponse> call(SellingCropDetail sellingCropDetail) {
                        // One SellingCropResponse per reply, holding the SellingCropDetail
                        // reference as received.
                        return parseSellingCropResponse(sellingCropDetail);
                    }
                });
    }

    /**
     * Sends the batch string as is. Retries, chunking or ordering of entries inside it are left to
     * the caller.
     */
    public Observable<MessageResponse> sellingCropDetailBatch(String sellingCropDetailBatch) {
        return interfaceManageMyFarmAPI.sellingCropDetailBatch(sellingCropDetailBatch);
    }

    /**
     * Same eleven-slot layout as sellingCropDetail, with equipment_id in place of sub_crop_id. The
     * two requests line up field for field apart from that id and the unit type field's name.
     */
    public Observable<SellingEquipmentResponse> sellingEquipmentDetail(SellingEquipmentRequest sellingEquipmentRequest) {
        return interfaceManageMyFarmAPI.sellingEquipmentDetail(sellingEquipmentRequest.auth_token, sellingEquipmentRequest.buyer_id, sellingEquipmentRequest.date_of_sale, sellingEquipmentRequest.equipment_id, sellingEquipmentRequest.selling_equipment_unit_type_id, sellingEquipmentRequest.units_sold, sellingEquipmentRequest.price_per_unit, sellingEquipmentRequest.comment, sellingEquipmentRequest.note, sellingEquipmentRequest.detail_type, sellingEquipmentRequest.user_id)
                .flatMap(new Func1<SellingEquipmentDetail, Observable<SellingEquipmentResponse>>() {
                    @Override
                    public Observable<SellingEquipmentResponse> call(SellingEquipmentDetail sellingEquipmentDetail) {
                        // Wraps the SellingEquipmentDetail; the equipment itself is not looked up
                        // or attached here.
                        return parseSellingEquipmentResponse(sellingEquipmentDetail);
                    }
                });
    }

    /**
     * Batch form of equipment sales; returns the proxy's MessageResponse directly.
     */
    public Observable<MessageResponse> sellingEquipmentDetailBatch(String sellingEquipmentDetailBatch) {
        return interfaceManageMyFarmAPI.sellingEquipmentDetailBatch(sellingEquipmentDetailBatch);
    }

    /**
     * Mirror of searchSeller for buyers. The token, township_id and village_id are the only values
     * sent.
     */
    public Observable<BuyerSearchResponse> searchBuyer(BuyerSearchRequest buyerSearchRequest) {
        return interfaceManageMyFarmAPI.searchBuyer(buyerSearchRequest.auth_token, buyerSearchRequest.township_id, buyerSearchRequest.village_id)
                .flatMap(new Func1<ArrayList<Buyer>, Observable<BuyerSearchResponse>>() {
                    @Override
                    public Observable<BuyerSearchResponse> call(ArrayList<Buyer> buyers) {
                        // The buyer list is handed to the helper as received, so order and
                        // duplicates are exactly those of the reply.
                        return parseBuyerSearchResponse(buyers);
                    }
                });
    }

    /**
     * Mirror of createSeller, with the same five fields in the same order, returning a
     * BuyerResponse around the Buyer taken from the reply.
     */
    public Observable<BuyerResponse> createBuyer(BuyerRequest buyerRequest) {
        return interfaceManageMyFarmAPI.createBuyer(buyerRequest.auth_token, buyerRequest.name, buyerRequest.address, buyerRequest.township_id, buyerRequest.village_id)
                .flatMap(new Func1<Buyer, Observable<BuyerResponse>>() {
                    @Override
                    public Observable<BuyerResponse> call(Buyer buyer) {
                        // Produces one BuyerResponse for the created Buyer.
                        return parseBuyerResponse(buyer);
                    }
                });
    }

    /**
     * Lookup with no arguments, not even a token. The whole list from the reply becomes one
     * TypeOfUnitBoughtResponse.
     */
    public Observable<TypeOfUnitBoughtResponse> typeOfUnitBought() {
        return interfaceManageMyFarmAPI.typeOfUnitBought()
                .flatMap(new Func1<ArrayList<TypeOfUnitBought>, Observable<TypeOfUnitBoughtResponse>>() {
                    @Override
                    public Observable<TypeOfUnitBoughtResponse> call(ArrayList<TypeOfUnitBought> typeOfUnitBoughts) {
                        // An empty list still yields one wrapper with an empty typeOfUnitBoughts,
                        // never an error.
                        return parseTypeOfUnitBoughtResponse(typeOfUnitBoughts);
                    }
                });
    }

    /**
     * Returns MethodUsedResponse, the wrapper shared by twelve method-used lookups. The helper
     * sets nothing but methodUsedList, so the wrapper carries no mark of which endpoint filled it;
     * callers must track which method they subscribed to.
     */
    public Observable<MethodUsedResponse> landPreparationMethodUsed() {
        return interfaceManageMyFarmAPI.landPreparationMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        // Same helper as the other method-used lookups, so any change to
                        // parseMethodUsedResponse affects all twelve.
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Lookup of MachineManual entries, which have their own wrapper and helper rather than the
     * shared method-used one.
     */
    public Observable<MachineManualResponse> machineManual() {
        return interfaceManageMyFarmAPI.machineManual()
                .flatMap(new Func1<ArrayList<MachineManual>, Observable<MachineManualResponse>>() {
                    @Override
                    public Observable<MachineManualResponse> call(ArrayList<MachineManual> machineManuals) {
                        return parseMachineManualResponse(machineManuals);
                    }
                });
    }

    /**
     * Seeding's method list arrives in the same MethodUsedResponse type as land preparation's;
     * only the endpoint called differs.
     */
    public Observable<MethodUsedResponse> seedingMethodUsed() {
        return interfaceManageMyFarmAPI.seedingMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * No-argument lookup of Quantity entries, wrapped under quantityList.
     */
    public Observable<QuantityResponse> irrigationQuantity() {
        return interfaceManageMyFarmAPI.irrigationQuantity()
                .flatMap(new Func1<ArrayList<Quantity>, Observable<QuantityResponse>>() {
                    @Override
                    public Observable<QuantityResponse> call(ArrayList<Quantity> quantities) {
                        return parseQuantityResponse(quantities);
                    }
                });
    }

    /**
     * Fertilizing application methods use their own ApplicationMethodUsed type and
     * AppMethodUsedResponse wrapper, not the shared MethodUsed one.
     */
    public Observable<AppMethodUsedResponse> ferAppMethodUsed() {
        return interfaceManageMyFarmAPI.ferAppMethodUsed()
                .flatMap(new Func1<ArrayList<ApplicationMethodUsed>, Observable<AppMethodUsedResponse>>() {
                    @Override
                    public Observable<AppMethodUsedResponse> call(ArrayList<ApplicationMethodUsed> applicationMethodUseds) {
                        return parseAppMethodUsedResponse(applicationMethodUseds);
                    }
                });
    }

    /**
     * The only value taken from the request is application_method_used_id, and no token is sent.
     * The proxy's reply for that id becomes the SubMethodUsed list.
     */
    public Observable<SubMethodUsedResponse> ferSubMethodUsed(SubMethodUsedRequest subMethodUsedRequest) {
        return interfaceManageMyFarmAPI.ferSubMethodUsed(subMethodUsedRequest.application_method_used_id)
                .flatMap(new Func1<ArrayList<SubMethodUsed>, Observable<SubMethodUsedResponse>>() {
                    @Override
                    public Observable<SubMethodUsedResponse> call(ArrayList<SubMethodUsed> subMethodUseds) {
                        // The sub-method list is wrapped as subMethodUsedList; an id with no
                        // matches gives an empty list, not an error, as long as the reply
                        // converts.
                        return parseSubMethodUsedResponse(subMethodUseds);
                    }
                });
    }

    /**
     * Lookup of PestIdentified entries. pestIdentificationDetail and pestManagementDetail both
     * send a pest_identified_id.
     */
    public Observable<PestIdentifiedResponse> pestIdentified() {
        return interfaceManageMyFarmAPI.pestIdentified()
                .flatMap(new Func1<ArrayList<PestIdentified>, Observable<PestIdentifiedResponse>>() {
                    @Override
                    public Observable<PestIdentifiedResponse> call(ArrayList<PestIdentified> pestIdentifieds) {
                        return parsePestIdentifiedResponse(pestIdentifieds);
                    }
                });
    }

    /**
     * A separate endpoint from pestIdentified despite the similar name: it returns MethodUsed
     * entries in the shared wrapper.
     */
    public Observable<MethodUsedResponse> pestIdentifiedMethodUsed() {
        return interfaceManageMyFarmAPI.pestIdentifiedMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Pest management's method list, again in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> pestManagementMethodUsed() {
        return interfaceManageMyFarmAPI.pestManagementMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Harvesting's method list; pairs with harvestingUnitType for the two ids harvestingDetail
     * sends.
     */
    public Observable<MethodUsedResponse> harvestingMethodUsed() {
        return interfaceManageMyFarmAPI.harvestingMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * First of six unit-type lookups sharing UnitTypeResponse and parseUnitTypeResponse. As with
     * method-used lists, the wrapper carries no sign of which endpoint produced it.
     */
    public Observable<UnitTypeResponse> harvestingUnitType() {
        return interfaceManageMyFarmAPI.harvestingUnitType()
                .flatMap(new Func1<ArrayList<UnitType>, Observable<UnitTypeResponse>>() {
                    @Override
                    public Observable<UnitTypeResponse> call(ArrayList<UnitType> unitTypeList) {
                        return parseUnitTypeResponse(unitTypeList);
                    }
                });
    }

    /**
     * Processing's unit types, in the shared UnitTypeResponse.
     */
    public Observable<UnitTypeResponse> processingUnitType() {
        return interfaceManageMyFarmAPI.processingUnitType()
                .flatMap(new Func1<ArrayList<UnitType>, Observable<UnitTypeResponse>>() {
                    @Override
                    public Observable<UnitTypeResponse> call(ArrayList<UnitType> unitTypeList) {
                        return parseUnitTypeResponse(unitTypeList);
                    }
                });
    }

    /**
     * Processing's method list, in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> processingMethodUsed() {
        return interfaceManageMyFarmAPI.processingMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Lookup of CropProcessed entries, kept in their own CropProcessedResponse wrapper.
     */
    public Observable<CropProcessedResponse> cropProcessed() {
        return interfaceManageMyFarmAPI.cropProcessed()
                .flatMap(new Func1<ArrayList<CropProcessed>, Observable<CropProcessedResponse>>() {
                    @Override
                    public Observable<CropProcessedResponse> call(ArrayList<CropProcessed> cropProcessedList) {
                        return parseCropProcessedResponse(cropProcessedList);
                    }
                });
    }

    /**
     * The only lookup here whose chain and helper take List rather than ArrayList, so
     * parseCropResponse is declared with List. The wrapper is CropResponse from the main_crop
     * response package, not the manage_my_farm one.
     */
    public Observable<CropResponse> crop() {
        return interfaceManageMyFarmAPI.crop()
                .flatMap(new Func1<List<Crop>, Observable<CropResponse>>() {
                    @Override
                    public Observable<CropResponse> call(List<Crop> cropList) {
                        return parseCropResponse(cropList);
                    }
                });
    }

    /**
     * Unit types for crop sales, in the shared UnitTypeResponse.
     */
    public Observable<UnitTypeResponse> sellingUnitType() {
        return interfaceManageMyFarmAPI.sellingUnitType()
                .flatMap(new Func1<ArrayList<UnitType>, Observable<UnitTypeResponse>>() {
                    @Override
                    public Observable<UnitTypeResponse> call(ArrayList<UnitType> unitTypeList) {
                        return parseUnitTypeResponse(unitTypeList);
                    }
                });
    }

    /**
     * Lookup of Equipment entries, wrapped as equipmentList.
     */
    public Observable<EquipmentResponse> equipment() {
        return interfaceManageMyFarmAPI.equipment()
                .flatMap(new Func1<ArrayList<Equipment>, Observable<EquipmentResponse>>() {
                    @Override
                    public Observable<EquipmentResponse> call(ArrayList<Equipment> equipmentList) {
                        return parseEquipmentResponse(equipmentList);
                    }
                });
    }

    /**
     * Unit types for equipment sales, also in the shared UnitTypeResponse.
     */
    public Observable<UnitTypeResponse> sellingEquipmentUnitType() {
        return interfaceManageMyFarmAPI.sellingEquipmentUnitType()
                .flatMap(new Func1<ArrayList<UnitType>, Observable<UnitTypeResponse>>() {
                    @Override
                    public Observable<UnitTypeResponse> call(ArrayList<UnitType> unitTypeList) {
                        return parseUnitTypeResponse(unitTypeList);
                    }
                });
    }

    /**
     * Sends only knowledge_title_id, without a token, and wraps the returned ProductCategory list
     * as mmfGridList.
     */
    public Observable<MMFGridResponse> mmfGrid(MMFGridRequest mmfGridRequest) {
        return interfaceManageMyFarmAPI.mmfGrid(mmfGridRequest.knowledge_title_id)
                .flatMap(new Func1<ArrayList<ProductCategory>, Observable<MMFGridResponse>>() {
                    @Override
                    public Observable<MMFGridResponse> call(ArrayList<ProductCategory> mmfGridList) {
                        return parseMMFGridResponse(mmfGridList);
                    }
                });
    }

    /**
     * Sends id before knowledge_title_id and reuses parseMMFGridResponse. A sub-grid reply
     * therefore has the same MMFGridResponse shape as the top-level grid, and code that reads one
     * can read the other.
     */
    public Observable<MMFGridResponse> mmfSubGrid(MMFSubGridRequest mmfSubGridRequest) {
        return interfaceManageMyFarmAPI.mmfSubGrid(mmfSubGridRequest.id, mmfSubGridRequest.knowledge_title_id)
                .flatMap(new Func1<ArrayList<ProductCategory>, Observable<MMFGridResponse>>() {
                    @Override
                    public Observable<MMFGridResponse> call(ArrayList<ProductCategory> mmfSubGridList) {
                        return parseMMFGridResponse(mmfSubGridList);
                    }
                });
    }

    /**
     * Feeding's method list in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> feedingMethodUsed() {
        return interfaceManageMyFarmAPI.feedingMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Feeding's unit types in the shared UnitTypeResponse.
     */
    public Observable<UnitTypeResponse> feedingUnitType() {
        return interfaceManageMyFarmAPI.feedingUnitType()
                .flatMap(new Func1<ArrayList<UnitType>, Observable<UnitTypeResponse>>() {
                    @Override
                    public Observable<UnitTypeResponse> call(ArrayList<UnitType> unitTypeList) {
                        return parseUnitTypeResponse(unitTypeList);
                    }
                });
    }

    /**
     * Seven arguments and no auth_token, unlike the crop-side record calls above. The note value
     * is read from notes, and product_id is sent without product_category or detail_type.
     */
    public Observable<FeedingResponse> feedingDetail(FeedingRequest feedingRequest) {
        return interfaceManageMyFarmAPI.feedingDetail(feedingRequest.date_of_activity, feedingRequest.feeding_method_used_id, feedingRequest.feeding_unit_type_id, feedingRequest.no_of_units, feedingRequest.notes, feedingRequest.product_id, feedingRequest.user_id)
                .flatMap(new Func1<FeedingDetail, Observable<FeedingResponse>>() {
                    @Override
                    public Observable<FeedingResponse> call(FeedingDetail feedingDetail) {
                        // Wraps the FeedingDetail as feedingDetail and emits it once.
                        return parseFeedingDetailResponse(feedingDetail);
                    }
                });
    }

    /**
     * Batch form of feeding entries, with no token added here, matching the single feeding call.
     */
    public Observable<MessageResponse> feedingDetailBatch(String feedingDetailBatch) {
        return interfaceManageMyFarmAPI.feedingDetailBatch(feedingDetailBatch);
    }

    /**
     * Growth-cycle method list in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> growthCycleMethodUsed() {
        return interfaceManageMyFarmAPI.growthCycleMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Growth-cycle unit types in the shared UnitTypeResponse.
     */
    public Observable<UnitTypeResponse> growthCycleUnitType() {
        return interfaceManageMyFarmAPI.growthCycleUnitType()
                .flatMap(new Func1<ArrayList<UnitType>, Observable<UnitTypeResponse>>() {
                    @Override
                    public Observable<UnitTypeResponse> call(ArrayList<UnitType> unitTypeList) {
                        return parseUnitTypeResponse(unitTypeList);
                    }
                });
    }

    /**
     * Eight arguments with no token. no_of_units and no_of_animals are both sent, in that order,
     * after the unit type id, and notes is read under that plural name as in feeding.
     */
    public Observable<GrowthCycleResponse> growthCycleDetail(GrowthCycleRequest growthCycleRequest) {
        return interfaceManageMyFarmAPI.growthCycleDetail(growthCycleRequest.date_of_activity, growthCycleRequest.growth_cycle_method_used_id, growthCycleRequest.growth_cycle_unit_type_id, growthCycleRequest.no_of_units, growthCycleRequest.no_of_animals, growthCycleRequest.notes, growthCycleRequest.product_id, growthCycleRequest.user_id)
                .flatMap(new Func1<GrowthCycleDetail, Observable<GrowthCycleResponse>>() {
                    @Override
                    public Observable<GrowthCycleResponse> call(GrowthCycleDetail growthCycleDetail) {
                        // Wraps the GrowthCycleDetail in a new GrowthCycleResponse per reply.
                        return parseGrowthCycleDetailResponse(growthCycleDetail);
                    }
                });
    }

    /**
     * Pass-through batch call for growth-cycle entries.
     */
    public Observable<MessageResponse> growthCycleDetailBatch(String growthCycleDetailBatch) {
        return interfaceManageMyFarmAPI.growthCycleDetailBatch(growthCycleDetailBatch);
    }

    /**
     * Housing-preparation method list in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> housingPreparationMethodUsed() {
        return interfaceManageMyFarmAPI.housingPreparationMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Seven arguments with no token. The size is sent as area_covered rather than acres, followed
     * by time_spent, note, detail_type and user_id.
     */
    public Observable<HousingPreparationResponse> housingPreparationDetail(HousingPreparationRequest housingPreparationRequest) {
        return interfaceManageMyFarmAPI.housingPreparationDetail(housingPreparationRequest.date_of_activity, housingPreparationRequest.housing_preparation_method_used_id, housingPreparationRequest.area_covered, housingPreparationRequest.time_spent, housingPreparationRequest.note, housingPreparationRequest.detail_type, housingPreparationRequest.user_id)
                .flatMap(new Func1<HousingPreparationDetail, Observable<HousingPreparationResponse>>() {
                    @Override
                    public Observable<HousingPreparationResponse> call(HousingPreparationDetail housingPreparationDetail) {
                        // Emits one HousingPreparationResponse holding the reply's detail object.
                        return parseHousingPreparationDetailResponse(housingPreparationDetail);
                    }
                });
    }

    /**
     * Batch form of housing preparation; the string is the entire request argument.
     */
    public Observable<MessageResponse> housingPreparationDetailBatch(String housingPreparationDetailBatch) {
        return interfaceManageMyFarmAPI.housingPreparationDetailBatch(housingPreparationDetailBatch);
    }

    /**
     * Disease-management method list in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> diseaseManagementMethodUsed() {
        return interfaceManageMyFarmAPI.diseaseManagementMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Eight arguments with no token. This is the only record call in the class that sends both
     * product_category and detail_type, and the animal count is read from no_of_animal, singular.
     */
    public Observable<DiseaseManagementResponse> diseaseManagementDetail(DiseaseManagementRequest diseaseManagementRequest) {
        return interfaceManageMyFarmAPI.diseaseManagementDetail(diseaseManagementRequest.date_of_activity, diseaseManagementRequest.disease_management_method_used_id, diseaseManagementRequest.no_of_animal, diseaseManagementRequest.note, diseaseManagementRequest.product_id, diseaseManagementRequest.product_category, diseaseManagementRequest.detail_type, diseaseManagementRequest.user_id)
                .flatMap(new Func1<DiseaseManagementDetail, Observable<DiseaseManagementResponse>>() {
                    @Override
                    public Observable<DiseaseManagementResponse> call(DiseaseManagementDetail diseaseManagementDetail) {
                        // Wraps the DiseaseManagementDetail as diseaseManagementDetail.
                        return parseDiseaseManagementDetailResponse(diseaseManagementDetail);
                    }
                });
    }

    /**
     * Batch form of disease management, returned as the proxy's MessageResponse.
     */
    public Observable<MessageResponse> diseaseManagementDetailBatch(String diseaseManagementDetailBatch) {
        return interfaceManageMyFarmAPI.diseaseManagementDetailBatch(diseaseManagementDetailBatch);
    }

    /**
     * Catching method list in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> catchingMethodUsed() {
        return interfaceManageMyFarmAPI.catchingMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Six arguments, the shortest record call: date, method id, no_of_animals, note, detail_type
     * and user_id, with no token.
     */
    public Observable<CatchingResponse> catchingDetail(CatchingRequest catchingRequest) {
        return interfaceManageMyFarmAPI.catchingDetail(catchingRequest.date_of_activity, catchingRequest.catching_method_used_id, catchingRequest.no_of_animals, catchingRequest.note, catchingRequest.detail_type, catchingRequest.user_id)
                .flatMap(new Func1<CatchingDetail, Observable<CatchingResponse>>() {
                    @Override
                    public Observable<CatchingResponse> call(CatchingDetail catchingDetail) {
                        // One CatchingResponse per CatchingDetail received.
                        return parseCatchingResponse(catchingDetail);
                    }
                });
    }

    /**
     * Pass-through batch call for catching entries.
     */
    public Observable<MessageResponse> catchingDetailBatch(String catchingDetailBatch) {
        return interfaceManageMyFarmAPI.catchingDetailBatch(catchingDetailBatch);
    }

    /**
     * Animal-sale method list in the shared MethodUsedResponse.
     */
    public Observable<MethodUsedResponse> sellingAnimalMethodUsed() {
        return interfaceManageMyFarmAPI.sellingAnimalMethodUsed()
                .flatMap(new Func1<ArrayList<MethodUsed>, Observable<MethodUsedResponse>>() {
                    @Override
                    public Observable<MethodUsedResponse> call(ArrayList<MethodUsed> methodUsedList) {
                        return parseMethodUsedResponse(methodUsedList);
                    }
                });
    }

    /**
     * Ten arguments with no token, led by buyer_id. The layout follows the crop and equipment sale
     * calls, except that product_id names what is sold.
     */
    public Observable<SellingAnimalResponse> sellingAnimalDetail(SellingAnimalRequest sellingAnimalRequest) {
        return interfaceManageMyFarmAPI.sellingAnimalDetail(sellingAnimalRequest.buyer_id, sellingAnimalRequest.date_of_sale, sellingAnimalRequest.product_id, sellingAnimalRequest.selling_animal_unit_type_id, sellingAnimalRequest.units_sold, sellingAnimalRequest.price_per_unit, sellingAnimalRequest.comment, sellingAnimalRequest.note, sellingAnimalRequest.detail_type, sellingAnimalRequest.user_id)
                .flatMap(new Func1<SellingAnimalDetail, Observable<SellingAnimalResponse>>() {
                    @Override
                    public Observable<SellingAnimalResponse> call(SellingAnimalDetail sellingAnimalDetail) {
                        // The helper stores the model in a field named detail rather than
                        // sellingAnimalDetail, so code reading this response must use that name.
                        return parseSellingAnimalResponse(sellingAnimalDetail);
                    }
                });
    }

    /**
     * Batch form of animal sales; like the single call, no token is added here.
     */
    public Observable<MessageResponse> sellingAnimalDetailBatch(String sellingAnimalDetailBatch) {
        return interfaceManageMyFarmAPI.sellingAnimalDetailBatch(sellingAnimalDetailBatch);
    }

    // Parsing
    private Observable<BuyingResponse> parseBuyingDetailResponse(BuyingDetail buyingDetail) {
        // Each helper below follows one pattern: build a fresh wrapper, assign the model reference
        // into one field, and emit it with Observable.just, which delivers that single item and
        // then completes. Nothing is copied or validated, so a null model yields a wrapper with a
        // null field.
        BuyingResponse response = new BuyingResponse();
        response.buyingDetail = buyingDetail;
        // Returning an Observable instead of the bare wrapper lets the helper plug straight into
        // flatMap, which requires an Observable from its function.
        return Observable.just(response);
    }

    /**
     * The list from the reply is stored itself, not copied. For example, a reply of three sellers
     * gives sellerList.size() == 3, and clearing that list later empties the response too.
     */
    private Observable<SellerSearchResponse> parseSellerSearchResponse(ArrayList<Seller> sellerList) {
        SellerSearchResponse response = new SellerSearchResponse();
        response.sellerList = sellerList;
        return Observable.just(response);
    }

    /**
     * Single-object counterpart of the seller search helper; the Seller reference is shared with
     * the reply.
     */
    private Observable<SellerResponse> parseSellerResponse(Seller seller) {
        SellerResponse response = new SellerResponse();
        response.seller = seller;
        return Observable.just(response);
    }

    /**
     * The wrapper field is named landPreparation, without the Detail suffix used by buyingDetail
     * or seedingDetail in the neighbouring wrappers.
     */
    private Observable<LandPreparationResponse> parseLandPreparationResponse(LandPreparation landPreparation) {
        LandPreparationResponse response = new LandPreparationResponse();
        response.landPreparation = landPreparation;
        return Observable.just(response);
    }

    /**
     * Used only by seedingDetail.
     */
    private Observable<SeedingResponse> parseSeedingResponse(SeedingDetail seedingDetail) {
        SeedingResponse response = new SeedingResponse();
        response.seedingDetail = seedingDetail;
        return Observable.just(response);
    }

    /**
     * Used only by irrigationDetail.
     */
    private Observable<IrrigationResponse> parseIrrigationResponse(IrrigationDetail irrigationDetail) {
        IrrigationResponse response = new IrrigationResponse();
        response.irrigationDetail = irrigationDetail;
        return Observable.just(response);
    }

    /**
     * Used only by fertilizingDetail.
     */
    private Observable<FertilizingResponse> parseFertilizingResponse(FertilizingDetail fertilizingDetail) {
        FertilizingResponse response = new FertilizingResponse();
        response.fertilizingDetail = fertilizingDetail;
        return Observable.just(response);
    }

    /**
     * Used only by pestIdentificationDetail.
     */
    private Observable<PestIdentificationResponse> parsePestIdentificationResponse(PestIdentificationDetail pestIdentificationDetail) {
        PestIdentificationResponse response = new PestIdentificationResponse();
        response.pestIdentificationDetail = pestIdentificationDetail;
        return Observable.just(response);
    }

    /**
     * Used only by pestManagementDetail.
     */
    private Observable<PestManagementResponse> parsePestManagementResponse(PestManagementDetail pestManagementDetail) {
        PestManagementResponse response = new PestManagementResponse();
        response.pestManagementDetail = pestManagementDetail;
        return Observable.just(response);
    }

    /**
     * Used only by harvestingDetail.
     */
    private Observable<HarvestingResponse> parseHarvestingResponse(HarvestingDetail harvestingDetail) {
        HarvestingResponse response = new HarvestingResponse();
        response.harvestingDetail = harvestingDetail;
        return Observable.just(response);
    }

    /**
     * Used only by processingDetail.
     */
    private Observable<ProcessingResponse> parseProcessingResponse(ProcessingDetail processingDetail) {
        ProcessingResponse response = new ProcessingResponse();
        response.processingDetail = processingDetail;
        return Observable.just(response);
    }

    /**
     * Used only by sellingCropDetail.
     */
    private Observable<SellingCropResponse> parseSellingCropResponse(SellingCropDetail sellingCropDetail) {
        SellingCropResponse response = new SellingCropResponse();
        response.sellingCropDetail = sellingCropDetail;
        return Observable.just(response);
    }

    /**
     * Used only by sellingEquipmentDetail.
     */
    private Observable<SellingEquipmentResponse> parseSellingEquipmentResponse(SellingEquipmentDetail sellingEquipmentDetail) {
        SellingEquipmentResponse response = new SellingEquipmentResponse();
        response.sellingEquipmentDetail = sellingEquipmentDetail;
        return Observable.just(response);
    }

    /**
     * Same by-reference rule as the seller list: the buyerList in the response is the reply's list
     * object.
     */
    private Observable<BuyerSearchResponse> parseBuyerSearchResponse(ArrayList<Buyer> buyerList) {
        BuyerSearchResponse response = new BuyerSearchResponse();
        response.buyerList = buyerList;
        return Observable.just(response);
    }

    /**
     * Used only by createBuyer.
     */
    private Observable<BuyerResponse> parseBuyerResponse(Buyer buyer) {
        BuyerResponse response = new BuyerResponse();
        response.buyer = buyer;
        return Observable.just(response);
    }

    /**
     * Used only by typeOfUnitBought.
     */
    private Observable<TypeOfUnitBoughtResponse> parseTypeOfUnitBoughtResponse(ArrayList<TypeOfUnitBought> typeOfUnitBoughts) {
        TypeOfUnitBoughtResponse response = new TypeOfUnitBoughtResponse();
        response.typeOfUnitBoughts = typeOfUnitBoughts;
        return Observable.just(response);
    }

    /**
     * Called from twelve lookups. The result depends only on the list passed in, so identical
     * lists from different endpoints produce indistinguishable responses.
     */
    private Observable<MethodUsedResponse> parseMethodUsedResponse(ArrayList<MethodUsed> methodUsedList) {
        MethodUsedResponse response = new MethodUsedResponse();
        response.methodUsedList = methodUsedList;
        return Observable.just(response);
    }

    /**
     * Used only by machineManual.
     */
    private Observable<MachineManualResponse> parseMachineManualResponse(ArrayList<MachineManual> machineManualList) {
        MachineManualResponse response = new MachineManualResponse();
        response.machineManualList = machineManualList;
        return Observable.just(response);
    }

    /**
     * Used only by irrigationQuantity.
     */
    private Observable<QuantityResponse> parseQuantityResponse(ArrayList<Quantity> quantityList) {
        QuantityResponse response = new QuantityResponse();
        response.quantityList = quantityList;
        return Observable.just(response);
    }

    /**
     * Used only by ferAppMethodUsed.
     */
    private Observable<AppMethodUsedResponse> parseAppMethodUsedResponse(ArrayList<ApplicationMethodUsed> applicationMethodUsedList) {
        AppMethodUsedResponse response = new AppMethodUsedResponse();
        response.applicationMethodUsedList = applicationMethodUsedList;
        return Observable.just(response);
    }

    /**
     * Used only by ferSubMethodUsed.
     */
    private Observable<SubMethodUsedResponse> parseSubMethodUsedResponse(ArrayList<SubMethodUsed> subMethodUsedList) {
        SubMethodUsedResponse response = new SubMethodUsedResponse();
        response.subMethodUsedList = subMethodUsedList;
        return Observable.just(response);
    }

    /**
     * Used only by pestIdentified.
     */
    private Observable<PestIdentifiedResponse> parsePestIdentifiedResponse(ArrayList<PestIdentified> pestIdentifiedList) {
        PestIdentifiedResponse response = new PestIdentifiedResponse();
        response.pestIdentifiedList = pestIdentifiedList;
        return Observable.just(response);
    }

    /**
     * Called from six unit-type lookups. Like the method-used helper, it sets only the list, so
     * the caller must know which lookup it subscribed to.
     */
    private Observable<UnitTypeResponse> parseUnitTypeResponse(ArrayList<UnitType> unitTypeList) {
        UnitTypeResponse response = new UnitTypeResponse();
        response.unitTypeList = unitTypeList;
        return Observable.just(response);
    }

    /**
     * Used only by cropProcessed.
     */
    private Observable<CropProcessedResponse> parseCropProcessedResponse(ArrayList<CropProcessed> cropProcessedList) {
        CropProcessedResponse response = new CropProcessedResponse();
        response.cropProcessedList = cropProcessedList;
        return Observable.just(response);
    }

    /**
     * Accepts List rather than ArrayList to match the element type produced by crop().
     */
    private Observable<CropResponse> parseCropResponse(List<Crop> cropList) {
        CropResponse response = new CropResponse();
        response.cropList = cropList;
        return Observable.just(response);
    }

    /**
     * Used only by equipment.
     */
    private Observable<EquipmentResponse> parseEquipmentResponse(ArrayList<Equipment> equipmentList) {
        EquipmentResponse response = new EquipmentResponse();
        response.equipmentList = equipmentList;
        return Observable.just(response);
    }

    /**
     * Shared by mmfGrid and mmfSubGrid, both of which pass a ProductCategory list.
     */
    private Observable<MMFGridResponse> parseMMFGridResponse(ArrayList<ProductCategory> mmfGridList) {
        MMFGridResponse response = new MMFGridResponse();
        response.mmfGridList = mmfGridList;
        return Observable.just(response);
    }

    /**
     * Used only by feedingDetail.
     */
    private Observable<FeedingResponse> parseFeedingDetailResponse(FeedingDetail feedingDetail) {
        FeedingResponse response = new FeedingResponse();
        response.feedingDetail = feedingDetail;
        return Observable.just(response);
    }

    /**
     * Used only by growthCycleDetail.
     */
    private Observable<GrowthCycleResponse> parseGrowthCycleDetailResponse(GrowthCycleDetail growthCycleDetail) {
        GrowthCycleResponse response = new GrowthCycleResponse();
        response.growthCycleDetail = growthCycleDetail;
        return Observable.just(response);
    }

    /**
     * Used only by housingPreparationDetail.
     */
    private Observable<HousingPreparationResponse> parseHousingPreparationDetailResponse(HousingPreparationDetail housingPreparationDetail) {
        HousingPreparationResponse response = new HousingPreparationResponse();
        response.housingPreparationDetail = housingPreparationDetail;
        return Observable.just(response);
    }

    /**
     * Used only by diseaseManagementDetail.
     */
    private Observable<DiseaseManagementResponse> parseDiseaseManagementDetailResponse(DiseaseManagementDetail diseaseManagementDetail) {
        DiseaseManagementResponse response = new DiseaseManagementResponse();
        response.diseaseManagementDetail = diseaseManagementDetail;
        return Observable.just(response);
    }

    /**
     * Used only by catchingDetail.
     */
    private Observable<CatchingResponse> parseCatchingResponse(CatchingDetail catchingDetail) {
        CatchingResponse response = new CatchingResponse();
        response.catchingDetail = catchingDetail;
        return Observable.just(response);
    }

    /**
     * Used only by sellingAnimalDetail; note the differently named detail field it fills.
     */
    private Observable<SellingAnimalResponse> parseSellingAnimalResponse(SellingAnimalDetail detail) {
        SellingAnimalResponse response = new SellingAnimalResponse();
        response.detail = detail;
        return Observable.just(response);
    }
}
