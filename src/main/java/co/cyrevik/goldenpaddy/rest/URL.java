/*
 * Holds the two API base URLs and the relative endpoint paths that the rest code combines with
 * them. The roots end in a slash so that Retrofit resolves these relative paths under them rather
 * than replacing their last segment. Paths with braces such as {state_id} are Retrofit templates
 * filled by @Path arguments.
 */
package co.cyrevik.goldenpaddy.rest;

public class URL {
    /**
     * The system property goldenpaddy.server (for example http://127.0.0.1:8080/) points both roots
     * at one local server; without it they are the live ones.
     */
    private static final String SERVER = System.getProperty("goldenpaddy.server");
    public static final String ROOT =
            SERVER == null ? "https://dashboard.agriapp.example/api/" : SERVER + "api/";
    /**
     * Both forms of ROOT_NEW contain notifications, which RestAdaptorFactory's shouldCache treats
     * as uncacheable because it tests the whole URL; RestAdaptorFactoryNew does not exclude that
     * word.
     */
    public static final String ROOT_NEW = SERVER == null
            ? "https://notifications.agriapp.example/api/v1/" : SERVER + "notifications/api/v1/";

    public static final String get_notification = "notification-sends/app/list";
    public static final String city = "cities";
    public static final String weather = "weathers";
    /**
     * Contains weather, so getCacheAge gives this and the other weather paths a 2-hour lifetime;
     * climates does not contain it and gets the one-day default.
     */
    public static final String weather_search = "weathers/search_v2";
    public static final String weather_climate = "climates";
    public static final String weather_craw = "weathers/crawing";
    /**
     * Contains surveys, so shouldCache keeps these responses out of the HTTP cache; the survey
     * path below is excluded the same way.
     */
    public static final String surveys = "groups/1/surveys";
    public static final String news = "news";
    public static final String pest_risk = "pest_risks";
    public static final String water_risk = "water_risks";
    public static final String township = "state_divisions/{state_id}/townships";
    public static final String user_update = "home/login-app";
    public static final String user_forgetpassword = "users/forget_password";
    public static final String exchange = "currencies/new";
    /**
     * clearMyFarmCache evicts cached URLs containing any of these words together with the user's
     * users/ segment, so a new per-user farm endpoint needs its path word here to be cleared.
     */
    public static final String[] MY_FARM_URLS =
            new String[]{"my_activities", "money_in", "money_out", "profit", "my_economics"};


    public static final String user_signin = "users/sign_in";
    public static final String fb_singup = "users/new_fb_singup";
    public static final String fb_sigin = "users/new_fb_singup";
    public static final String user_signout = "users/sign_out";
    public static final String survey = "surveys/{survey_id}";
    private static final String answers = "questions/{question_id}/options";
    private static final String questions_ = "surveys/{survey_id}/questions";
    public static final String state_division = "state_divisions";
    public static final String town = "townships/{township_id}/villages";
    public static final String update_verified = "users/{user_id}/update_verified";
    public static final String brand = "brand_names";
    public static final String user_profile = "users/profile";
    public static final String answer = "user_answers";

    public static final String user_edit = "users/{user_id}/edit";
    /**
     * shouldCache skips URLs containing this template's percent-encoded form, which appears only
     * when {user_id} is left unfilled.
     */
    public static final String user = "users/{user_id}";

    public static final String category = "category";
    public static final String product_groups = "product_groups";
    public static final String crop = "crop";
    public static final String active_ingredients = "active_ingredients";
    public static final String buying_details = "buying_details";
    public static final String sub_crops = "sub_crops";
    public static final String processing_details = "processing_details";
    public static final String harvesting_details = "harvesting_details";
    public static final String seeding_details = "seeding_details";
    public static final String fertilizing_details = "fertilizing_details";
    public static final String pest_identification_details = "pest_identification_details";
    public static final String pest_management_details = "pest_management_details";
    public static final String selling_crop_details = "selling_crop_details";
    public static final String selling_equipment_details = "selling_equipment_details";
    public static final String land_preparation_details = "land_preparation_details";
    public static final String irrigation_details = "irrigation_details";



    public static final String users = "users";
    public static final String create_buyer = "buyers";
    public static final String search_buyer = "buyers/search";

    public static final String create_product = "products";
    public static final String search_product = "products/search";

    public static final String create_seller = "sellers";
    public static final String search_seller = "sellers/search";

    /**
     * Contains input_prices, so getCacheAge gives it a 1-hour lifetime.
     */
    public static final String input_price_category = "input_prices/categories";

}
