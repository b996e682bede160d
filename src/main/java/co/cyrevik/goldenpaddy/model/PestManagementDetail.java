/*
 * Records one pest management activity: date, pest, product category, method and product, plus
 * float amounts of product used, acres and water.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class PestManagementDetail implements Serializable {
    public int id;
    public long time_stamp;
    public String date_of_activity;

    public PestIdentified pest_identified;
    public ProductCategory product_category;
    public MethodUsed method_used;
    public Product product;
    public float product_used;
    public float acres;
    public float water_used;
}
