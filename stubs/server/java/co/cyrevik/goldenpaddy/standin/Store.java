// Stand-in for the app's REST servers (see StandInServer): reference data and what users post.
package co.cyrevik.goldenpaddy.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Reference data read from standin-data.json, plus the accounts, tokens and records users create,
 * kept in memory. Every answer is computed from these. Rows of prices, rates and notifications
 * carry "days_ago" (days before today in Myanmar time) instead of a fixed date, so the data stays
 * current; weather is generated per day from a township's profile for that month.
 * Not thread-safe: the server handles one request at a time.
 */
final class Store {

    /**
     * Today is taken in Myanmar time. So days_ago rows, the daily to yearly periods and the
     * generated weather roll over at Myanmar midnight, whatever the host's zone.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Yangon");
    /** Day format of prices, rates and weather, as the app sends and parses it. */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);

    /** An answer other than 200; the server sends it as {"message": ...}. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A user: a flat profile (places by id) and what the user posted. */
    static final class Account {
        final JsonObject profile;
        final Map<String, List<JsonObject>> records = new HashMap<>();
        final List<JsonObject> buyers = new ArrayList<>();
        final List<JsonObject> sellers = new ArrayList<>();
        final List<JsonObject> products = new ArrayList<>();
        final JsonArray answers = new JsonArray();
        final JsonArray tracked = new JsonArray();
        final Set<Integer> read = new HashSet<>();
        final Map<Integer, String> feedback = new HashMap<>();
        /** The profile picture last sent, as its bytes. */
        byte[] picture;

        Account(JsonObject profile) {
            this.profile = profile;
        }

        int id() {
            return num(profile, "id");
        }

        List<JsonObject> records(String kind) {
            List<JsonObject> list = records.get(kind);
            return list == null ? new ArrayList<JsonObject>() : list;
        }
    }

    /**
     * Farm records the app posts, by path: "form_field@source" resolves the id into the object
     * the record shows under the field name without "_id", or under the name after ">". Sources
     * are the lookup lists, sub_crops, products, buyers and sellers.
     */
    static final Map<String, String[]> FARM = new LinkedHashMap<>();

    static {
        FARM.put("land_preparation_details", new String[]{"method_used_id@land_preparation_method_useds", "machine_manual_id@land_preparation_resources"});
        FARM.put("seeding_details", new String[]{"seeding_method_used_id@seeding_method_useds", "product_id@products"});
        FARM.put("fertilizing_details", new String[]{"fertilizing_application_method_used_id@fertilizing_application_method_useds", "fertilizing_sub_method_used_id@fertilizing_sub_method_useds", "product_id@products"});
        FARM.put("irrigation_details", new String[]{"irrigation_quantity_id@irrigation_quantities"});
        FARM.put("pest_identification_details", new String[]{"pest_identification_method_used_id@pest_identification_method_useds", "pest_identified_id@pest_identifieds"});
        FARM.put("pest_management_details", new String[]{"pest_management_application_method_used_id@pest_management_application_method_useds>method_used", "pest_identified_id@pest_identifieds", "product_id@products"});
        FARM.put("harvesting_details", new String[]{"harvesting_method_used_id@harvesting_method_useds", "harvesting_unit_type_id@harvesting_unit_types"});
        FARM.put("processing_details", new String[]{"crop_processed_id@crop_processeds", "processing_method_used_id@processing_method_useds", "processing_unit_type_id@processing_unit_types"});
        FARM.put("growth_cycle_details", new String[]{"growth_cycle_method_used_id@growth_cycle_method_useds", "growth_cycle_unit_type_id@growth_cycle_unit_types", "product_id@products"});
        FARM.put("feeding_details", new String[]{"feeding_method_used_id@feeding_method_useds", "feeding_unit_type_id@feeding_unit_types", "product_id@products"});
        FARM.put("housing_preparation_details", new String[]{"housing_preparation_method_used_id@housing_preparation_method_useds"});
        FARM.put("disease_management_details", new String[]{"disease_management_method_used_id@disease_management_method_useds", "product_id@products"});
        FARM.put("catching_details", new String[]{"catching_method_used_id@catching_method_useds"});
        FARM.put("buying_details", new String[]{"buying_unit_type_id@buying_unit_types", "product_id@products", "seller_id@sellers"});
        FARM.put("selling_crop_details", new String[]{"selling_crop_unit_type_id@selling_crop_unit_types", "sub_crop_id@sub_crops>crop", "buyer_id@buyers"});
        FARM.put("selling_equipment_details", new String[]{"selling_equipment_unit_type_id@selling_equipment_unit_types", "equipment_id@equipments", "buyer_id@buyers"});
    }

    /** Posted fields stored as numbers; other fields are kept as text. */
    private static final Set<String> NUMERIC = new HashSet<>(Arrays.asList("acres", "time_spent", "no_of_seeds",
            "product_used", "water_used", "crop_harvested", "quantity_of_units", "no_of_units", "no_of_animals",
            "area_covered", "units_sold", "unit_bought", "price_per_unit"));
    /** Stages whose date the app reads as a date and time (Utils.changeDate), not a bare date. */
    private static final Set<String> TIMED = new HashSet<>(Arrays.asList("seeding_details", "fertilizing_details",
            "irrigation_details", "pest_identification_details", "pest_management_details", "harvesting_details",
            "processing_details", "selling_crop_details", "selling_equipment_details"));
    /** Request identity fields that are not part of a record. */
    private static final Set<String> IDENTITY = new HashSet<>(Arrays.asList("auth_token", "device_id", "user_id"));

    private final JsonObject data;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Last id given to something created; above every id of the data file. */
    private int lastId = 1000;
    private long lastStamp;

    private Store(JsonObject data) {
        this.data = data;
        // Seeded users are deep-copied, so profile edits change the Account and never the loaded
        // data. They have no token until they sign in.
        for (JsonElement user : list("users")) {
            Account account = new Account(user.getAsJsonObject().deepCopy());
            accounts.put(account.id(), account);
        }
    }

    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/standin-data.json");
        if (in == null) {
            throw new IOException("standin-data.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, JsonObject.class));
        }
    }

    // ---------------------------------------------------------------- helpers

    static Failure invalid(String message) {
        return new Failure(422, message);
    }

    static int num(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A JSON object of name/value pairs; values are JSON elements, numbers, booleans or text. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement item : items) {
            a.add(item);
        }
        return a;
    }

    private static List<JsonObject> objects(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        if (items != null) {
            for (JsonElement item : items) {
                list.add(item.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonArray filter(Collection<JsonObject> items, Predicate<JsonObject> wanted) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            if (wanted.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** The same texts in the unicode, zawgyi and english variants the models read. */
    static JsonObject translations(JsonObject texts) {
        // The same texts go under all three keys; no conversion to Zawgyi is done.
        return obj("unicode", texts, "zawgyi", texts, "english", texts);
    }

    private JsonArray list(String key) {
        JsonArray a = data.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    JsonElement get(String key) {
        return data.get(key);
    }

    private static JsonObject find(Collection<JsonObject> items, String field, int value) {
        for (JsonObject item : items) {
            if (num(item, field) == value) {
                return item;
            }
        }
        return null;
    }

    private JsonObject byId(String key, int id) {
        return find(objects(list(key)), "id", id);
    }

    /** Whether text names the item: its name or a translated name, ignoring case. */
    private static boolean named(JsonObject item, String text) {
        if (text == null) {
            return false;
        }
        if (text.equalsIgnoreCase(str(item, "name"))) {
            return true;
        }
        JsonObject tr = item.getAsJsonObject("translations");
        if (tr != null) {
            for (Map.Entry<String, JsonElement> variant : tr.entrySet()) {
                if (variant.getValue().isJsonObject() && text.equalsIgnoreCase(str(variant.getValue().getAsJsonObject(), "name"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private LocalDate day(JsonObject row) {
        return today().minusDays(num(row, "days_ago"));
    }

    /** A day as the app sends it: d-M-yyyy, yyyy-M-d, d/M/yyyy or java.util.Date#toString(). */
    static LocalDate parseDay(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        String[] words = t.split("\\s+");
        // java.util.Date#toString has six words: day name, month, day, time, zone and year. They
        // are rearranged to day-month-year and matched by the d-MMM-yyyy pattern.
        if (words.length == 6) {
            t = words[2] + "-" + words[1] + "-" + words[5];
        }
        for (String pattern : new String[]{"d-M-yyyy", "yyyy-M-d", "d/M/yyyy", "d-MMM-yyyy"}) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(pattern, Locale.US));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private LocalDate dayOrToday(String text) {
        LocalDate day = parseDay(text);
        if (day == null && text != null && !text.trim().isEmpty()) {
            throw invalid("Not a date: " + text);
        }
        return day == null ? today() : day;
    }

    /** For each key, the row dated latest on or before the day. */
    private List<JsonObject> latest(String key, Predicate<JsonObject> wanted, Function<JsonObject, String> group, LocalDate on) {
        Map<String, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject row : objects(list(key))) {
            // A row counts only if dated on or before the day. A strictly later row replaces the
            // held one, and an equal day keeps the first. Asked for two days ago, rows with
            // days_ago 3 and 1 give the one of 3, which its caller then marks old.
            if (wanted.test(row) && !day(row).isAfter(on)) {
                JsonObject held = best.get(group.apply(row));
                if (held == null || day(row).isAfter(day(held))) {
                    best.put(group.apply(row), row);
                }
            }
        }
        return new ArrayList<>(best.values());
    }

    private int nextId() {
        return ++lastId;
    }

    private long stamp() {
        // Stamps strictly increase even within one millisecond, since the second gets the first
        // plus 1. So newestFirst orders same-millisecond records by arrival.
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        return lastStamp;
    }

    // ---------------------------------------------------------------- accounts and tokens

    private Account session(List<String> candidates) {
        for (String token : candidates) {
            Account account = tokens.get(token);
            if (account != null) {
                return account;
            }
        }
        return null;
    }

    private String token(List<String> candidates) {
        for (String token : candidates) {
            if (tokens.containsKey(token)) {
                return token;
            }
        }
        return null;
    }

    /** The user the request's token belongs to; a missing or unknown token is a 401. */
    Account account(List<String> candidates) {
        Account account = session(candidates);
        if (account == null) {
            throw new Failure(401, "Invalid auth token");
        }
        return account;
    }

    /** The user of the token, who must be the user the path names. */
    Account own(List<String> candidates, int userId) {
        Account account = account(candidates);
        if (account.id() != userId) {
            throw new Failure(403, "The auth token belongs to another user");
        }
        return account;
    }

    private String issueToken(Account account) {
        // 20 random bytes make a 40-hex-digit token. Tokens never expire, and only sign-out drops
        // one.
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), account);
        return token.toString();
    }

    /** Phone numbers compare as 09…; +959… is the same number. */
    static String normalPhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[\\s-]", "");
        // Spaces and dashes go first, so "+959 123-456" becomes "09123456". A null or empty phone
        // gives "", which callers refuse.
        return p.startsWith("+959") ? "09" + p.substring(4) : p;
    }

    private Account byPhone(String phone) {
        for (Account account : accounts.values()) {
            if (phone.equals(normalPhone(str(account.profile, "phone")))) {
                return account;
            }
        }
        return null;
    }

    /** The user as the app reads it: places as objects, the market place's name, the token. */
    private JsonObject userJson(Account account, String token) {
        JsonObject user = account.profile.deepCopy();
        user.add("state_division_id", byId("states", num(account.profile, "state_division_id")));
        user.add("township_id", byId("townships", num(account.profile, "township_id")));
        user.add("village_id", byId("villages", num(account.profile, "village_id")));
        JsonObject market = byId("market_places", num(account.profile, "marketplace_id"));
        user.addProperty("marketplace_name", str(market, "name"));
        user.addProperty("auth_token", token);
        user.remove("device_token");
        return user;
    }

    /** Sets the profile's state, township and village, which must exist and nest. */
    private void place(JsonObject profile, int stateId, int townshipId, int villageId) {
        JsonObject township = byId("townships", townshipId);
        JsonObject village = byId("villages", villageId);
        if (byId("states", stateId) == null) {
            throw invalid("State/division not found");
        }
        if (township == null || num(township, "state_division_id") != stateId) {
            throw invalid("Township not found in this state/division");
        }
        if (village == null || num(village, "township_id") != townshipId) {
            throw invalid("Village not found in this township");
        }
        profile.addProperty("state_division_id", stateId);
        profile.addProperty("township_id", townshipId);
        profile.addProperty("village_id", villageId);
        profile.addProperty("latitude", dbl(township, "latitude"));
        profile.addProperty("longitude", dbl(township, "longitude"));
        JsonObject market = find(objects(list("market_places")), "state_division_id", stateId);
        // The market place is the first one of the user's state, or else the data file's first.
        profile.addProperty("marketplace_id", num(market == null ? objects(list("market_places")).get(0) : market, "id"));
    }

    private static String acres(String value) {
        try {
            return value == null || value.isEmpty() ? "0" : String.valueOf(Float.parseFloat(value));
        } catch (NumberFormatException e) {
            throw invalid("no_of_acres is not a number");
        }
    }

    JsonObject signIn(String phone) {
        // A user is signed in by phone number alone. Each call issues a new token, and earlier
        // tokens stay valid.
        String number = normalPhone(phone);
        if (number.isEmpty()) {
            throw invalid("Phone can't be blank");
        }
        Account account = byPhone(number);
        if (account == null) {
            throw invalid("No account uses this phone number; please sign up");
        }
        return userJson(account, issueToken(account));
    }

    JsonObject signUp(Params p) {
        String phone = normalPhone(p.get("phone"));
        if (phone.isEmpty()) {
            throw invalid("Phone can't be blank");
        }
        if (byPhone(phone) != null) {
            throw invalid("Phone has already been taken");
        }
        JsonObject profile = obj("id", nextId(), "name", "", "phone", phone, "occupation", p.get("occupation"),
                "crop", p.get("crop"), "secondary_crop", "", "no_of_acres", acres(p.get("no_of_acres")),
                "is_verified", "true".equals(p.get("is_verified")), "gender", "", "dob", "", "role_id", get("farmer_role"));
        // The place is checked before the account is stored, so a bad place leaves no account
        // behind. The id taken by nextId is still spent.
        place(profile, p.integer("state_division_id", 0), p.integer("township_id", 0), p.integer("village_id", 0));
        Account account = new Account(profile);
        accounts.put(account.id(), account);
        return userJson(account, issueToken(account));
    }

    JsonObject signOut(List<String> candidates) {
        account(candidates);
        // account() runs first, so an unknown token is a 401. Only the first known candidate is
        // then removed; any other token of the user stays valid.
        tokens.remove(token(candidates));
        return obj("message", "Signed out");
    }

    JsonObject profile(List<String> candidates, int userId) {
        return userJson(own(candidates, userId), token(candidates));
    }

    /** Set-up of the user the path names, who must be the token's. */
    JsonObject setUp(List<String> candidates, int userId, String phone) {
        Account account = own(candidates, userId);
        String number = normalPhone(phone);
        Account holder = byPhone(number);
        if (number.isEmpty() || holder != null && holder != account) {
            throw invalid(number.isEmpty() ? "Phone can't be blank" : "Phone has already been taken");
        }
        account.profile.addProperty("phone", number);
        return userJson(account, token(candidates));
    }

    /** Edits the profile; a sent picture (a data: address) is kept and served at pictureUrl. */
    JsonObject edit(List<String> candidates, int userId, Params p, String pictureUrl) {
        Account account = own(candidates, userId);
        JsonObject profile = account.profile;
        place(profile, p.integer("state_division_id", num(profile, "state_division_id")),
                p.integer("township_id", num(profile, "township_id")), p.integer("village_id", num(profile, "village_id")));
        for (String field : new String[]{"name", "dob", "gender", "crop_category", "crop", "secondary_crop", "organization", "shop", "other"}) {
            if (p.get(field) != null) {
                profile.addProperty(field, p.get(field));
            }
        }
        if (p.get("no_of_acres") != null) {
            profile.addProperty("no_of_acres", acres(p.get("no_of_acres")));
        }
        if (p.get("is_verified") != null) {
            profile.addProperty("is_verified", "true".equals(p.get("is_verified")));
        }
        String photo = p.get("profile_pic");
        if (photo != null && photo.startsWith("data:")) {
            // The MIME decoder accepts line breaks in the base64 after the comma. A picture not
            // sent as a data: address leaves the stored one and its URLs unchanged.
            account.picture = Base64.getMimeDecoder().decode(photo.substring(photo.indexOf(',') + 1));
            for (String field : new String[]{"profile_pic_original_url", "profile_pic_thumb_url", "profile_pic_thumbsamll_url"}) {
                profile.addProperty(field, pictureUrl);
            }
        }
        return userJson(account, token(candidates));
    }

    /** The profile picture the user sent, or null. */
    byte[] picture(int userId) {
        Account account = accounts.get(userId);
        return account == null ? null : account.picture;
    }

    JsonObject deviceToken(List<String> candidates, int userId, String deviceToken) {
        own(candidates, userId).profile.addProperty("device_token", deviceToken);
        return obj("message", "Device token saved");
    }

    JsonObject apkVersion(List<String> candidates, String version) {
        Account account = session(candidates);
        if (account != null) {
            account.profile.addProperty("apk_version", version);
        }
        return obj("version", version);
    }

    JsonObject about(String app) {
        JsonObject abouts = data.getAsJsonObject("abouts");
        if (app == null || !abouts.has(app)) {
            throw invalid("No about page for app " + app);
        }
        return abouts.getAsJsonObject(app);
    }

    JsonObject trackNotification(List<String> candidates, int notificationId) {
        account(candidates).tracked.add(obj("noti_id", notificationId, "at", today().toString()));
        return obj("message", "We will contact you soon", "noti_id", notificationId);
    }

    // ---------------------------------------------------------------- places, crops, directories

    JsonArray states() {
        return list("states");
    }

    JsonArray cities() {
        return list("townships");
    }

    JsonArray townships(int stateId) {
        return filter(objects(list("townships")), o -> num(o, "state_division_id") == stateId);
    }

    JsonArray villages(int townshipId) {
        return filter(objects(list("villages")), o -> num(o, "township_id") == townshipId);
    }

    JsonArray subCrops() {
        return list("sub_crops");
    }

    /** A directory item (buyer, seller, credit, insurance) with its places as objects. */
    private JsonObject located(JsonObject item) {
        JsonObject o = item.deepCopy();
        o.add("state_division", byId("states", num(item, "state_division_id")));
        o.add("township", byId("townships", num(item, "township_id")));
        o.add("village", byId("villages", num(item, "village_id")));
        return o;
    }

    /** Directory items of a state and township; an id of 0 or less does not filter. */
    JsonArray directory(String key, int stateId, int townshipId) {
        JsonArray out = new JsonArray();
        for (JsonObject item : objects(list(key))) {
            if ((stateId <= 0 || num(item, "state_division_id") == stateId) && (townshipId <= 0 || num(item, "township_id") == townshipId)) {
                out.add(located(item));
            }
        }
        return out;
    }

    private List<JsonObject> contacts(Account account, String kind) {
        List<JsonObject> all = new ArrayList<>(kind.equals("buyers") ? account.buyers : account.sellers);
        all.addAll(objects(list(kind)));
        return all;
    }

    /** The user's own buyers or sellers and the directory's, of a township and village. */
    JsonArray searchContacts(Account account, String kind, int townshipId, int villageId) {
        JsonArray out = new JsonArray();
        for (JsonObject item : contacts(account, kind)) {
            if ((townshipId <= 0 || num(item, "township_id") == townshipId) && (villageId <= 0 || num(item, "village_id") == villageId)) {
                out.add(located(item));
            }
        }
        return out;
    }

    JsonObject createContact(Account account, String kind, Params p) {
        String name = p.get("name");
        JsonObject township = byId("townships", p.integer("township_id", 0));
        JsonObject village = byId("villages", p.integer("village_id", 0));
        if (name == null || name.trim().isEmpty()) {
            throw invalid("Name can't be blank");
        }
        if (township == null || village == null || num(village, "township_id") != num(township, "id")) {
            throw invalid("Township or village not found");
        }
        String address = p.get("address") == null ? "" : p.get("address");
        JsonObject item = obj("id", nextId(), "name", name, "shop_name", name, "address", address, "phone", "",
                "picture", "", "products_str", "", "products", new JsonArray(),
                "translations", translations(obj("name", name, "shop_name", name, "address", address, "products", "")),
                "state_division_id", num(township, "state_division_id"), "township_id", num(township, "id"), "village_id", num(village, "id"));
        (kind.equals("buyers") ? account.buyers : account.sellers).add(item);
        return located(item);
    }

    // ---------------------------------------------------------------- weather and risks

    /** Days from..to of a township, each from its profile for that month, with 3-hourly values. */
    JsonArray weather(int townshipId, String from, String to) {
        JsonObject profile = find(objects(list("weather")), "township_id", townshipId);
        JsonArray days = new JsonArray();
        if (profile == null) {
            return days;
        }
        LocalDate first = from == null ? today() : dayOrToday(from);
        // With no dates the range is today plus six days. With only a start, it runs to today, so
        // a start after today gives an empty list. A township with no weather profile gives an
        // empty list.
        LocalDate last = to == null ? (from == null ? today().plusDays(6) : today()) : dayOrToday(to);
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            days.add(weatherDay(townshipId, d, profile.getAsJsonArray("months").get(d.getMonthValue() - 1).getAsJsonObject()));
        }
        return days;
    }

    private JsonObject weatherDay(int townshipId, LocalDate d, JsonObject month) {
        // Counted from today, so a day's values depend on its distance from today, not its date.
        int wobble = Math.floorMod((int) ChronoUnit.DAYS.between(today(), d) * 7 + townshipId * 3, 5) - 2;
        int max = num(month, "temp_max") + wobble;
        int min = num(month, "temp_min") + wobble;
        String humidity = String.format(Locale.US, "%.2f", Math.min(0.99, dbl(month, "humidity") + wobble * 0.01));
        String rain = String.format(Locale.US, "%.2f", Math.max(0, Math.min(1, dbl(month, "precip") + wobble * 0.03)));
        String pressure = String.format(Locale.US, "%.1f", dbl(month, "pressure") - wobble * 0.4);
        String date = d.format(DAY);
        // These are fractions from min to max for the eight 3-hour slots. With min 24 and max 34,
        // the 12:00 slot is 34 and the 03:00 slot is 24.
        double[] shape = {0.15, 0.0, 0.35, 0.8, 1.0, 0.85, 0.5, 0.3};
        JsonArray hours = new JsonArray();
        for (int h = 0; h < 8; h++) {
            String temp = String.valueOf(Math.round(min + (max - min) * shape[h]));
            hours.add(obj("id", townshipId + "-" + d + "-" + h * 3, "main", str(month, "main"),
                    "description", str(month, "description"), "icon", str(month, "icon"), "temp", temp, "temp_min", temp,
                    "temp_max", temp, "weather_date_time", String.format(Locale.US, "%s %02d:00:00", date, h * 3),
                    "pressure", pressure, "humidity", humidity, "windSpeed", String.format(Locale.US, "%.1f", dbl(month, "wind_speed") + h % 3),
                    "windBearing", String.valueOf((num(month, "wind_bearing") + h * 15) % 360), "precipProbability", rain,
                    "apparentTemp", temp, "city_id", String.valueOf(townshipId), "created_at", date));
        }
        return obj("id", townshipId + "-" + d, "main", str(month, "main"), "description", str(month, "description"),
                "icon", str(month, "icon"), "temp", String.valueOf((max + min) / 2), "temp_min", String.valueOf(min),
                "temp_max", String.valueOf(max), "pressure", pressure, "humidity", humidity, "weather_date", date,
                "created_at", date, "hourly_weathers", hours, "visibility", "10", "township_id", String.valueOf(townshipId),
                "precipIntensity", "0", "precipProbability", rain, "apparentTemp", String.valueOf(max),
                "sunrise_time", str(month, "sunrise"), "sunset_time", str(month, "sunset"), "sun_hours", num(month, "sun_hours"));
    }

    JsonArray climates() {
        return list("climates");
    }

    /** The pest or water risk for the user's township, or the first one for anybody else. */
    JsonObject risk(String key, List<String> candidates) {
        Account account = session(candidates);
        int townshipId = account == null ? 0 : num(account.profile, "township_id");
        List<JsonObject> risks = objects(list(key));
        JsonObject chosen = null;
        for (JsonObject risk : risks) {
            for (JsonElement id : risk.getAsJsonArray("township_ids")) {
                if (chosen == null && id.getAsInt() == townshipId) {
                    chosen = risk;
                }
            }
        }
        // The first risk is used when there is no token, an unknown one, or no risk for the
        // township. An empty risk list makes get(0) throw, which the server answers with a 500.
        chosen = chosen == null ? risks.get(0) : chosen;
        JsonObject o = chosen.deepCopy();
        JsonArray townships = new JsonArray();
        for (JsonElement id : chosen.getAsJsonArray("township_ids")) {
            townships.add(byId("townships", id.getAsInt()));
        }
        o.add("townships", townships);
        return o;
    }

    // ---------------------------------------------------------------- prices and rates

    JsonArray marketTypes() {
        return list("market_types");
    }

    JsonArray marketPlaces() {
        return list("market_places");
    }

    private JsonObject cropPrice(JsonObject row, LocalDate on) {
        JsonObject crop = byId("sub_crops", num(row, "sub_crop_id"));
        return obj("id", num(row, "id"), "crop_id", num(row, "sub_crop_id"), "crop", crop, "sub_crop", crop,
                "brand", row.get("brand"), "unit_type", byId("unit_types", num(row, "unit_type_id")),
                "unit_no", num(row, "unit_no"), "price_per_unit", str(row, "price_per_unit"),
                "market_place", byId("market_places", num(row, "market_place_id")), "old", !day(row).equals(on));
    }

    /** The latest price of each crop and brand at a market place on or before the day. */
    JsonArray cropPrices(String date, int marketPlaceId) {
        LocalDate on = dayOrToday(date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : latest("crop_prices", o -> num(o, "market_place_id") == marketPlaceId,
                o -> num(o, "sub_crop_id") + "/" + o.get("brand"), on)) {
            out.add(cropPrice(row, on));
        }
        return arr(out);
    }

    /** The latest prices of one crop at every market place on or before the day. */
    JsonArray cropPriceList(int subCropId, String date) {
        LocalDate on = dayOrToday(date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : latest("crop_prices", o -> num(o, "sub_crop_id") == subCropId,
                o -> num(o, "market_place_id") + "/" + o.get("brand"), on)) {
            out.add(cropPrice(row, on));
        }
        return arr(out);
    }

    JsonArray inputPriceCategories() {
        return list("input_price_categories");
    }

    /** The input price category whose English name, lower-cased, is the type in the path. */
    private int inputCategory(String type) {
        for (JsonObject category : objects(list("input_price_categories"))) {
            if (category.getAsJsonObject("translations").getAsJsonObject("english").get("name").getAsString().toLowerCase(Locale.US).equals(type)) {
                return num(category, "id");
            }
        }
        throw invalid("No input price category " + type);
    }

    private JsonObject inputPrice(JsonObject row, LocalDate on) {
        JsonObject o = located(row);
        o.add("product", product(num(row, "product_id")));
        o.add("sub_product_category", byId("sub_product_categories", num(row, "sub_product_category_id")));
        o.add("unit_type", byId("unit_types", num(row, "unit_type_id")));
        o.add("seller", located(byId("sellers", num(row, "seller_id"))));
        o.addProperty("old", !day(row).equals(on));
        return o;
    }

    private static boolean at(JsonObject row, int stateId, int townshipId, int villageId) {
        return (stateId <= 0 || num(row, "state_division_id") == stateId) && (townshipId <= 0 || num(row, "township_id") == townshipId)
                && (villageId <= 0 || num(row, "village_id") == villageId);
    }

    /** Latest input prices of a category at a place, one per product, sub-category and seller. */
    JsonArray inputPrices(String type, String date, int stateId, int townshipId, int villageId) {
        int category = inputCategory(type);
        LocalDate on = dayOrToday(date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : latest("input_prices", o -> num(o, "category_id") == category && at(o, stateId, townshipId, villageId),
                o -> num(o, "product_id") + "/" + num(o, "sub_product_category_id") + "/" + num(o, "seller_id"), on)) {
            out.add(inputPrice(row, on));
        }
        return arr(out);
    }

    /** Latest prices of one product everywhere on or before the day, one per seller. */
    JsonArray inputPriceHistory(String type, int subCategoryId, int productId, String date) {
        int category = inputCategory(type);
        LocalDate on = dayOrToday(date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : latest("input_prices", o -> num(o, "category_id") == category
                && num(o, "sub_product_category_id") == subCategoryId && num(o, "product_id") == productId,
                o -> String.valueOf(num(o, "seller_id")), on)) {
            out.add(inputPrice(row, on));
        }
        return arr(out);
    }

    /** States, townships of a state or villages of a township that have input prices. */
    JsonArray inputPricePlaces(String key, String parentField, int parentId, String priceField) {
        Set<Integer> used = new HashSet<>();
        for (JsonObject row : objects(list("input_prices"))) {
            used.add(num(row, priceField));
        }
        return filter(objects(list(key)), o -> (parentField == null || num(o, parentField) == parentId) && used.contains(num(o, "id")));
    }

    /** Rates of the latest day on or before the given one, marked old if from an earlier day. */
    JsonArray exchangeRates(String date) {
        LocalDate on = dayOrToday(date);
        List<JsonObject> days = latest("exchange_rates", o -> true, o -> "", on);
        JsonArray out = new JsonArray();
        if (days.isEmpty()) {
            return out;
        }
        JsonObject rates = days.get(0).getAsJsonObject("rates");
        for (JsonObject currency : objects(list("currencies"))) {
            String code = str(currency, "name");
            if (rates.has(code)) {
                // old is true when the latest rates predate the asked day, e.g. rates of two days
                // ago asked for today.
                out.add(obj("name", code, "rate", rates.get(code), "priority", num(currency, "priority"), "old", !day(days.get(0)).equals(on)));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- news, knowledge, products, surveys

    JsonArray news(int categoryId) {
        return filter(objects(list("news")), o -> categoryId <= 0 || num(o, "category_id") == categoryId);
    }

    JsonArray newsCategories() {
        return list("news_categories");
    }

    /** Knowledge titles whose articles are kept when they name no crop or the given one. */
    JsonArray knowledgeTitles(String crop) {
        JsonArray out = new JsonArray();
        for (JsonObject title : objects(list("knowledge_titles"))) {
            JsonObject t = title.deepCopy();
            JsonArray knowledges = new JsonArray();
            for (JsonObject knowledge : objects(t.getAsJsonArray("knowledges"))) {
                JsonArray subs = new JsonArray();
                for (JsonObject sub : objects(knowledge.getAsJsonArray("sub_knowledges"))) {
                    List<JsonObject> crops = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    // A sub-knowledge is kept when no crop is asked, when it names no crop, or
                    // when one of its crops has the asked name in any translation. A knowledge
                    // whose sub-knowledges all drop out is left out; one that had none stays.
                    boolean wanted = crop == null || crop.isEmpty() || sub.getAsJsonArray("crop_ids").size() == 0;
                    for (JsonElement id : sub.getAsJsonArray("crop_ids")) {
                        JsonObject c = byId("sub_crops", id.getAsInt());
                        crops.add(c);
                        names.add(str(c, "name"));
                        wanted |= named(c, crop);
                    }
                    if (wanted) {
                        sub.add("crops", arr(crops));
                        sub.addProperty("crops_list", String.join(", ", names));
                        subs.add(sub);
                    }
                }
                if (subs.size() > 0 || knowledge.getAsJsonArray("sub_knowledges").size() == 0) {
                    knowledge.add("sub_knowledges", subs);
                    knowledges.add(knowledge);
                }
            }
            t.add("knowledges", knowledges);
            out.add(t);
        }
        return out;
    }

    JsonObject banner(int category) {
        JsonObject banner = find(objects(list("banners")), "category", category);
        if (banner == null) {
            throw invalid("No banner for category " + category);
        }
        return banner;
    }

    JsonArray productCategories() {
        return list("product_categories");
    }

    JsonArray mmfGrid(int knowledgeTitleId) {
        return filter(objects(list("mmf_grids")), o -> num(o, "knowledge_title_id") == knowledgeTitleId && num(o, "parent_id") == 0);
    }

    JsonArray mmfSubGrid(int parentId) {
        return filter(objects(list("mmf_grids")), o -> num(o, "parent_id") == parentId);
    }

    /** A product category of the selector or of a grid, by id or by name. */
    private JsonObject category(int id, String name) {
        List<JsonObject> all = objects(list("product_categories"));
        all.addAll(objects(list("mmf_grids")));
        for (JsonObject c : all) {
            if (name == null ? num(c, "id") == id : named(c, name)) {
                return c;
            }
        }
        return null;
    }

    private List<JsonObject> products(Account account) {
        List<JsonObject> all = objects(list("products"));
        if (account != null) {
            all.addAll(account.products);
        }
        return all;
    }

    /** A product of the catalogue or one any user created. */
    private JsonObject product(int id) {
        JsonObject found = find(objects(list("products")), "id", id);
        for (Account account : accounts.values()) {
            if (found == null) {
                found = find(account.products, "id", id);
            }
        }
        return found;
    }

    JsonObject searchProduct(List<String> candidates, String brandName) {
        for (JsonObject product : products(session(candidates))) {
            if (named(product, brandName)) {
                return product;
            }
        }
        throw invalid("No product named " + brandName);
    }

    /**
     * Products (as brands) of the named category, or of the farm stage the name is (e.g. Seeding)
     * or that the named category belongs to (e.g. the grid's "Manage your pest").
     */
    JsonArray brands(List<String> candidates, String categoryName) {
        JsonObject asked = category(0, categoryName);
        // The stage is the asked category's stage, or else the asked name itself. So Seeding and a
        // grid entry of stage Seeding give the same brands. A product whose category is unknown
        // appears only when no name is asked.
        String stage = asked != null && str(asked, "stage") != null ? str(asked, "stage") : categoryName;
        JsonArray out = new JsonArray();
        for (JsonObject product : products(session(candidates))) {
            JsonObject c = category(num(product, "product_category_id"), null);
            if (categoryName == null || c != null && (named(c, categoryName) || stage.equalsIgnoreCase(str(c, "stage")))) {
                out.add(obj("id", num(product, "id"), "name", str(product, "name")));
            }
        }
        return out;
    }

    JsonObject createProduct(Account account, Params p) {
        String name = p.get("name");
        if (name == null || name.trim().isEmpty()) {
            throw invalid("Name can't be blank");
        }
        for (JsonObject product : products(account)) {
            if (named(product, name)) {
                throw invalid("Name has already been taken");
            }
        }
        JsonArray properties;
        try {
            properties = new Gson().fromJson(p.get("product_properties") == null ? "[]" : p.get("product_properties"), JsonArray.class);
        } catch (JsonParseException | IllegalStateException e) {
            throw invalid("product_properties is not a JSON list");
        }
        JsonArray usages = new JsonArray();
        for (String id : p.all("product_usage_ids[]")) {
            JsonObject usage = byId("product_usages", Integer.parseInt(id));
            if (usage == null) {
                throw invalid("No product usage " + id);
            }
            usages.add(usage);
        }
        String detail = p.get("detail") == null ? "" : p.get("detail");
        JsonObject product = obj("id", nextId(), "name", name, "detail", detail, "dosage", "",
                "who_hazard_class", p.get("who_hazard_class"), "product_properties", properties, "sub_crops", usages,
                "image", obj("url", null, "thumb", obj("url", null)), "product_category_id", p.integer("product_category_id", 0),
                "translations", translations(obj("name", name, "detail", detail, "dosage", "")));
        account.products.add(product);
        return product;
    }

    JsonArray productList(String key) {
        return list(key);
    }

    JsonArray surveys(int groupId) {
        JsonArray out = new JsonArray();
        for (JsonObject survey : objects(list("surveys"))) {
            if (num(survey, "group_id") == groupId) {
                JsonObject s = survey.deepCopy();
                s.remove("questions");
                out.add(s);
            }
        }
        return out;
    }

    private JsonObject survey(int id) {
        JsonObject survey = byId("surveys", id);
        if (survey == null) {
            throw invalid("No survey " + id);
        }
        return survey;
    }

    JsonObject surveyDetail(int id) {
        JsonObject survey = survey(id);
        return obj("survey_properties", obj("intro_message", str(survey, "intro_message"), "end_message", str(survey, "end_message"),
                "survey_title", str(survey, "name"), "survey_description", str(survey, "description")),
                "questions", survey.get("questions"));
    }

    JsonObject answerSurvey(Account account, int surveyId, String answer) {
        JsonObject survey = survey(surveyId);
        JsonObject answers;
        try {
            answers = new Gson().fromJson(answer, JsonObject.class);
        } catch (JsonParseException e) {
            answers = null;
        }
        if (answers == null) {
            throw invalid("answer is not a JSON object");
        }
        account.answers.add(obj("survey_id", surveyId, "answer", answers, "at", today().toString()));
        return obj("message", str(survey, "end_message"));
    }

    // ---------------------------------------------------------------- farm lookups and records

    boolean isLookup(String name) {
        return data.getAsJsonObject("lookups").has(name);
    }

    JsonArray lookup(String name) {
        return data.getAsJsonObject("lookups").getAsJsonArray(name);
    }

    JsonArray subMethods(int applicationMethodId) {
        return filter(objects(list("fertilizing_sub_method_useds")), o -> num(o, "application_method_used_id") == applicationMethodId);
    }

    private JsonObject resolve(Account account, String source, int id) {
        switch (source) {
            case "products":
                return product(id);
            case "buyers":
            case "sellers":
                return find(contacts(account, source), "id", id);
            default:
                return find(objects(isLookup(source) ? lookup(source) : list(source)), "id", id);
        }
    }

    /** The list a FARM reference resolves in. */
    private static String source(String ref) {
        return ref.substring(ref.indexOf('@') + 1).replaceAll(">.*", "");
    }

    private static String dateField(String kind) {
        return kind.startsWith("selling") ? "date_of_sale" : kind.equals("buying_details") ? "date_of_purchase" : "date_of_activity";
    }

    /** Stores a posted farm record of the token's user and answers it as the app's model. */
    JsonObject saveRecord(Account account, String kind, Params p) {
        String dateField = dateField(kind);
        LocalDate on = parseDay(p.get(dateField));
        if (on == null) {
            throw invalid(dateField + " is missing or not a date");
        }
        JsonObject record = new JsonObject();
        for (String name : p.names()) {
            String value = p.get(name);
            if (IDENTITY.contains(name)) {
                continue;
            }
            if (NUMERIC.contains(name) || name.endsWith("_id")) {
                try {
                    double n = Double.parseDouble(value);
                    // Whole numbers are stored as longs and others as doubles: "2.0" becomes 2 and
                    // "2.5" stays 2.5. An empty value in such a field is a 422.
                    record.addProperty(name, n == Math.rint(n) ? (Number) (long) n : (Number) n);
                } catch (NumberFormatException e) {
                    throw invalid(name + " is not a number");
                }
            } else {
                record.addProperty(name, value);
            }
        }
        for (String ref : FARM.get(kind)) {
            String field = ref.substring(0, ref.indexOf('@'));
            // Only non-zero ids are checked. An id of 0 or an absent field counts as no reference
            // and resolves to null in the answer.
            if (num(record, field) != 0 && resolve(account, source(ref), num(record, field)) == null) {
                throw invalid(field + " " + num(record, field) + " not found");
            }
        }
        record.addProperty("id", nextId());
        record.addProperty(dateField, on.toString());
        record.addProperty("time_stamp", stamp());
        if (!account.records.containsKey(kind)) {
            account.records.put(kind, new ArrayList<JsonObject>());
        }
        account.records.get(kind).add(record);
        return recordJson(account, kind, record);
    }

    /** Field names of records kept offline (the app's request objects) that differ from the form's. */
    private static final Map<String, String> BATCH_NAMES = new HashMap<>();

    static {
        BATCH_NAMES.put("seeding_details/method_used_id", "seeding_method_used_id");
        BATCH_NAMES.put("disease_management_details/no_of_animal", "no_of_animals");
    }

    /**
     * Stores the records the app kept while offline, posted as one JSON array in "_json". Animal
     * sales are kept by the app in the crop-sale form and stored as crop sales, as it posts them
     * online.
     */
    JsonObject saveBatch(Account account, String path, String json) {
        // Animal sales are stored as crop sales, so they show in selling history, money in and the
        // charts.
        String kind = path.equals("selling_animal_details") ? "selling_crop_details" : path;
        if (!FARM.containsKey(kind)) {
            throw new Failure(404, "No such call: POST " + path);
        }
        JsonArray items;
        try {
            items = new Gson().fromJson(json, JsonArray.class);
        } catch (JsonParseException | IllegalStateException e) {
            throw invalid("_json is not a JSON array");
        }
        for (JsonObject item : objects(items)) {
            Params p = new Params();
            for (Map.Entry<String, JsonElement> field : item.entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    String name = BATCH_NAMES.get(kind + "/" + field.getKey());
                    p.add(name == null ? field.getKey() : name, field.getValue().getAsString());
                }
            }
            saveRecord(account, kind, p);
        }
        return obj("message", items.size() + " records saved");
    }

    private JsonObject recordJson(Account account, String kind, JsonObject record) {
        JsonObject o = record.deepCopy();
        for (String ref : FARM.get(kind)) {
            String field = ref.substring(0, ref.indexOf('@'));
            String name = ref.contains(">") ? ref.substring(ref.indexOf('>') + 1) : field.replaceAll("_id$", "");
            o.add(name, resolve(account, source(ref), num(record, field)));
        }
        for (String contact : new String[]{"seller", "buyer"}) {
            if (o.has(contact) && o.get(contact).isJsonObject()) {
                o.addProperty(contact + "_name", str(o.getAsJsonObject(contact), "name"));
            }
        }
        if (kind.equals("pest_management_details")) {
            JsonObject category = category(0, str(record, "product_category"));
            o.add("product_category", category != null ? category : obj("id", 0, "name", str(record, "product_category")));
        }
        if (kind.equals("catching_details")) {
            o.addProperty("notes", str(record, "note"));
        }
        if (TIMED.contains(kind)) {
            // Only the answer gets T00:00:00 appended; the stored record keeps the bare yyyy-MM-dd
            // that within and inOut parse.
            o.addProperty(dateField(kind), str(record, dateField(kind)) + "T00:00:00");
        }
        return o;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> o.get("time_stamp").getAsLong()).reversed());
        return sorted;
    }

    /** The user's records of one stage, newest first; selling lists crop and equipment sales. */
    JsonArray history(Account account, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (kind.equals("selling_crop_details")) {
            for (JsonObject record : newestFirst(sales(account))) {
                out.add(sale(account, record));
            }
        } else if (FARM.containsKey(kind)) {
            for (JsonObject record : newestFirst(account.records(kind))) {
                out.add(recordJson(account, kind, record));
            }
        } else {
            return null;
        }
        return arr(out);
    }

    private static List<JsonObject> sales(Account account) {
        List<JsonObject> all = new ArrayList<>(account.records("selling_crop_details"));
        all.addAll(account.records("selling_equipment_details"));
        return all;
    }

    /** A crop or equipment sale as Selling and MoneyIn read it. */
    private JsonObject sale(Account account, JsonObject record) {
        boolean crop = record.has("sub_crop_id");
        JsonObject item = crop ? byId("sub_crops", num(record, "sub_crop_id")) : resolve(account, "equipments", num(record, "equipment_id"));
        String category = str(record, "detail_type");
        return obj("id", num(record, "id"), "time_stamp", record.get("time_stamp"), "date_of_sale", str(record, "date_of_sale") + "T00:00:00",
                "type", crop ? "Crop" : "Equipment", "product_category", category != null ? category : crop ? "Crops" : "Equipment",
                "item", item == null ? null : obj("id", num(item, "id"), "name", str(item, "name")),
                "units_sold", num(record, "units_sold"), "price_per_unit", String.valueOf(num(record, "price_per_unit")),
                "unit_type", resolve(account, crop ? "selling_crop_unit_types" : "selling_equipment_unit_types",
                        num(record, crop ? "selling_crop_unit_type_id" : "selling_equipment_unit_type_id")));
    }

    /** A purchase as MoneyOut reads it; no total, which MoneyOutActivity sums into itself. */
    private JsonObject purchase(Account account, JsonObject record) {
        JsonObject product = product(num(record, "product_id"));
        String category = str(record, "product_category");
        return obj("id", num(record, "id"), "type", "Product", "product_category", category == null ? "" : category,
                "item", product == null ? null : obj("id", num(product, "id"), "name", str(product, "name")),
                "unit_bought", String.valueOf(num(record, "unit_bought")), "price_per_unit", String.valueOf(num(record, "price_per_unit")),
                "unit_type", resolve(account, "buying_unit_types", num(record, "buying_unit_type_id")),
                "date_of_purchase", str(record, "date_of_purchase"));
    }

    private static double amount(JsonObject record) {
        return record.has("unit_bought") ? dbl(record, "unit_bought") * dbl(record, "price_per_unit")
                : dbl(record, "units_sold") * dbl(record, "price_per_unit");
    }

    /** First day of a period: daily (today), weekly (last 7 days), monthly, yearly (this month, year) or all. */
    private LocalDate periodStart(String period) {
        // weekly covers today and the six days before. all starts at LocalDate.MIN, so every
        // record counts.
        switch (period.toLowerCase(Locale.US)) {
            case "daily":
                return today();
            case "weekly":
                return today().minusDays(6);
            case "monthly":
                return today().withDayOfMonth(1);
            case "yearly":
                return today().withDayOfYear(1);
            case "all":
                return LocalDate.MIN;
            default:
                throw invalid("Unknown period " + period + "; use daily, weekly, monthly, yearly or all");
        }
    }

    private static boolean yearly(String period) {
        return period.equalsIgnoreCase("yearly") || period.equalsIgnoreCase("all");
    }

    private static boolean within(JsonObject record, String dateField, LocalDate start) {
        return !LocalDate.parse(str(record, dateField)).isBefore(start);
    }

    JsonArray moneyIn(Account account, String period) {
        LocalDate start = periodStart(period);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : newestFirst(sales(account))) {
            if (within(record, "date_of_sale", start)) {
                out.add(sale(account, record));
            }
        }
        return arr(out);
    }

    JsonArray moneyOut(Account account, String period) {
        LocalDate start = periodStart(period);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : newestFirst(account.records("buying_details"))) {
            if (within(record, "date_of_purchase", start)) {
                out.add(purchase(account, record));
            }
        }
        return arr(out);
    }

    /** Money in and out per day (yyyy-MM-dd) of the period, or per month (yyyy-MM) for yearly and all. */
    private Map<String, double[]> inOut(Account account, String period) {
        LocalDate start = periodStart(period);
        Map<String, double[]> buckets = new TreeMap<>();
        List<JsonObject> records = sales(account);
        records.addAll(account.records("buying_details"));
        for (JsonObject record : records) {
            boolean bought = record.has("unit_bought");
            String date = str(record, bought ? "date_of_purchase" : "date_of_sale");
            if (!LocalDate.parse(date).isBefore(start)) {
                // yearly and all bucket by yyyy-MM, the others by day. The TreeMap sorts the keys
                // as text, which is date order for these forms.
                String key = yearly(period) ? date.substring(0, 7) : date;
                if (!buckets.containsKey(key)) {
                    buckets.put(key, new double[2]);
                }
                buckets.get(key)[bought ? 1 : 0] += amount(record);
            }
        }
        return buckets;
    }

    /** A bucket's date as the charts read it: the month number (MM) for yearly, else as kept. */
    private static String label(String period, String bucket) {
        // For all, the key stays yyyy-MM so that months of different years keep apart.
        return period.equalsIgnoreCase("yearly") ? bucket.substring(5) : bucket;
    }

    JsonArray moneyInOut(Account account, String period) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> bucket : inOut(account, period).entrySet()) {
            out.add(obj("date", label(period, bucket.getKey()), "money_in", bucket.getValue()[0], "money_out", bucket.getValue()[1]));
        }
        return out;
    }

    JsonArray profit(Account account, String period) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> bucket : inOut(account, period).entrySet()) {
            out.add(obj("date", label(period, bucket.getKey()), "profit", bucket.getValue()[0] - bucket.getValue()[1]));
        }
        return out;
    }

    /** All-time money in, money out and profit, in that order. */
    JsonArray myEconomics(Account account) {
        double in = 0;
        double out = 0;
        for (JsonObject record : sales(account)) {
            in += amount(record);
        }
        for (JsonObject record : account.records("buying_details")) {
            out += amount(record);
        }
        JsonArray list = new JsonArray();
        list.add(obj("id", 1, "name", "Money In", "value", in));
        list.add(obj("id", 2, "name", "Money Out", "value", out));
        list.add(obj("id", 3, "name", "Profit", "value", in - out));
        return list;
    }

    /** Number of records per activity; listed always, or when the user has any. */
    JsonArray myActivities(Account account) {
        JsonArray out = new JsonArray();
        for (JsonObject activity : objects(list("my_activities"))) {
            int count = 0;
            for (JsonElement kind : activity.getAsJsonArray("kinds")) {
                count += account.records(kind.getAsString()).size();
            }
            // Each count sums the records of all the activity's kinds. Activities marked always
            // show even at zero.
            if (count > 0 || activity.get("always").getAsBoolean()) {
                out.add(obj("name", str(activity, "name"), "value", count, "translations", activity.get("translations")));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- notification server

    private JsonObject notification(Account account, JsonObject n) {
        int id = num(n, "idSend");
        String feedback = account.feedback.get(id);
        // createdAt is the day as yyyy-MM-dd plus the row's time. A day or month prefix filters on
        // that text, and sorting the text puts the newest first.
        return obj("idSend", id, "title", str(n, "title"), "description", str(n, "description"),
                "createdAt", day(n) + " " + str(n, "time"), "picture_thumb_url", n.get("picture_thumb_url"),
                "action", str(n, "action"), "read", account.read.contains(id) ? "read" : "unread",
                "feedback", feedback == null ? "none" : feedback);
    }

    private static JsonObject answer(String message, JsonElement data) {
        return obj("success", true, "message", message, "data", data);
    }

    /** Every user gets the data file's notifications; newest first, by day prefix and action. */
    JsonObject notifications(List<String> candidates, String createdAt, String action) {
        Account account = account(candidates);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : objects(list("notifications"))) {
            JsonObject shown = notification(account, n);
            if ((createdAt == null || str(shown, "createdAt").startsWith(createdAt))
                    && (action == null || action.isEmpty() || action.equalsIgnoreCase(str(n, "action")))) {
                list.add(shown);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createdAt")).reversed());
        return answer("", arr(list));
    }

    private JsonObject notificationById(int id) {
        JsonObject n = find(objects(list("notifications")), "idSend", id);
        if (n == null) {
            throw invalid("No notification " + id);
        }
        return n;
    }

    /** Viewing the detail of a notification marks it read, as the app's list expects. */
    JsonObject notificationDetail(List<String> candidates, int id) {
        Account account = account(candidates);
        JsonObject n = notificationById(id);
        // The notification is marked read before the answer is built, so the detail shows read.
        account.read.add(id);
        JsonArray data = new JsonArray();
        data.add(notification(account, n));
        return answer("", data);
    }

    JsonObject markRead(List<String> candidates, int id) {
        Account account = account(candidates);
        JsonObject n = notificationById(id);
        account.read.add(id);
        JsonArray data = new JsonArray();
        data.add(notification(account, n));
        return answer("Marked as read", data);
    }

    JsonObject markAllRead(List<String> candidates) {
        Account account = account(candidates);
        for (JsonObject n : objects(list("notifications"))) {
            account.read.add(num(n, "idSend"));
        }
        // After marking, the full unfiltered list is returned, with every item now read.
        return answer("All marked as read", notifications(candidates, null, null).get("data"));
    }

    JsonObject feedback(List<String> candidates, int id, String feedback) {
        Account account = account(candidates);
        notificationById(id);
        // A missing feedback value is null, which is not in the list, so it is refused with a 422.
        if (!Arrays.asList("like", "dislike", "none").contains(feedback)) {
            throw invalid("feedback must be like, dislike or none");
        }
        account.feedback.put(id, feedback);
        return obj("success", true, "message", "Feedback saved");
    }

    JsonObject loginApp(List<String> candidates, Params p) {
        Account account = account(candidates);
        account.profile.addProperty("device_token", p.get("deviceId"));
        account.profile.addProperty("locale", p.get("locale"));
        return answer("Logged in", obj("userId", account.id(), "deviceId", p.get("deviceId")));
    }

    JsonObject logoutApp(List<String> candidates) {
        account(candidates).profile.remove("device_token");
        return obj("success", true, "message", "Logged out");
    }
}
