/*
 * Holds one township's id, the id of its state_division and a selection flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Township extends TranslateableObject implements Serializable {
    public int id;
    public int state_division_id;
    public boolean isSelected = false;
}
