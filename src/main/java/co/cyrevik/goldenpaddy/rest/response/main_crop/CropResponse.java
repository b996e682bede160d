/*
 * Holds a list of Crop objects in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.main_crop;

import co.cyrevik.goldenpaddy.model.Crop;

import java.util.List;

public class CropResponse {
    public List<Crop> cropList;
}
