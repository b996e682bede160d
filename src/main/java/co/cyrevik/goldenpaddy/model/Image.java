/*
 * Image URL that can hold nested crop and thumb Image variants of the same type.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Image implements Serializable {

    public String url;

    public Image crop;
    public Image thumb;
}
