/*
 * Banner entry with an int id, a description, three sizes of photo URL and a Translation object
 * for its text.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Banner implements Serializable {
    public String description;
    public String photo_thumb_url;
    public String photo_original_url;
    public String photo_thumbsamll_url;

    public Translation translations;

    public int id;
}
