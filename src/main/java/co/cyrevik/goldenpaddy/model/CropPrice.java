/*
 * Crop price row whose display getters show "-" for missing values. The field initialisers create
 * sub_crop, brand and unit_type objects, so they start non-null, and the constructor sets
 * unit_type.name and price_per_unit to "-"; isChecked starts true.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class CropPrice implements Serializable {
    public int crop_id;
    public Crop crop;

    public boolean old = false;

    public Crop sub_crop = new Crop();
    public Product brand = new Product();
    public UnitType unit_type = new UnitType();
    public int unit_no = -1;
    public String price_per_unit;
    public MarketPlace market_place;

    public boolean isChecked = true;
    public int id;

    public CropPrice() {
        this.unit_type.name = "-";
        this.price_per_unit = "-";
    }

    public String getBrandName() {
        // brand can still be set to null after construction, so both it and its name are checked.
        if (this.brand == null) {
            return "-";
        } else {
            if (this.brand.name == null) {
                return "-";
            } else {
                return this.brand.getTranslation();
            }
        }
    }

    public String getUnitNo() {
        // unit_no starts at -1, so anything at zero or below shows "-"; for example 3 gives "3".
        if (this.unit_no > 0) {
            return String.valueOf(this.unit_no);
        } else {
            return "-";
        }
    }
}
