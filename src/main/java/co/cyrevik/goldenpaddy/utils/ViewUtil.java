/*
 * Static helpers that give any number of views one visibility in a single call.
 */
package co.cyrevik.goldenpaddy.utils;

import android.view.View;

public class ViewUtil {

    /**
     * Views are changed in argument order, so a null element throws only after the views before it
     * are changed; an empty call does nothing.
     */
    public static void visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void invisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
