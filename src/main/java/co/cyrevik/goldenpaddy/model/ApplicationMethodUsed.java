/*
 * Application method option with a name, an id and an isSelected flag that starts false.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class ApplicationMethodUsed implements Serializable {
    public String name;
    public int id;

    public boolean isSelected = false;
}
