/*
 * Builds a Google Static Maps request URL with a pixel size and a single red marker. For example,
 * the default 568x320 with lat 16.8 and lon 96.1 gives
 * "...staticmap?size=568x320&markers=color:0xFF0000|16.8,96.1".
 */
package co.cyrevik.goldenpaddy.utils;

public class StaticMapUtils {

    private static String BASE_URL = "https://maps.googleapis.com/maps/api/staticmap?";
    private int width = 568;
    private int height = 320;

    public StaticMapUtils() {
    }

    /**
     * These values go into the URL unchanged; the method does not check their range.
     */
    public StaticMapUtils(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public String getMapUrl(double lat, double lon) {
        return BASE_URL + "size=" + width + "x" + height + "&markers=color:0xFF0000|" + lat + "," + lon;
    }
}
