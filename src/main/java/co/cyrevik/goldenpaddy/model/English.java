/*
 * Text fields for one language variant; every field defaults to "", so length() checks on them do
 * not meet null unless a field is set to null.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class English implements Serializable {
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
