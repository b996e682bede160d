package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one product's id, descriptive and hazard texts, sub crops, properties and image; name and
 * translations are inherited.
 */
public class Product extends TranslateableObject implements Serializable {
    public int id;
    public ArrayList<ProductUsage> sub_crops;
    public String detail;
    public String product_group;
    public String active_ingredient_name;
    public String who_hazard_class;
    public String ld50;
    public String dosage;
    public String use;
    public ArrayList<ProductProperty> product_properties;
    public Image image;

    public Product() {
        // With translations unset, this dash is what getTranslation returns until a real name is
        // set.
        name = "-";
    }
}
