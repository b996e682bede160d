/*
 * Records one animal sale activity: date, number of animals, method used and free-text notes.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SellingAnimalDetail implements Serializable {
    public int id;
    public long time_stamp;
    public String date_of_activity;
    public int no_of_animals;
    public MethodUsed selling_animal_method_used;
    public String notes;

}
