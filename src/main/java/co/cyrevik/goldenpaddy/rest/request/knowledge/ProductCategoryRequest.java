/*
 * Holds only an auth token string; it is null until the caller assigns it.
 */
package co.cyrevik.goldenpaddy.rest.request.knowledge;

public class ProductCategoryRequest {

    public String auth_token;
}
