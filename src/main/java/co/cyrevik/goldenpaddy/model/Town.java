/*
 * Holds one town entry's id, its township_id and a selection flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Town extends TranslateableObject implements Serializable {
    public int id;
    public int township_id;
    public boolean isSelected = false;
}
