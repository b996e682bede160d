/*
 * Carries the fields for a new product: a category id, four text fields and a list of integer
 * usages. usageList stays null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.request.product_selector;

import java.util.ArrayList;

public class ProductCreateRequest {
  public int product_category_id;
  public String detail;
  public String brand_name;
  public String property;
  public String who_hazard_class;
  public ArrayList<Integer> usageList;

}
