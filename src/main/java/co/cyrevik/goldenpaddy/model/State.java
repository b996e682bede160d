/*
 * Holds one state's id, country code and its creation and update time strings.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class State extends TranslateableObject implements Serializable {
    public int id;
    public String country_code;
    public String createdAt;
    public String updated_at;
}
