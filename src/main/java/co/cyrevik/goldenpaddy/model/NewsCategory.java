/*
 * Holds one news category's id and name, with optional translations.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class NewsCategory implements Serializable {
    public int id;
    public String name;
    public Translation translations;
}
