/*
 * Wraps the app's default SharedPreferences for the user's selected market place, location names
 * and ids, input category, and a timestamp. Each getter returns the stored value if there is one.
 * Otherwise it falls back to a default taken from the logged-in user, or to a fixed value when no
 * one is logged in. Most setters return this so that calls can be chained. All writes use apply.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import co.cyrevik.goldenpaddy.R;

public class PrefManager {
    /**
     * This is the public preferences object, so callers can also read and write through it
     * directly.
     */
    public SharedPreferences mPreferences;
    UserUtil userUtil;
    /**
     * The localized "select market place" text, loaded once per instance, is used as the
     * logged-out default name.
     */
    String noMarketPlaceString;
    final String KEY_MARKET_PLACE_ID = "MARKET_PLACE_ID";
    final String KEY_MARKET_PLACE_NAME = "MARKET_PLACE_NAME";

    final String KEY_STATE_DIVISION_ID = "STATE_DIVISION_ID";
    final String KEY_STATE_DIVISION_NAME = "STATE_DIVISION_NAME";
    final String KEY_TOWNSHIP_ID = "TOWNSHIP_ID";
    final String KEY_TOWNSHIP_NAME = "TOWNSHIP_NAME";
    final String KEY_VILLAGE_ID = "VILLAGE_ID";
    final String KEY_VILLAGE_NAME = "VILLAGE_NAME";

    final String KEY_SELECTED_INPUT_CATEGORY = "SELECTED_INPUT_CATEGORY";

    final String CHECK_UPDATE = "app_check_update";

    /**
     * with() calls this each time, so every call makes a fresh wrapper and looks up the
     * preferences, the UserUtil instance and the string again.
     */
    private PrefManager(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        userUtil = UserUtil.getInstance(context);
        noMarketPlaceString = context.getString(R.string.string_select_market_place);
    }

    public static PrefManager with(Context context) {
        return new PrefManager(context);
    }

    /**
     * The default is computed before the lookup, so a logged-in user's record is read even when a
     * value is stored. For example, logged out with nothing stored, the result is 8. After
     * setMarketPlaceId(3), the result is 3 whether or not anyone is logged in.
     */
    public int getMarketPlaceId() {
        int defaultValue = 0;
        if (userUtil.isLoggedIn()) defaultValue = userUtil.getUser().marketplace_id;
        else defaultValue = 8;
        return mPreferences.getInt(KEY_MARKET_PLACE_ID, defaultValue);
    }

    /**
     * apply writes asynchronously, but a getter called right afterwards on the same preferences
     * already sees the new value.
     */
    public PrefManager setMarketPlaceId(int marketPlaceId) {
        mPreferences.edit().putInt(KEY_MARKET_PLACE_ID, marketPlaceId).apply();
        return this;
    }

    /**
     * A stored name takes priority over the user's marketplace_name. Logged out with nothing
     * stored, the result is the localized select-market-place string.
     */
    public String getMarketPlaceName() {
        String defaultValue = null;
        if (userUtil.isLoggedIn()) defaultValue = userUtil.getUser().marketplace_name;
        else defaultValue = noMarketPlaceString;
        return mPreferences.getString(KEY_MARKET_PLACE_NAME, defaultValue);
    }

    public PrefManager setMarketPlaceName(String marketPlaceName) {
        mPreferences.edit().putString(KEY_MARKET_PLACE_NAME, marketPlaceName).apply();
        return this;
    }


    /**
     * When logged out and nothing is stored, the result is 0. The same holds for the township and
     * village ids below.
     */
    public int getStateDivisonId() {
        int defaultValue = 0;
        if (userUtil.isLoggedIn()) defaultValue = userUtil.getUser().state_division_id.id;
        return mPreferences.getInt(KEY_STATE_DIVISION_ID, defaultValue);
    }

    public PrefManager setSateDivisionId(int SateDivisionId) {
        mPreferences.edit().putInt(KEY_STATE_DIVISION_ID, SateDivisionId).apply();
        return this;
    }


    /**
     * Logged out with nothing stored, the result is the fixed text "Ayarwaddy Division". Logged
     * in, it is the translation from the user's state division.
     */
    public String getStateDivisonName() {
        String defaultValue = null;
        if (userUtil.isLoggedIn())
            defaultValue = userUtil.getUser().state_division_id.getTranslation();
        else defaultValue = "Ayarwaddy Division";
        return mPreferences.getString(KEY_STATE_DIVISION_NAME, defaultValue);
    }

    public PrefManager setSateDivisionName(String SateDivisionName) {
        mPreferences.edit().putString(KEY_STATE_DIVISION_NAME, SateDivisionName).apply();
        return this;
    }


    public int getTownShipId() {
        int defaultValue = 0;
        if (userUtil.isLoggedIn()) defaultValue = userUtil.getUser().township_id.id;
        return mPreferences.getInt(KEY_TOWNSHIP_ID, defaultValue);
    }

    public PrefManager setTownShipid(int townShipId) {
        mPreferences.edit().putInt(KEY_TOWNSHIP_ID, townShipId).apply();
        return this;
    }


    /**
     * The default is the user's township translation when logged in, and the fixed "Township"
     * otherwise.
     */
    public String getTownShipName() {
        String defaultValue = null;
        if (userUtil.isLoggedIn())
            defaultValue = userUtil.getUser().township_id.getTranslation();
        else defaultValue = "Township";
        return mPreferences.getString(KEY_TOWNSHIP_NAME, defaultValue);
    }

    public PrefManager setTownShipName(String townShipName) {
        mPreferences.edit().putString(KEY_TOWNSHIP_NAME, townShipName).apply();
        return this;
    }


    public int getVillageId() {
        int defaultValue = 0;
        if (userUtil.isLoggedIn()) defaultValue = userUtil.getUser().village_id.id;
        return mPreferences.getInt(KEY_VILLAGE_ID, defaultValue);
    }

    public PrefManager setVillageId(int VillageId) {
        mPreferences.edit().putInt(KEY_VILLAGE_ID, VillageId).apply();
        return this;
    }


    /**
     * The default is the user's village translation when logged in, and the fixed "Town"
     * otherwise.
     */
    public String getVillageName() {
        String defaultValue = null;
        if (userUtil.isLoggedIn())
            defaultValue = userUtil.getUser().village_id.getTranslation();
        else defaultValue = "Town";
        return mPreferences.getString(KEY_VILLAGE_NAME, defaultValue);
    }

    public PrefManager setVillageName(String VillageName) {
        mPreferences.edit().putString(KEY_VILLAGE_NAME, VillageName).apply();
        return this;
    }


    /**
     * This value does not depend on login state; it is 0 until set.
     */
    public int getSelectedInputCategory() {
        return mPreferences.getInt(KEY_SELECTED_INPUT_CATEGORY, 0);
    }

    /**
     * Unlike the location setters, this returns nothing, so it cannot be chained.
     */
    public void setSelectedInputCategory(int SelectedInputCategory) {
        mPreferences.edit().putInt(KEY_SELECTED_INPUT_CATEGORY, SelectedInputCategory).apply();
    }

    /**
     * Returns 0 until setDate has run once.
     */
    public long getDate() {
        return mPreferences.getLong(CHECK_UPDATE, 0);
    }

    /**
     * Always records the current time in milliseconds; it takes no argument.
     */
    public void setDate() {
        mPreferences.edit().putLong(CHECK_UPDATE, System.currentTimeMillis()).apply();
    }


}
