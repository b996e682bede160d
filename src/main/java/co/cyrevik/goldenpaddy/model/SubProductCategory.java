/*
 * Holds one sub product category: its id, description and three picture URLs.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SubProductCategory extends TranslateableObject implements Serializable {
    public int id;
    public String description;
    public String picture_original_url;
    public String picture_thumb_url;
    public String picture_thumbsmall_url;

    public SubProductCategory() {
        // With translations unset, getTranslation returns this dash until a real name is set.
        name = "-";
    }
}
