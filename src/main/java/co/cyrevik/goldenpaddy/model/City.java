/*
 * City record with id, name, country code and two timestamp strings.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class City implements Serializable {
    public int id;
    public String name;
    public String country_code;
    public String updated_at;
    public String createdAt;
}
