/*
 * Keeps its payload as an untyped Gson JsonElement tree for callers to inspect.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import com.google.gson.JsonElement;

public class VersionResponse {
    public JsonElement data;
}
