/*
 * Carries one channel name string, which is null until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.product_selector;

public class ProductSearchRequest {
  public String channel_name;

}
