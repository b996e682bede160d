/*
 * Holds the zawgyi text of each translatable field, with the same fields as Unicode; every field
 * starts as an empty string rather than null.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Zawgyi implements Serializable {

    /**
     * Among these models, only getZawgyiName and getZawgyiDescription in TranslateableObject read
     * this part.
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
