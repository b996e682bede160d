/*
 * Buyer record with shop details, location, picture and products, plus getters that choose the
 * display text for shop name, products and address. Each field has a *Translation entry point: it
 * returns "-" when both translations and the plain field are null, the plain field when only
 * translations is null, and the Unicode-first lookup otherwise. The Engish, Unicode and Zawgyi
 * getters each try three language variants of translations in a fixed order and return the first
 * non-empty value; if none is non-empty they return the last variant as is.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Buyer extends TranslateableObject implements Serializable {

    public String shop_name;
    public String products_str;
    public String address;
    public String phone;
    public int id;
    public StateRegion state_division;
    public Township township;
    public Town village;
    public String picture;
    public ArrayList<Product> products;

    /**
     * Example: translations null and shop_name "A1 Store" gives "A1 Store"; both null gives "-";
     * once translations is set, shop_name is ignored even if it is non-null.
     */
    public String getShopNameTranslation() {
        if (translations == null && shop_name == null)
            return "-";
        if (translations == null)
            return shop_name;
        return getUnicodeShopName();
    }

    /**
     * Order is English, then Zawgyi, then Unicode; it reads translations with no null check, so
     * callers need translations set and each variant's shop_name non-null.
     */
    public String getEngishShopName() {
        if (translations.getEnglish().shop_name.length() > 0) {
            return translations.getEnglish().shop_name;
        } else if (translations.getZawgyi().shop_name.length() > 0) {
            return translations.getZawgyi().shop_name;
        } else {
            return translations.getUnicode().shop_name;
        }
    }

    /**
     * Order is Unicode, Zawgyi, English; when all three are empty the English value is returned,
     * so the result is then an empty string.
     */
    public String getUnicodeShopName() {
        if (translations.getUnicode().shop_name.length() > 0) {
            return translations.getUnicode().shop_name;
        } else if (translations.getZawgyi().shop_name.length() > 0) {
            return translations.getZawgyi().shop_name;
        } else {
            return translations.getEnglish().shop_name;
        }
    }

    /**
     * Order is Zawgyi, Unicode, English.
     */
    public String getZawgyiShopName() {
        if (translations.getZawgyi().shop_name.length() > 0) {
            return translations.getZawgyi().shop_name;
        } else if (translations.getUnicode().shop_name.length() > 0) {
            return translations.getUnicode().shop_name;
        } else {
            return translations.getEnglish().shop_name;
        }
    }

    /**
     * Same three-way null handling as the shop name, applied to products_str; the products list is
     * a separate field that none of these getters read.
     */
    public String getProductsTranslation() {
        if (translations == null && products_str == null)
            return "-";
        if (translations == null)
            return products_str;
        return getUnicodeProducts();
    }

    /**
     * Order is English, Zawgyi, Unicode over each variant's products text.
     */
    public String getEngishProducts() {
        if (translations.getEnglish().products.length() > 0) {
            return translations.getEnglish().products;
        } else if (translations.getZawgyi().products.length() > 0) {
            return translations.getZawgyi().products;
        } else {
            return translations.getUnicode().products;
        }
    }

    /**
     * Order is Unicode, Zawgyi, English over each variant's products text.
     */
    public String getUnicodeProducts() {
        if (translations.getUnicode().products.length() > 0) {
            return translations.getUnicode().products;
        } else if (translations.getZawgyi().products.length() > 0) {
            return translations.getZawgyi().products;
        } else {
            return translations.getEnglish().products;
        }
    }

    /**
     * Order is Zawgyi, Unicode, English over each variant's products text.
     */
    public String getZawgyiProducts() {
        if (translations.getZawgyi().products.length() > 0) {
            return translations.getZawgyi().products;
        } else if (translations.getUnicode().products.length() > 0) {
            return translations.getUnicode().products;
        } else {
            return translations.getEnglish().products;
        }
    }

    /**
     * Same three-way null handling as the shop name, applied to address.
     */
    public String getAddressTranslation() {
        if (translations == null && address == null)
            return "-";
        if (translations == null)
            return address;
        return getUnicodeAddress();
    }

    /**
     * Order is English, Zawgyi, Unicode over each variant's address.
     */
    public String getEngishAddress() {
        if (translations.getEnglish().address.length() > 0) {
            return translations.getEnglish().address;
        } else if (translations.getZawgyi().address.length() > 0) {
            return translations.getZawgyi().address;
        } else {
            return translations.getUnicode().address;
        }
    }

    /**
     * Order is Unicode, Zawgyi, English over each variant's address.
     */
    public String getUnicodeAddress() {
        if (translations.getUnicode().address.length() > 0) {
            return translations.getUnicode().address;
        } else if (translations.getZawgyi().address.length() > 0) {
            return translations.getZawgyi().address;
        } else {
            return translations.getEnglish().address;
        }
    }

    /**
     * Order is Zawgyi, Unicode, English over each variant's address.
     */
    public String getZawgyiAddress() {
        if (translations.getZawgyi().address.length() > 0) {
            return translations.getZawgyi().address;
        } else if (translations.getUnicode().address.length() > 0) {
            return translations.getUnicode().address;
        } else {
            return translations.getEnglish().address;
        }
    }
}
