/*
 * Plain id and name pair.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Item implements Serializable {
    public int id;
    public String name;
}
