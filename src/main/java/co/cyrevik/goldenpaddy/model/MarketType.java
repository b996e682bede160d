/*
 * Market type with id, name and picture URLs in three sizes.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MarketType implements Serializable {
    public int id;
    public String name;
    public String picture_thumb_url;
    public String picture_original_url;
    public String picture_thumbsmall_url;
}
