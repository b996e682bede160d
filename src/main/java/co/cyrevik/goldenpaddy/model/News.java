/*
 * Holds one news item: its texts, publication time, article link and three picture URLs, plus
 * optional translations.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class News implements Serializable {
    public String description;
    public long time_stamp;
    public String name;
    public String short_desc;
    public String long_desc;
    public String article_link;
    public int id;
    public String picture_original_url;
    public String picture_thumb_url;
    public String picture_thumbsmall_url;
    public String published;

    public Translation translations;

    /**
     * Never returns null: with no translations set, it returns a new Translation whose three names
     * are empty.
     */
    public Translation getTranslations() {
        return translations == null ? new Translation("", "", "") : translations;
    }
}
