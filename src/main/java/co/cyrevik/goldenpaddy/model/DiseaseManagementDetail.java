/*
 * One disease management activity: number of animals, method used, product, date, note and a long
 * time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class DiseaseManagementDetail implements Serializable {
    public int id;
    public int no_of_animals;
    public MethodUsed disease_management_method_used;
    public Product product;
    public String date_of_activity;
    public String note;

    public long time_stamp;
}
