/*
 * Holds a public ArrayList of Ingredient entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.product_selector;

import co.cyrevik.goldenpaddy.model.Ingredient;

import java.util.ArrayList;

public class IngredientResponse {
    public ArrayList<Ingredient> ingredientList;
}
