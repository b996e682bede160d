/*
 * Holds the unicode, zawgyi and english parts of a model's translated texts.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Translation implements Serializable {
    public Unicode unicode;
    public Zawgyi zawgyi;
    public English english;

    /**
     * Creates all three parts and sets only their names; the other Unicode and Zawgyi fields keep
     * their empty-string defaults.
     */
    public Translation(String unicode, String zawgyi, String english) {
        this.unicode = new Unicode();
        this.unicode.name = unicode;
        this.zawgyi = new Zawgyi();
        this.zawgyi.name = zawgyi;
        this.english = new English();
        this.english.name = english;
    }

    /**
     * All three parts start non-null, so code reading translations.unicode or translations.english
     * needs no null check unless a part is replaced.
     */
    public Translation() {
        unicode = new Unicode();
        zawgyi = new Zawgyi();
        english = new English();
    }

    public Unicode getUnicode() {
        return unicode;
    }

    public Zawgyi getZawgyi() {
        return zawgyi;
    }

    /**
     * Changes the stored english part in place: any of these six fields that is null becomes "",
     * and the same object is returned. Other fields, such as products, are left as they are, and
     * english itself must be non-null.
     */
    public English getEnglish() {
        if (english.name==null) english.name = "";
        if (english.shop_name==null) english.shop_name = "";
        if (english.address==null) english.address = "";
        if (english.description==null) english.description = "";
        if (english.credit_name==null) english.credit_name = "";
        if (english.detail==null) english.detail = "";

        return english;
    }
}
