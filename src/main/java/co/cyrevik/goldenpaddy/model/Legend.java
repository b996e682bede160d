/*
 * Pairs a title with a color int that @ColorInt marks as a packed ARGB color value.
 */
package co.cyrevik.goldenpaddy.model;

import androidx.annotation.ColorInt;

public class Legend {
    public String title;
    @ColorInt
    public int color;

    public Legend(String title, @ColorInt int color) {
        this.title = title;
        this.color = color;
    }

}
