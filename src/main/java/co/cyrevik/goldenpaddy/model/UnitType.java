/*
 * Holds one unit type's id and name (a dash until set), plus a selection flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class UnitType implements Serializable {
    public int id;
    public String name = "-";
    public boolean isSelected = false;
}
