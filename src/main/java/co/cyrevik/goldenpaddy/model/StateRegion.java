/*
 * Holds a translatable state_division entry's id with a selection flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class StateRegion extends TranslateableObject implements Serializable {
    public int id;
    public boolean isSelected = false;
}
