/*
 * Holds one product group's id and name with a selection flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class ProductGroup implements Serializable {
    public int id;
    public String name;
    public boolean isSelected = false;
}
