/*
 * Holds the unicode text of each translatable field; every field starts as an empty string rather
 * than null.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Unicode implements Serializable {

    /**
     * Because this starts empty, Occupation.getUnicodeName falls back to english until a non-empty
     * name is set.
     */
    public String name = "";
    public String description = "";
    public String detail = "";
    public String dosage = "";
    public String value = "";
    public String shop_name = "";
    public String products = "";
    public String address = "";

    public String credit_name = "";
    public String insurance_name = "";
    public String service = "";
}
