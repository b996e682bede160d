// Stand-in for the app's two REST servers, which can't be reached here: the main API (URL.ROOT)
// served under /api/ and the notification API (URL.ROOT_NEW) under /notifications/api/v1/, on one
// port of this machine. It serves the calls the app makes, from standin-data.json and what users post.
package co.cyrevik.goldenpaddy.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * HTTP front of the stand-in: parses each request and routes it to the {@link Store}. Answers are
 * JSON; a refused call gets a 4xx with {"message": …} (401 "Invalid auth token" for a missing or
 * unknown token), an unknown call a 404.
 */
public final class StandInServer {

    private static final String MAIN = "api/";
    private static final String NOTIFY = "notifications/api/v1/";
    /** Where users' profile pictures are served: pictures/<user id>.jpg. */
    private static final String PICTURES = "pictures/";

    private final HttpServer http;
    private final Store store;

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server with fresh data on the port (0 picks a free one) of 127.0.0.1. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http, Store.load());
        // No executor is set, so the JDK's HttpServer runs every exchange on its one dispatcher
        // thread, and Store needs no locks.
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base both roots hang from, e.g. http://127.0.0.1:8080/. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server on the port given as the first argument, or 8080, until killed. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.url() + " (" + MAIN + " and " + NOTIFY + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The regex admits only digits before .jpg, so stripping the non-digits leaves the user
        // id: /pictures/42.jpg gives 42. The bytes are the ones Store.edit kept.
        if (path.matches("/" + PICTURES + "\\d+\\.jpg")) {
            byte[] picture = store.picture(Integer.parseInt(path.replaceAll("\\D", "")));
            send(exchange, picture == null ? 404 : 200, "image/jpeg", picture == null ? new byte[0] : picture);
            return;
        }
        int status = 200;
        JsonElement body;
        Request request = null;
        try {
            request = new Request(exchange);
            body = route(request);
            if (body == null) {
                status = 404;
                body = Store.obj("message", "No such call: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
        } catch (Store.Failure failure) {
            status = failure.status;
            body = Store.obj("message", failure.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = Store.obj("message", String.valueOf(e));
        }
        // Answers under the notification root are shaped {success, message, data}, so refusals
        // there also get success:false. This includes a 404 for an unknown path under that root.
        if (status != 200 && request != null && request.root.equals(NOTIFY)) {
            ((JsonObject) body).addProperty("success", false);
        }
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(Request r) {
        Store s = store;
        Params p = r.params;
        if (r.root.equals(NOTIFY)) {
            if (r.is("POST", "home/login-app")) return s.loginApp(r.tokens, p);
            if (r.is("GET", "home/logout-app")) return s.logoutApp(r.tokens);
            if (r.is("GET", "notification-sends/app/list")) return s.notifications(r.tokens, p.get("createdAt"), p.get("action"));
            if (r.is("GET", "notification-sends/app/view-detail")) return s.notificationDetail(r.tokens, p.integer("idSend", 0));
            if (r.is("PUT", "notification-sends/app/update-read/*")) return s.markRead(r.tokens, r.id(0));
            if (r.is("PUT", "notification-sends/app/update-view-all")) return s.markAllRead(r.tokens);
            if (r.is("PUT", "notification-sends/app/feedback/*")) return s.feedback(r.tokens, r.id(0), p.get("feedback"));
            return null;
        }
        if (!r.root.equals(MAIN)) return null;
        // account
        if (r.is("POST", "users/sign_in")) return s.signIn(p.get("phone"));
        if (r.is("POST", "users")) return s.signUp(p);
        if (r.is("DELETE", "users/sign_out")) return s.signOut(r.tokens);
        if (r.is("GET", "users/*")) return s.profile(r.tokens, r.id(0));
        if (r.is("PUT", "users/*")) return s.setUp(r.tokens, r.id(0), p.get("phone"));
        if (r.is("POST", "users/*/edit")) return s.edit(r.tokens, r.id(0), p, url() + PICTURES + r.id(0) + ".jpg");
        if (r.is("PUT", "users/*/update_device_token")) return s.deviceToken(r.tokens, r.id(0), p.get("device_token"));
        if (r.is("GET", "app_version")) return s.get("app_version");
        if (r.is("POST", "apk_version")) return s.apkVersion(r.tokens, p.get("version"));
        if (r.is("GET", "abouts")) return s.about(p.get("app"));
        if (r.is("POST", "track_noti")) return s.trackNotification(r.tokens, p.integer("noti_id", 0));
        // my farm
        if (r.is("GET", "users/*/my_activities")) return s.myActivities(s.own(r.tokens, r.id(0)));
        if (r.is("GET", "users/*/my_activities/*")) return s.history(s.own(r.tokens, r.id(0)), r.at(1));
        if (r.is("GET", "users/*/my_economics")) return s.myEconomics(s.own(r.tokens, r.id(0)));
        if (r.is("GET", "users/*/money_in/*")) return s.moneyIn(s.own(r.tokens, r.id(0)), r.at(1));
        if (r.is("GET", "users/*/money_out/*")) return s.moneyOut(s.own(r.tokens, r.id(0)), r.at(1));
        if (r.is("GET", "users/*/money_in_out/*")) return s.moneyInOut(s.own(r.tokens, r.id(0)), r.at(1));
        if (r.is("GET", "users/*/profit/*")) return s.profit(s.own(r.tokens, r.id(0)), r.at(1));
        if (r.is("GET", "fertilizing_application_method_useds/*/sub_method_useds")) return s.subMethods(r.id(0));
        if (r.is("GET", "mmf_grids")) return s.mmfGrid(p.integer("knowledge_title_id", 0));
        if (r.is("GET", "mmf_grids/*/sub_grids")) return s.mmfSubGrid(r.id(0));
        if (r.is("GET", "buyers/search")) return s.searchContacts(s.account(r.tokens), "buyers", p.integer("township_id", 0), p.integer("village_id", 0));
        if (r.is("GET", "sellers/search")) return s.searchContacts(s.account(r.tokens), "sellers", p.integer("township_id", 0), p.integer("village_id", 0));
        if (r.is("POST", "buyers")) return s.createContact(s.account(r.tokens), "buyers", p);
        if (r.is("POST", "sellers")) return s.createContact(s.account(r.tokens), "sellers", p);
        // Order matters here. A one-segment POST with a _json field is an offline batch and is
        // tried before the single-record form, so a batch sent to a FARM path is not stored as one
        // record. An unknown batch path comes back 404 from saveBatch.
        if (r.segs.length == 1 && r.method.equals("POST") && p.get("_json") != null) return s.saveBatch(s.account(r.tokens), r.segs[0], p.get("_json"));
        if (r.segs.length == 1 && r.method.equals("POST") && Store.FARM.containsKey(r.segs[0])) return s.saveRecord(s.account(r.tokens), r.segs[0], p);
        if (r.segs.length == 1 && r.method.equals("GET") && s.isLookup(r.segs[0])) return s.lookup(r.segs[0]);
        // places and crops
        if (r.is("GET", "cities")) return s.cities();
        if (r.is("GET", "state_divisions")) return s.states();
        if (r.is("GET", "state_divisions/*/townships")) return s.townships(r.id(0));
        if (r.is("GET", "townships/*/villages")) return s.villages(r.id(0));
        if (r.is("GET", "sub_crops")) return s.subCrops();
        // weather and risks
        if (r.is("GET", "weathers/search_v2")) return s.weather(p.integer("township_id", 0), p.get("date"), p.get("end_date"));
        if (r.is("GET", "climates")) return s.climates();
        if (r.is("GET", "pest_risks")) return s.risk("pest_risks", r.tokens);
        if (r.is("GET", "water_risks")) return s.risk("water_risks", r.tokens);
        // markets, directories, money
        if (r.is("GET", "market_types")) return s.marketTypes();
        if (r.is("GET", "market_places")) return s.marketPlaces();
        if (r.is("GET", "output_prices/search")) return s.cropPrices(p.get("date"), p.integer("market_place_id", 0));
        if (r.is("GET", "output_prices/search/*")) return s.cropPriceList(r.id(0), p.get("date"));
        if (r.is("GET", "input_prices/categories")) return s.inputPriceCategories();
        if (r.is("GET", "input_prices/locations")) return s.inputPricePlaces("states", null, 0, "state_division_id");
        if (r.is("GET", "input_prices/locations/*/townships")) return s.inputPricePlaces("townships", "state_division_id", r.id(0), "township_id");
        if (r.is("GET", "input_prices/townships/*/villages")) return s.inputPricePlaces("villages", "township_id", r.id(0), "village_id");
        if (r.is("GET", "input_prices/search/*")) return s.inputPrices(r.at(0), p.get("date"), p.integer("state_division_id", 0), p.integer("township_id", 0), p.integer("village_id", 0));
        if (r.is("GET", "input_prices/search_detail/*")) return s.inputPriceHistory(r.at(0), p.integer("sub_product_category_id", 0), p.integer("product_id", 0), p.get("date"));
        if (r.is("GET", "credits")) return s.directory("credits", p.integer("state_division_id", 0), p.integer("township_id", 0));
        if (r.is("GET", "insurances")) return s.directory("insurances", p.integer("state_division_id", 0), p.integer("township_id", 0));
        if (r.is("GET", "buyers")) return s.directory("buyers", p.integer("state_division_id", 0), p.integer("township_id", 0));
        if (r.is("GET", "sellers")) return s.directory("sellers", p.integer("state_division_id", 0), p.integer("township_id", 0));
        if (r.is("GET", "currencies/new")) return s.exchangeRates(p.get("date"));
        // news, knowledge, products, surveys
        if (r.is("GET", "news")) return s.news(p.integer("category_id", 0));
        if (r.is("GET", "general_news_categories")) return s.newsCategories();
        if (r.is("GET", "knowledge_titles")) return s.knowledgeTitles(p.get("crop"));
        if (r.is("GET", "banner_settings")) return s.banner(p.integer("category", 0));
        if (r.is("GET", "product_categories/product_selector")) return s.productCategories();
        if (r.is("GET", "product_groups")) return s.productList("product_groups");
        if (r.is("GET", "active_ingredients")) return s.productList("active_ingredients");
        if (r.is("GET", "product_usages")) return s.productList("product_usages");
        if (r.is("GET", "products/search")) return s.searchProduct(r.tokens, p.get("brand_name"));
        if (r.is("GET", "brand_names")) return s.brands(r.tokens, p.get("category"));
        if (r.is("POST", "products")) return s.createProduct(s.account(r.tokens), p);
        if (r.is("GET", "groups/*/surveys")) return s.surveys(r.id(0));
        if (r.is("GET", "surveys/*")) return s.surveyDetail(r.id(0));
        if (r.is("POST", "user_answers")) return s.answerSurvey(s.account(r.tokens), p.integer("survey_id", 0), p.get("answer"));
        return null;
    }

    /** One request: its root, path segments, parameters (query and form) and offered tokens. */
    private static final class Request {
        final String method;
        final String root;
        final String path;
        final String[] segs;
        final Params params = new Params();
        /** Bearer token, auth_token values and the login-app accessToken, in that order. */
        final List<String> tokens = new ArrayList<>();
        private String[] hit = new String[0];

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.US);
            String full = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            root = full.startsWith(NOTIFY) ? NOTIFY : full.startsWith(MAIN) ? MAIN : "";
            path = full.substring(root.length()).replaceAll("/+$", "");
            segs = path.isEmpty() ? new String[0] : path.split("/");
            params.addEncoded(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = read(exchange.getRequestBody());
            if (type != null && type.contains("x-www-form-urlencoded")) {
                params.addEncoded(body);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.startsWith("Bearer ")) {
                tokens.add(authorization.substring(7).trim());
            }
            // Every token found is offered in this order, and Store uses the first one it knows.
            // Any of the three places is enough on either root.
            tokens.addAll(params.all("auth_token"));
            if (params.get("accessToken") != null) {
                tokens.add(params.get("accessToken"));
            }
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }

        /** Whether this is the verb and path; "*" matches one segment, read back with at/id. */
        boolean is(String verb, String pattern) {
            String[] parts = pattern.split("/");
            if (!method.equals(verb) || parts.length != segs.length) {
                return false;
            }
            List<String> caught = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    caught.add(segs[i]);
                } else if (!parts[i].equals(segs[i])) {
                    return false;
                }
            }
            hit = caught.toArray(new String[0]);
            return true;
        }

        String at(int i) {
            return hit[i];
        }

        /**
         * A non-numeric segment where an id is expected makes the call unknown (404), not a bad
         * value (422).
         */
        int id(int i) {
            try {
                return Integer.parseInt(hit[i]);
            } catch (NumberFormatException e) {
                throw new Store.Failure(404, "No such call: " + method + " " + path);
            }
        }
    }
}
