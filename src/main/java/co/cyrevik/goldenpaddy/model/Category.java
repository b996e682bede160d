/*
 * Selectable category with an id, inherited translations and an isSelected flag that starts false;
 * it can be built from one plain name or copied from a Crop.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Category extends TranslateableObject implements Serializable {

    public int id;

    public boolean isSelected = false;

    public Category() {
    }

    public Category(int id, String name) {
        this.id = id;
        // Passes the one name as all three Translation constructor arguments.
        this.translations = new Translation(name, name, name);
    }

    public static Category fromCrop(Crop crop) {
        Category category = new Category();
        category.id = crop.id;
        // Assigns the crop's Translation reference, so the category and the crop share one object.
        category.translations = crop.translations;
        return category;
    }
}
