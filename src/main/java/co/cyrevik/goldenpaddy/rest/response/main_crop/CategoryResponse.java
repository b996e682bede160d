/*
 * Holds a list of Category objects in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.main_crop;

import co.cyrevik.goldenpaddy.model.Category;

import java.util.List;

public class CategoryResponse {
    public List<Category> categoryList;
}
