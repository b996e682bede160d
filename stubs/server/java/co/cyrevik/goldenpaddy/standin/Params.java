// Stand-in for the app's REST servers (see StandInServer): the parameters of one request.
package co.cyrevik.goldenpaddy.standin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Query parameters and form fields of one request, in arrival order. A name may come
 * more than once (the app sends auth_token twice and product_usage_ids[] once per id).
 */
final class Params {

    private final Map<String, List<String>> values = new LinkedHashMap<>();

    void add(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
    }

    /** Adds "a=1&b=2&c" (URL-encoded); a name without "=" gets an empty value. */
    void addEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            add(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    Set<String> names() {
        return values.keySet();
    }

    List<String> all(String name) {
        List<String> list = values.get(name);
        return list == null ? Collections.<String>emptyList() : list;
    }

    /** The first non-empty value, else "" if the name came without one, else null. */
    String get(String name) {
        for (String value : all(name)) {
            if (!value.isEmpty()) {
                return value;
            }
        }
        return values.containsKey(name) ? "" : null;
    }

    /** The value as an int; absent or empty gives the fallback, anything else not a number a 422. */
    int integer(String name, int fallback) {
        String value = get(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Store.Failure(422, name + " is not a whole number");
        }
    }
}
