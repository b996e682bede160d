/*
 * Knowledge title with priority, an active flag, pictures and icons in three sizes, names and
 * descriptions in several language forms, a Translation object and its Knowledge items. getName
 * returns name_unicode when it is non-null and non-empty, and "" otherwise; it does not fall back
 * to name, name_english or name_zawgyi.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class KnowledgeTitle implements Serializable {
    public int priority;
    public int id;
    public String name;
    public String description;
    public String picture_original_url;
    public String picture_thumb_url;
    public String picture_thumbsmall_url;
    public boolean is_active;

    public String name_english;
    public String name_zawgyi;
    public String name_unicode;
    public String description_english;
    public String description_zawgyi;
    public String description_unicode;

    public String icon_thumb_url;
    public String icon_original_url;
    public String icon_thumbsmall_url;

    public ArrayList<Knowledge> knowledges;

    public Translation translations;

    public String getName() {
        if (this.name_unicode != null && this.name_unicode.length() > 0) {
            return this.name_unicode;
        } else {
            return "";
        }
    }
}
