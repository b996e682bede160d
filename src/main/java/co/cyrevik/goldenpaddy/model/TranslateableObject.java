/*
 * Base for models whose name and description come either from a plain name field or from a
 * Translation with unicode, zawgyi and english parts; subclasses inherit both fields and read them
 * through these getters.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class TranslateableObject implements Serializable {
    public String name;
    public Translation translations;

    /**
     * Prefers translations when present and then returns the unicode name with no english
     * fallback, so an empty unicode name comes back as "".
     */
    public String getTranslation() {
        if (translations==null && name==null) return "-";
        else if (translations == null) return name;
        else return getUnicodeName();
    }

    /**
     * Each per-language getter needs translations and that language's part to be non-null.
     */
    public String getEngishName() {
        return translations.english.name;
    }
    public String getUnicodeName() {
        return translations.unicode.name;
    }
    public String getZawgyiName() {
        return translations.zawgyi.name;
    }

    /**
     * Returns an empty string, not a dash as getTranslation does, when translations is null.
     */
    public String getDescriptionTranslation() {
        if (translations==null) return "";
        else return translations.unicode.description;
    }

    public String getEngishDescription() {
        return translations.english.description;
    }
    public String getUnicodeDescription() {
        return translations.unicode.description;
    }
    public String getZawgyiDescription() {
        return translations.zawgyi.description;
    }
}
