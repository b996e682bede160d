/*
 * Insurance provider record with name, service, address, phone, location and picture fields. The
 * constructor sets the inherited name field to "-", so it is non-null until it is overwritten.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Insurance extends TranslateableObject implements Serializable {
    public int id;
    public StateRegion state_division;
    public Township township;
    public Town village;
    public String insurance_name;
    public String service;
    public String address;
    public String phone;
    public String picture;

    public Insurance() {
        this.name = "-";
    }
}
