/*
 * Holds one water risk alert laid out like PestRisk: an integer risk level, picture URLs, the
 * townships it covers and translated texts.
 */
package co.cyrevik.goldenpaddy.model;

import java.util.ArrayList;
import java.util.List;

public class WaterRisk {
    public int id;
    /**
     * Starts as an empty list rather than null, so reading it needs no null check unless the field
     * is overwritten.
     */
    public List<Township> townships = new ArrayList<>();
    public String picture_original_url;
    public String picture_thumb_url;
    public String picture_thumbsamll_url;
    public int risk_level;

    /**
     * These are inner (non-static) classes, so creating one in Java code needs an enclosing
     * instance.
     */
    public class Translation {
        public class Unicode {
            public String what_to_do;
            public String type;
            public String category;
            public String who_to_call;
        }

        public class Zawgyi {
            public String what_to_do;
            public String type;
            public String category;
            public String who_to_call;
        }

        public class English {
            public String what_to_do;
            public String type;
            public String category;
            public String who_to_call;
        }

        // The fields use PestRisk's translation types, not the nested ones above
        public PestRisk.Translation.Unicode unicode;
        public PestRisk.Translation.Zawgyi zawgyi;
        public PestRisk.Translation.English english;
    }

    public Translation translations;
}
