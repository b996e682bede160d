/*
 * Holds one knowledge sub-entry: per-language name and description fields alongside the inherited
 * translations, an active flag, a priority, crops both as objects and as a list string, parent
 * ids, picture URLs and a public URL.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubKnowledge extends TranslateableObject implements Serializable {
    public int id;
    public String name_unicode;
    public String name_zawgyi;
    public String name_english;
    public String description;
    public String description_unicode;
    public String description_zawgyi;
    public String description_english;
    public boolean is_active;
    public int priority;
    public ArrayList<Crop> crops;
    public String crops_list;
    public int knowledge_title_id;
    public int knowledge_id;

    public String picture_original_url;
    public String picture_thumb_url;
    public String picture_thumbsmall_url;
    public String public_url;
}
