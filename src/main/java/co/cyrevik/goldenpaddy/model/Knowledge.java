/*
 * Knowledge item with an active flag, priority, parent title id, images, names and descriptions in
 * several language forms, a Translation object and sub-knowledge entries. getTitle returns
 * name_unicode when it is non-null and non-empty, and "" otherwise; it does not fall back to name,
 * name_english or name_zawgyi.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Knowledge implements Serializable {

    public int id;
    public int knowledge_title_id;
    public boolean is_active;
    public int priority;

    public String name;
    public String description;
    public String picture_original_url;
    public String picture_thumb_url;
    public String picture_thumbsmall_url;

    public String name_english;
    public String name_zawgyi;
    public String name_unicode;
    public String description_english;
    public String description_zawgyi;
    public String description_unicode;

    public ArrayList<SubKnowledge> sub_knowledges;

    public Translation translations;

    public String getTitle() {
        if (this.name_unicode != null && this.name_unicode.length() > 0) {
            return this.name_unicode;
        } else {
            return "";
        }
    }

}
