/*
 * Holds one category string, which is null unless passed to the one-argument constructor.
 */
package co.cyrevik.goldenpaddy.rest.request.product_selector;

public class BrandRequest {
  public String category;

  public BrandRequest() {
  }

  public BrandRequest(String category) {
    this.category = category;
  }
}
