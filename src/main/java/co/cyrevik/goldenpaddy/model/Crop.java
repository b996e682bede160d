/*
 * Crop option with an id, a category_id, inherited translations and an isSelected flag that starts
 * false.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Crop extends TranslateableObject implements Serializable {
    public int category_id;

    public int id;

    public boolean isSelected = false;
}
