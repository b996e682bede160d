/*
 * Holds one named product property value, with optional translations.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class ProductProperty implements Serializable {
    public String value;
    public String name;
    public Translation translations;
}
