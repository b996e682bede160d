/*
 * Records one seeding activity: date, product, method, number of seeds, acres sown and time spent.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SeedingDetail implements Serializable {
    public int id;
    public long time_stamp;
    public String date_of_activity;
    public Product product;
    public MethodUsed seeding_method_used;
    public int no_of_seeds;
    public float acres;
    public float time_spent;
}
