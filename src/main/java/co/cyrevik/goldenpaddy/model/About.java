/*
 * About entry holding three sizes of image URL plus a Translation object for its text.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class About implements Serializable {
    public String image_thumbsamll_url;
    public String image_original_url;
    public String image_thumb_url;

    public Translation translations;
}
