/*
 * Keeps lists of farm-management request objects as JSON text in the app's default
 * SharedPreferences, so they survive restarts until cleared. For each category, a setter
 * serializes a whole list with Gson under that category's key. A list getter parses it back and
 * gives an empty list when nothing is stored, and an add method chains the two to append one item.
 * Most categories also have a clear that drops the key and a getter that returns the raw JSON
 * string. All methods share one SharedPreferences handle and one Gson object, normally reached
 * through the lazily created instance returned by with.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyerRequest;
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
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestIdentificationRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.PestManagementRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.ProcessingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SeedingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellerRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingCropRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingEquipmentRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SubMethodUsedRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Every category follows the same read, append and write cycle. Adding a new one means a new key
 * constant, a setter, a TypeToken-based getter, and an add method built on those two.
 */
public class MMFPrefManager {

    /**
     * The string values, not the constant names, are what get written to storage. Changing a value
     * leaves data saved under the old string unreachable through these methods.
     */
    public static final String KEY_MMF_IS_CHANGED = "MMF_IS_CHANGED";
    public static final String KEY_BUYER_REQUEST = "BUYER_REQUEST";
    public static final String KEY_BUYING_REQUEST = "BUYING_REQUEST";
    public static final String KEY_CATCHING_REQUEST = "CATCHING_REQUEST";
    public static final String KEY_DISEASE_MANAGEMENT_REQUEST =
            "DISEASE_MANAGEMENT_REQUEST";
    public static final String KEY_FEEDING_REQUEST = "FEEDING_REQUEST";
    public static final String KEY_FERTILIZING_REQUEST = "FERTILIZING_REQUEST";
    public static final String KEY_GROWTH_CYCLE_REQUEST = "GROWTH_CYCLE_REQUEST";
    public static final String KEY_HARVESTING_REQUEST = "HARVESTING_REQUEST";
    public static final String KEY_HOUSING_REQUEST = "HOUSING_REQUEST";
    public static final String KEY_IRRIGATION_REQUEST = "IRRIGATION_REQUEST";
    public static final String KEY_LAND_PREPARATION_REQUEST = "LAND_PREPARATION_REQUEST";
    public static final String KEY_PEST_IDENTIFICATION_REQUEST =
            "PEST_IDENTIFICATION_REQUEST";
    public static final String KEY_PEST_MANAGEMENT_REQUEST = "PEST_MANAGEMENT_REQUEST";
    public static final String KEY_PROCESSING_REQUEST = "PROCESSING_REQUEST";
    public static final String KEY_SEEDING_REQUEST = "SEEDING_REQUEST";
    public static final String KEY_SELLER_REQUEST = "SELLER_REQUEST";
    /**
     * The stored key is the literal string on the right, and that string is what every
     * selling-animal method below reads and writes.
     */
    public static final String KEY_SELLING_ANIMAL_REQUEST = "SELLER_ANIMAL_REQUEST";
    public static final String KEY_SELLING_CROP_REQUEST = "SELLING_CROP_REQUEST";
    public static final String KEY_SELLING_EQUIPMENT_REQUEST =
            "SELLING_EQUIPMENT_REQUEST";
    public static final String KEY_SUB_METHOD_USED_REQUEST = "SUB_METHOD_USED_REQUEST";
    public static final String KEY_BUYER_SEARCH_REQUEST = "BUYER_SEARCH_REQUEST";
    public static final String KEY_SELLER_SEARCH_REQUEST = "SELLER_SEARCH_REQUEST";
    /**
     * Shared instance, created on the first call to with and reused after that. It holds only the
     * preferences handle and the Gson object, not the Context it was built from.
     */
    public static MMFPrefManager mPrefManger;
    /**
     * The app's default SharedPreferences. Every key above lives in this one store, so these keys
     * share a namespace with any other code that uses the default preferences.
     */
    public SharedPreferences mPreferences;

    /**
     * Gson objects are thread-safe, so this single instance serializes and parses every category.
     */
    Gson gson;

    /**
     * Synchronized so that two threads calling at once cannot both see null and each build a
     * separate instance. Only the first caller's Context is used; later calls return the existing
     * instance whatever Context they pass.
     */
    public static synchronized MMFPrefManager with(Context context){
        if (mPrefManger == null){
            mPrefManger = new MMFPrefManager(context);
        }
        return mPrefManger;
    }


    /**
     * Resolves the default preferences from the given Context right away, so the Context itself is
     * not kept in a field. Calling this constructor directly instead of with gives an instance
     * that is not stored in mPrefManger.
     */
    public MMFPrefManager(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        gson = new Gson();
    }
    
    /**
     * Overwrites the whole stored buyer list with the JSON of the given one. apply updates the
     * in-memory preferences at once and writes to disk in the background, so an immediate
     * getBuyerRequests already sees the new list. A null list is serialized by Gson as the text
     * null, which the getter then parses back to null instead of an empty list.
     */
    public void setBuyerRequest(List<BuyerRequest> request){
        mPreferences.edit().putString(KEY_BUYER_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * After the key is removed, getBuyerRequests falls back to a new empty list.
     */
    public void clearBuyerRequest(){
        mPreferences.edit().remove(KEY_BUYER_REQUEST).apply();
    }


    /**
     * Reads with a null default so that an absent key can be told apart from a stored list. Each
     * call parses a fresh ArrayList, so changing the returned list has no effect on storage until
     * it is passed back to setBuyerRequest.
     */
    public ArrayList<BuyerRequest> getBuyerRequests(){
        String js = mPreferences.getString(KEY_BUYER_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the element type BuyerRequest available at
        // runtime, which erasure would otherwise lose. Without it, Gson would fill the list with
        // generic maps instead of BuyerRequest objects.
        Type type = new TypeToken<ArrayList<BuyerRequest>>(){}.getType();
        // A stored empty array parses to an empty list. The text null parses to null.
        return gson.fromJson(js,type);
    }

    /**
     * Appends by loading the full list, adding one element and saving the full list again, so the
     * cost grows with the number of stored entries. Example: with nothing stored, the getter
     * returns an empty list, the add makes it size one, and the key then holds a one-element JSON
     * array. A second add reads that array back and stores two elements.
     */
    public void addBuyerRequest(BuyerRequest request){
        List<BuyerRequest> buyerRequests = getBuyerRequests();
        buyerRequests.add(request);
        setBuyerRequest(buyerRequests);
    }






    /**
     * Same overwrite-everything rule as the buyer setter, under the buying key. Saving an empty
     * list stores an empty JSON array rather than removing the key.
     */
    public void setBuyingRequest(List<BuyingRequest> request){
        mPreferences.edit().putString(KEY_BUYING_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * Returns a new empty list when the key is missing, otherwise a newly parsed ArrayList of
     * BuyingRequest.
     */
    public ArrayList<BuyingRequest> getBuyingRequestasList(){
        String js = mPreferences.getString(KEY_BUYING_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<BuyingRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    /**
     * The No fallback only affects the debug log line. The returned value is the stored JSON, or
     * null when nothing is saved, unlike the list getter, which turns absence into an empty list.
     * Preferences are read twice: once for logging and once for the return.
     */
    public String getBuyingRequestAsJson(){
        Log.d("MMF Buying Request", mPreferences.getString(KEY_BUYING_REQUEST, "No"));
        return mPreferences.getString(KEY_BUYING_REQUEST,null);
    }

    /**
     * After removal, getBuyingRequestAsJson returns null and the list getter returns an empty
     * list.
     */
    public void clearBuyingRequest(){
        mPreferences.edit().remove(KEY_BUYING_REQUEST).apply();
    }

    /**
     * Relies on the list getter returning a mutable ArrayList even in the empty case, so that the
     * add call always has a list it can grow.
     */
    public void addBuyingRequest(BuyingRequest request){
        List<BuyingRequest> buyingRequest = getBuyingRequestasList();
        buyingRequest.add(request);
        setBuyingRequest(buyingRequest);
    }



    /**
     * Serializes the catching list and replaces whatever was stored under the catching key.
     */
    public void setCatchingRequest(List<CatchingRequest> request){
        mPreferences.edit().putString(KEY_CATCHING_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * A missing key yields a new empty list, and a stored empty JSON array also comes back from
     * Gson as an empty list.
     */
    public ArrayList<CatchingRequest> getCatchingRequestAsList(){
        String js  = mPreferences.getString(KEY_CATCHING_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<CatchingRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    /**
     * Returns the stored catching JSON as text for callers that need a string rather than objects.
     * A null result means nothing has been saved or the key was cleared.
     */
    public String getCatchingRequestAsJson(){
        Log.d("MMF Catching", mPreferences.getString(KEY_CATCHING_REQUEST, "No"));
        return mPreferences.getString(KEY_CATCHING_REQUEST,null);
    }

    /**
     * Example: a stored list of three catching entries is read, becomes four, and all four are
     * written back as one JSON array.
     */
    public void addCatchingRequest(CatchingRequest request){
        List<CatchingRequest> catchingRequests = getCatchingRequestAsList();
        catchingRequests.add(request);
        setCatchingRequest(catchingRequests);
    }

    public void clearCatchingRequest(){
        mPreferences.edit().remove(KEY_CATCHING_REQUEST).apply();
    }


    /**
     * Disease-management entries are kept as a single JSON array string, and each save writes the
     * complete array.
     */
    public void setDiseaseManagementRequest(List<DiseaseManagementRequest> requests){
        mPreferences.edit().putString(KEY_DISEASE_MANAGEMENT_REQUEST, gson.toJson(requests)).apply();
    }

    /**
     * The TypeToken fixes the element type to DiseaseManagementRequest, so Gson builds those
     * objects instead of generic maps.
     */
    public ArrayList<DiseaseManagementRequest> getDiseaseManagementRequestAsList(){
        String json = mPreferences.getString(KEY_DISEASE_MANAGEMENT_REQUEST,null);
        if (json == null){
            return new ArrayList<>();
        }
        Type t = new TypeToken<ArrayList<DiseaseManagementRequest>>(){}.getType();
        return gson.fromJson(json,t);
    }


    /**
     * Returns the raw stored disease-management JSON, or null when absent. The log tag and the No
     * placeholder serve debugging only and never reach the caller.
     */
    public String getDiseaseManagmenetRequestAsJson(){
        Log.d("MMF Disease Management", mPreferences.getString(KEY_DISEASE_MANAGEMENT_REQUEST, "No"));
        return mPreferences.getString(KEY_DISEASE_MANAGEMENT_REQUEST,null);
    }

    /**
     * Goes through the list getter and setter, so a newly added entry lands at the end of the
     * stored array.
     */
    public void addDiseaseManagementRequest(DiseaseManagementRequest request){
        List<DiseaseManagementRequest> diseaseManagementRequest=getDiseaseManagementRequestAsList();
        diseaseManagementRequest.add(request);
        setDiseaseManagementRequest(diseaseManagementRequest);

    }

    public void clearDiseaseManagementRequest(){
        mPreferences.edit().remove(KEY_DISEASE_MANAGEMENT_REQUEST).apply();
    }

    /**
     * Feeding entries are written as one JSON array. apply returns before the disk write finishes,
     * but later reads in this process already see the new value.
     */
    public void setFeedingRequest(List<FeedingRequest> feedingRequests){
        mPreferences.edit().putString(KEY_FEEDING_REQUEST,gson.toJson(feedingRequests))
                .apply();
    }

    /**
     * An absent feeding key gives an empty list, so callers can iterate over the result without a
     * null check.
     */
    public ArrayList<FeedingRequest> getFeedingRequestAsList(){
        String json = mPreferences.getString(KEY_FEEDING_REQUEST,null);
        if (json == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<FeedingRequest>>(){}.getType();
        return gson.fromJson(json,type);
    }

    /**
     * Null here means no feeding data is stored. Otherwise the string is exactly the text the
     * setter produced.
     */
    public String getFeedingRequestsAsJson(){
        Log.d("MMF Feeding Request", mPreferences.getString(KEY_FEEDING_REQUEST, "No"));
        return mPreferences.getString(KEY_FEEDING_REQUEST,null);
    }

    /**
     * Example: two stored feeding entries plus the new one are saved back as a three-element array
     * under the feeding key.
     */
    public void addFeedingRequest(FeedingRequest request){
        List<FeedingRequest> feedingRequests = getFeedingRequestAsList();
        feedingRequests.add(request);
        setFeedingRequest(feedingRequests);
    }

    public void clearFeedingRequest(){
        mPreferences.edit().remove(KEY_FEEDING_REQUEST).apply();
    }


    /**
     * Replaces the stored fertilizing list in full. Earlier entries are kept only if they are in
     * the list passed in.
     */
    public void setFertilizingRequest(List<FertilizingRequest> request){
        mPreferences.edit().putString(KEY_FERTILIZING_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * A missing key gives an empty list. Otherwise Gson rebuilds each FertilizingRequest from the
     * stored array.
     */
    public ArrayList<FertilizingRequest> getFertilizingRequestAsList(){
        String js = mPreferences.getString(KEY_FERTILIZING_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<FertilizingRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getFertilizingRequestsAsJson(){
        Log.d("MMF Fertilizing Request", mPreferences.getString(KEY_FERTILIZING_REQUEST, "No"));
        return mPreferences.getString(KEY_FERTILIZING_REQUEST,null);
    }

    /**
     * Appending always rewrites the whole fertilizing array, never just the new element.
     */
    public void addFertilizingRequest(FertilizingRequest request){
        List<FertilizingRequest> fertilizingRequest = getFertilizingRequestAsList();
        fertilizingRequest.add(request);
        setFertilizingRequest(fertilizingRequest);
    }
    
    public void clearFertilizingRequest(){
        mPreferences.edit().remove(KEY_FERTILIZING_REQUEST).apply();
    }





    /**
     * The growth-cycle list is stored whole. Passing an empty list keeps the key with an empty
     * array, which the getter still reads as an empty list.
     */
    public void setGrowthCycleRequest(List<GrowthCycleRequest> request){
        mPreferences.edit().putString(KEY_GROWTH_CYCLE_REQUEST,gson.toJson(request))
                .apply();
    }

    /**
     * Each call parses anew, so two calls return two separate lists with equal content.
     */
    public ArrayList<GrowthCycleRequest> getGrowthCycleRequestAsList(){
        String  js = mPreferences.getString(KEY_GROWTH_CYCLE_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<GrowthCycleRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    /**
     * Null here means no growth-cycle data is stored. Otherwise the string is exactly what the
     * setter produced.
     */
    public String getGrowthCycleRequestsAsJson(){
        Log.d("MMF Growth", mPreferences.getString(KEY_GROWTH_CYCLE_REQUEST, "No"));
        return mPreferences.getString(KEY_GROWTH_CYCLE_REQUEST,null);
    }

    /**
     * Reads, appends and writes the growth-cycle list in that order. Skipping the read would
     * replace all stored entries with the single new one.
     */
    public void addGrowthCycleRequest(GrowthCycleRequest request){
        List<GrowthCycleRequest> growthCycleRequest = getGrowthCycleRequestAsList();
        growthCycleRequest.add(request);
        setGrowthCycleRequest(growthCycleRequest);
    }
    
    public  void clearGrowthCycleRequest(){
        mPreferences.edit().remove(KEY_GROWTH_CYCLE_REQUEST).apply();
    }



    /**
     * Writes the harvesting list as JSON under its key, replacing any previous value.
     */
    public void setHarvestingRequest(List<HarvestingRequest> request){
        mPreferences.edit().putString(KEY_HARVESTING_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * Returns an empty list for a missing key. Otherwise it returns the parsed HarvestingRequest
     * entries in stored order.
     */
    public ArrayList<HarvestingRequest> getHarvestingRequestAsList(){
        String js = mPreferences.getString(KEY_HARVESTING_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<HarvestingRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getHarvestingRequestsAsJson(){
        Log.d("MMF Harvesting", mPreferences.getString(KEY_HARVESTING_REQUEST, "No"));
        return mPreferences.getString(KEY_HARVESTING_REQUEST,null);
    }

    /**
     * The new harvesting entry is appended after all entries already stored.
     */
    public void addHarvestingRequest(HarvestingRequest request){
        List<HarvestingRequest> harvestingRequests = getHarvestingRequestAsList();
        harvestingRequests.add(request);
        setHarvestingRequest(harvestingRequests);
    }


    public void clearHarvestingRequest(){
        mPreferences.edit().remove(KEY_HARVESTING_REQUEST).apply();
    }


    /**
     * Housing-preparation lists are saved under KEY_HOUSING_REQUEST. The key name differs from the
     * method names, so trace stored housing data by this key.
     */
    public void setHousingPreparationRequest(List<HousingPreparationRequest> requests){
        mPreferences.edit().putString(KEY_HOUSING_REQUEST,gson.toJson(requests)).apply();
    }

    /**
     * Uses the same housing key as the setter, so the list read back is the last one saved or
     * appended.
     */
    public ArrayList<HousingPreparationRequest> getHousingPreparationRequestAsList(){
        String js = mPreferences.getString(KEY_HOUSING_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<HousingPreparationRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    /**
     * Logs the housing JSON, or No when absent, then returns the stored text, or null.
     */
    public String getHousingPreparationRequestAsJson(){
        Log.d("MMF Key Housing", mPreferences.getString(KEY_HOUSING_REQUEST, "No"));
        return mPreferences.getString(KEY_HOUSING_REQUEST,null);
    }

    /**
     * Loads, extends and saves the housing-preparation list. The element passed in is stored as
     * part of the array, not under a key of its own.
     */
    public void addHousingPreparationRequest(HousingPreparationRequest request){
        List<HousingPreparationRequest> housingPreparationRequests = getHousingPreparationRequestAsList();
        housingPreparationRequests.add(request);
        setHousingPreparationRequest(housingPreparationRequests);
    }

    public void clearHousingPreparationRequest(){
        mPreferences.edit().remove(KEY_HOUSING_REQUEST).apply();
    }




    /**
     * Serializes the irrigation list and stores it, replacing the previous array.
     */
    public void setIrrigationRequest(List<IrrigationRequest> request){
        mPreferences.edit().putString(KEY_IRRIGATION_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * Absent key gives an empty list. Otherwise the result holds one IrrigationRequest per stored
     * array element.
     */
    public ArrayList<IrrigationRequest> getIrrigationRequestAsList(){
        String js = mPreferences.getString(KEY_IRRIGATION_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<IrrigationRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getIrrigationRequestAsJson(){
        Log.d("MMF Irrigation", mPreferences.getString(KEY_IRRIGATION_REQUEST, "No"));
        return mPreferences.getString(KEY_IRRIGATION_REQUEST,null);
    }

    /**
     * Example: with an empty store, one call leaves a one-element irrigation array, and a later
     * clear brings the getter back to an empty list.
     */
    public void addIrrigationRequest(IrrigationRequest request){
        List<IrrigationRequest> irrigationRequests = getIrrigationRequestAsList();
        irrigationRequests.add(request);
        setIrrigationRequest(irrigationRequests);
    }


    public void clearIrrigationRequest(){
        mPreferences.edit().remove(KEY_IRRIGATION_REQUEST).apply();
    }



    /**
     * The land-preparation list is written in full each time under its own key.
     */
    public void setLandPreparationRequest(List<LandPreparationRequest> request) {
        mPreferences.edit().putString(KEY_LAND_PREPARATION_REQUEST, gson.toJson(request)).apply();
    }

    /**
     * Falls back to a new empty list when nothing is stored, so addLandPreparationRequest always
     * has a mutable list to extend.
     */
    public ArrayList<LandPreparationRequest> getLandPreparationRequestAsList(){
        String js = mPreferences.getString(KEY_LAND_PREPARATION_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<LandPreparationRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    /**
     * Returns the land-preparation JSON exactly as saved, or null, after logging it for debugging.
     */
    public String getLandPreparationRequestAsJson(){
        Log.d("MMF Land Preparation", mPreferences.getString(KEY_LAND_PREPARATION_REQUEST, "No"));
        return mPreferences.getString(KEY_LAND_PREPARATION_REQUEST,null);
    }

    public void addLandPreparationRequest(LandPreparationRequest request){
        List<LandPreparationRequest> landPreparationRequests = getLandPreparationRequestAsList();
        landPreparationRequests.add(request);
        setLandPreparationRequest(landPreparationRequests);
    }

    public void clearLandPreparationRequest(){
        mPreferences.edit().remove(KEY_LAND_PREPARATION_REQUEST).apply();
    }




    /**
     * Saves the pest-identification list as one JSON array string.
     */
    public void setPestIdentificationRequest(List<PestIdentificationRequest> requests){
        mPreferences.edit().putString(KEY_PEST_IDENTIFICATION_REQUEST, gson.toJson(requests)).apply();
    }

    /**
     * The TypeToken ensures the elements come back as PestIdentificationRequest objects.
     */
    public ArrayList<PestIdentificationRequest> getPestIdentificationRequestAsList(){
        String js = mPreferences.getString(KEY_PEST_IDENTIFICATION_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<PestIdentificationRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getPestIdentificationRequestAsJson(){
        Log.d("MMF Pest Identification", mPreferences.getString(KEY_PEST_IDENTIFICATION_REQUEST, "No"));
        return mPreferences.getString(KEY_PEST_IDENTIFICATION_REQUEST,null);
    }

    /**
     * Appends to the pest-identification array by rewriting it with the new entry at the end.
     */
    public void addPestIdentificationRequest(PestIdentificationRequest request){
        List<PestIdentificationRequest> pestIdentificationRequests = getPestIdentificationRequestAsList();
        pestIdentificationRequests.add(request);
        setPestIdentificationRequest(pestIdentificationRequests);
    }

    /**
     * Removes the pest-identification key. Afterwards the list getter returns an empty list and
     * the JSON getter returns null.
     */
    public void clearPestIdentitifcationtRequest(){
        mPreferences.edit().remove(KEY_PEST_IDENTIFICATION_REQUEST).apply();
    }




    /**
     * Stores the pest-management list under its key, overwriting earlier data.
     */
    public void setPestManagementRequest(List<PestManagementRequest> requests){
        mPreferences.edit().putString(KEY_PEST_MANAGEMENT_REQUEST,gson.toJson(requests)).apply();
    }

    /**
     * Missing key gives an empty list; otherwise a freshly parsed ArrayList.
     */
    public ArrayList<PestManagementRequest> getPestManagementRequestAsList(){
        String js = mPreferences.getString(KEY_PEST_MANAGEMENT_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<PestManagementRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getPestManagementRequestAsJson(){
        Log.d("MMF Pest Management", mPreferences.getString(KEY_PEST_MANAGEMENT_REQUEST, "No"));
        return mPreferences.getString(KEY_PEST_MANAGEMENT_REQUEST,null);
    }

    /**
     * Read, append, write. The stored array grows by exactly one element per call.
     */
    public void addPestManagementRequest(PestManagementRequest  request){
        List<PestManagementRequest> pestManagementRequests = getPestManagementRequestAsList();
        pestManagementRequests.add(request);
        setPestManagementRequest(pestManagementRequests);
    }

    public void clearPestManagementRequest(){
        mPreferences.edit().remove(KEY_PEST_MANAGEMENT_REQUEST).apply();
    }






    /**
     * Writes the processing list as JSON, replacing any stored array.
     */
    public void setProcessingRequest(List<ProcessingRequest> request){
        mPreferences.edit().putString(KEY_PROCESSING_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * Returns an empty list when no processing data exists. Otherwise it returns the parsed
     * entries.
     */
    public ArrayList<ProcessingRequest> getProcessingRequestAsList(){
        String js = mPreferences.getString(KEY_PROCESSING_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<ProcessingRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getProcessingRequestAsJson(){
        Log.d("MMF Processing", mPreferences.getString(KEY_PROCESSING_REQUEST, "No"));
        return mPreferences.getString(KEY_PROCESSING_REQUEST,null);
    }

    /**
     * Appends one processing entry by rewriting the whole stored array.
     */
    public void  addProcessingRequest(ProcessingRequest request){
        List<ProcessingRequest> processingRequests = getProcessingRequestAsList();
        processingRequests.add(request);
        setProcessingRequest(processingRequests);
    }

    public void  clearProcessingRequest(){
        mPreferences.edit().remove(KEY_PROCESSING_REQUEST).apply();
    }



    /**
     * Stores the seeding list as a single JSON string under its key.
     */
    public void setSeedingRequest(List<SeedingRequest> request){
        mPreferences.edit().putString(KEY_SEEDING_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * Absent key gives an empty list, so the add method and other callers need no null check.
     */
    public ArrayList<SeedingRequest> getSeedingRequestAsList(){
        String js = mPreferences.getString(KEY_SEEDING_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<SeedingRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getSeedingRequestAsJson(){
        Log.d("MMF Seeding", mPreferences.getString(KEY_SEEDING_REQUEST, "No"));
        return mPreferences.getString(KEY_SEEDING_REQUEST,null);
    }

    /**
     * Example: a stored seeding array of five becomes six after this call, with the new entry
     * last.
     */
    public void addSeedingRequest(SeedingRequest request){
        List<SeedingRequest> seedingRequests = getSeedingRequestAsList();
        seedingRequests.add(request);
        setSeedingRequest(seedingRequests);
    }

    public void clearSeedingRequest(){
        mPreferences.edit().remove(KEY_SEEDING_REQUEST).apply();
    }




    /**
     * Overwrites the stored seller list with the JSON of the given one.
     */
    public void setSellerRequest(List<SellerRequest> request){
        mPreferences.edit().putString(KEY_SELLER_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * Returns a fresh list each call; changes to it reach storage only through setSellerRequest.
     */
    public ArrayList<SellerRequest> getSellerRequest(){
        String js = mPreferences.getString(KEY_SELLER_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<SellerRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public void addSellerRequest(SellerRequest request){
        List<SellerRequest> sellerRequest = getSellerRequest();
        sellerRequest.add(request);
        setSellerRequest(sellerRequest);
    }

    /**
     * SharedPreferences treats putString with a null value as removing the key. So afterwards
     * getSellerRequest returns an empty list, just as after a remove.
     */
    public void clearSellerRequest(){
        mPreferences.edit().putString(KEY_SELLER_REQUEST,null).apply();
    }




    /**
     * Stores a list of SellingCropRequest objects under the selling-animal key. This entry is
     * separate from the selling-crop one even though both hold the same element type.
     */
    public void setSellingAnimalRequest(List<SellingCropRequest> request){
        mPreferences.edit().putString(KEY_SELLING_ANIMAL_REQUEST,gson.toJson(request)).apply();
    }

    /**
     * Parses the selling-animal JSON back as SellingCropRequest elements, matching the type the
     * setter writes.
     */
    public ArrayList<SellingCropRequest> getSellingAnimalRequestAsList(){
        String js = mPreferences.getString(KEY_SELLING_ANIMAL_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<SellingCropRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    /**
     * Returns the selling-animal JSON, or null when absent. Only the log line uses the No
     * placeholder.
     */
    public String getSellingAnimalRequestAsJson(){
        Log.d("MMF Selling Animal", mPreferences.getString(KEY_SELLING_ANIMAL_REQUEST, "No"));
        return mPreferences.getString(KEY_SELLING_ANIMAL_REQUEST,null);
    }

    /**
     * Appends to the selling-animal list only; the selling-crop key is left untouched.
     */
    public void addSellingAnimalRequest(SellingCropRequest request){
        List<SellingCropRequest> sellingCropRequests = getSellingAnimalRequestAsList();
        sellingCropRequests.add(request);
        setSellingAnimalRequest(sellingCropRequests);
    }

    public void clearSellingAnimalRequest(){
        mPreferences.edit().remove(KEY_SELLING_ANIMAL_REQUEST).apply();
    }





    /**
     * Writes the selling-crop list under its own key, independent of the selling-animal entry.
     */
    public void setSellingCropRequest(List<SellingCropRequest> request){
        mPreferences.edit().putString(KEY_SELLING_CROP_REQUEST,gson.toJson(request))
                .apply();
    }

    /**
     * Missing key gives an empty list. Otherwise the result holds the parsed SellingCropRequest
     * entries.
     */
    public ArrayList<SellingCropRequest> getSellingCropRequestAsList(){
        String js = mPreferences.getString(KEY_SELLING_CROP_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<SellingCropRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getSellingCropRequestAsJson(){
        Log.d("MMF Selling Crop", mPreferences.getString(KEY_SELLING_CROP_REQUEST, "No"));
        return mPreferences.getString(KEY_SELLING_CROP_REQUEST,null);
    }

    /**
     * Adds to the selling-crop key only. Entries added through addSellingAnimalRequest stay in
     * their own list.
     */
    public void addSellingCropRequest(SellingCropRequest request){
        List<SellingCropRequest> sellingCropRequests = getSellingCropRequestAsList();
        sellingCropRequests.add(request);
        setSellingCropRequest(sellingCropRequests);
    }

    public void clearSellingCropRequest(){
        mPreferences.edit().remove(KEY_SELLING_CROP_REQUEST).apply();
    }


    /**
     * Saves the selling-equipment list in full, replacing the previous array.
     */
    public void setSellingEquipmentRequest(List<SellingEquipmentRequest> request){
        mPreferences.edit().putString(KEY_SELLING_EQUIPMENT_REQUEST,gson.toJson(request))
                .apply();
    }

    /**
     * Returns an empty list for an absent key, otherwise the parsed SellingEquipmentRequest
     * entries.
     */
    public ArrayList<SellingEquipmentRequest> getSellingEquipmentRequestAsList(){
        String js = mPreferences.getString(KEY_SELLING_EQUIPMENT_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<SellingEquipmentRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    public String getSellingEquipmentRequestAsJson(){
        Log.d("MMF Selling Equipment", mPreferences.getString(KEY_SELLING_EQUIPMENT_REQUEST, "No"));
        return mPreferences.getString(KEY_SELLING_EQUIPMENT_REQUEST,null);
    }

    /**
     * Loads, appends and rewrites the selling-equipment array, keeping earlier entries in their
     * stored order.
     */
    public void addSellingEquipmentRequest(SellingEquipmentRequest request){
        List<SellingEquipmentRequest> sellingEquipmentRequests = getSellingEquipmentRequestAsList();
        sellingEquipmentRequests.add(request);
        setSellingEquipmentRequest(sellingEquipmentRequests);
    }

    public void clearSellingEquipmentRequest(){
        mPreferences.edit().remove(KEY_SELLING_EQUIPMENT_REQUEST).apply();
    }


    /**
     * Stores the sub-method list as one JSON array under its key.
     */
    public void setSubMethodUsedRequest(List<SubMethodUsedRequest> requests){
        mPreferences.edit().putString(KEY_SUB_METHOD_USED_REQUEST,gson.toJson(requests)).apply();
    }

    /**
     * Named without AsList, but behaves like the other list getters: an empty list when absent, a
     * freshly parsed list otherwise.
     */
    public ArrayList<SubMethodUsedRequest> getSubMethodUsedRequest(){
        String js = mPreferences.getString(KEY_SUB_METHOD_USED_REQUEST,null);
        if (js == null){
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<SubMethodUsedRequest>>(){}.getType();
        return gson.fromJson(js,type);
    }

    /**
     * Appends one sub-method entry through the get, add and set sequence. The rewritten array
     * keeps earlier entries first.
     */
    public void addSubMethodUsedRequest(SubMethodUsedRequest request){
        List<SubMethodUsedRequest> subMethodUsedRequest = getSubMethodUsedRequest();
        subMethodUsedRequest.add(request);
        setSubMethodUsedRequest(subMethodUsedRequest);
    }
}
