/*
 * Holds one notification: id, title, description, picture URLs, time values, an action string and
 * a read flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Notification extends TranslateableObject implements Serializable {

    public int id;
    public String title;
    public String description;

    public String picture_url;
    public String picture_thumb_url;
    public String picture_thumbsamll_url;
    public long time_stamp;
    public String created_at;
    public String action;
    public boolean read;
}
