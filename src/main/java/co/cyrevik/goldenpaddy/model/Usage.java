/*
 * Holds one usage option's id and name with a checked flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Usage implements Serializable {
    public int id;
    public String name;

    public boolean isChecked = false;
}
