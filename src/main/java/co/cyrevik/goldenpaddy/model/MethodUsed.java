/*
 * Method option with a name, an id and an isSelected flag that starts false.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MethodUsed implements Serializable {
    public String name;
    public int id;

    public boolean isSelected = false;
}
