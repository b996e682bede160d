/*
 * Holds one occupation name with optional translations and a selection flag.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Occupation implements Serializable {
    public String name;
    public Translation translations;

    public boolean isSelected = false;

    public String getTranslation() {
        if (translations == null) {
            return "";
        }
        return getUnicodeName();
    }

    /**
     * Prefers the unicode name and falls back to english only when the unicode name is empty;
     * translations.unicode and its name must be non-null.
     */
    public String getUnicodeName() {
        if (translations.unicode.name.length()>0) {
            return translations.unicode.name;
        }
        return translations.english.name;
    }
}
