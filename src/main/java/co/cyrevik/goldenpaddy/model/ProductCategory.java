/*
 * Holds one product category: id, name, description, three picture URLs and optional translations.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class ProductCategory implements Serializable {
    public String name;
    public String description;
    public int id;

    public Translation translations;

    public String picture_original_url;
    public String picture_thumb_url;
    public String picture_thumbsmall_url;
}
