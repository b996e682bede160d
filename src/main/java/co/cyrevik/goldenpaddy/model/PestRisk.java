/*
 * Holds one pest risk alert: an integer risk level, picture URLs, the townships it covers and its
 * translated texts, whose per-language parts carry type, category, who_to_call and what_to_do.
 */
package co.cyrevik.goldenpaddy.model;

import java.util.ArrayList;
import java.util.List;

public class PestRisk {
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
            public String type;
            public String category;
            public String who_to_call;
            public String what_to_do;
        }

        public class Zawgyi {
            public String type;
            public String category;
            public String who_to_call;
            public String what_to_do;
        }

        public class English {
            public String type;
            public String category;
            public String who_to_call;
            public String what_to_do;
        }

        public Unicode unicode;
        public Zawgyi zawgyi;
        public English english;
    }

    public Translation translations;
}
