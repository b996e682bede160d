/*
 * Holds one product usage entry: its id, name and background image.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class ProductUsage implements Serializable {
    public int id;
    public String name;
    public Image background_image;
}
