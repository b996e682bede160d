/*
 * Central bank rate set: info, description and timestamp as text, plus a Currencies object of
 * rates.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class CentralBank implements Serializable {
    public String info;
    public String description;
    public String timestamp;
    public Currencies rates;
}
