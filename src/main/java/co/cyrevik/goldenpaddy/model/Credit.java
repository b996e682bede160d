/*
 * Credit provider record with name, service, address, phone, location and picture fields. The
 * no-argument constructor sets the inherited name field to "-", so it is never null until it is
 * overwritten.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Credit extends TranslateableObject implements Serializable{
    public String credit_name;
    public String service;
    public String address;
    public int id;
    public String phone;
    public StateRegion state_division;
    public Township township;
    public Town village;
    public String picture;

    public Credit() {
        this.name = "-";
    }
}
