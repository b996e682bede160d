/*
 * Holds one seller for display, filled field by field or copied from a Credit or Insurance record.
 * Each public get…Translation method shows a dash when both translations and the plain field are
 * null, the plain field when only translations is null, and otherwise the unicode text with an
 * english fallback.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Seller extends TranslateableObject implements Serializable {
    public int id;
    public String phone;
    public String address;
    public StateRegion state_division;
    public Township township;
    public Town village;

    public String credit_name;
    public String service;

    public String products_str;
    public ArrayList<Product> products;
    public String shop_name;
    public String picture;

    public Seller() {
        name = "-";
    }

    public String getShopNameTranslation() {
        if (translations == null && shop_name == null) return "-";
        else if (translations == null) return shop_name;
        else return getUnicodeShopName();
    }

    /**
     * Needs translations.unicode non-null. A non-null unicode shop name wins, and an empty one
     * gives a dash without trying english; only a null unicode value falls back to english, which
     * then must be non-null. Example: unicode "" and english "Shop" yields "-".
     */
    private String getUnicodeShopName() {
        return (translations.unicode.shop_name != null ?
                (!translations.unicode.shop_name.equals("") ? translations.unicode.shop_name : "-") :
                (translations.english.shop_name != null ? (!translations.english.shop_name.equals("") ? translations.english.shop_name : "-") : "-"));
    }

    /**
     * Same choice as getShopNameTranslation, using products_str, which the copying constructors
     * fill from their source's service.
     */
    public String getProductsTranslation() {
        if (translations == null && products_str == null) return "-";
        else if (translations == null) return products_str;
        else return getUnicodeProducts();
    }

    /**
     * Same unicode-then-english rule as getUnicodeShopName, applied to products.
     */
    private String getUnicodeProducts() {
        return (translations.unicode.products != null ?
                (!translations.unicode.products.equals("") ? translations.unicode.products : "-") :
                (translations.english.products != null ? (!translations.english.products.equals("") ? translations.english.products : "-") : "-"));
    }

    public String getAddressTranslation() {
        if (translations == null && address == null) return "-";
        else if (translations == null) return address;
        else return getUnicodeAddress();
    }

    private String getEngishAddress() {
        return (translations.unicode.address != null ? (!translations.unicode.address.equals("") ? translations.unicode.address : "-") : "-");
    }

    /**
     * Same unicode-then-english rule as getUnicodeShopName, applied to address.
     */
    private String getUnicodeAddress() {
        return (translations.unicode.address != null ?
                (!translations.unicode.address.equals("") ? translations.unicode.address : "-") :
                (translations.english.address != null ? (!translations.english.address.equals("") ? translations.english.address : "-") : "-"));
    }

    /**
     * Does not copy translations, so it stays null and the get…Translation methods return these
     * plain fields; service becomes products_str and credit_name becomes shop_name.
     */
    public Seller(Credit credit) {
        id = credit.id;
        name = credit.name;
        address = credit.address;
        phone = credit.phone;
        picture = credit.picture;
        state_division = credit.state_division;
        township = credit.township;
        village = credit.village;
        products_str = credit.service;
        shop_name = credit.credit_name;
    }

    /**
     * Same mapping as the Credit constructor, with insurance_name becoming shop_name.
     */
    public Seller(Insurance insurance) {
        id = insurance.id;
        name = insurance.name;
        address = insurance.address;
        phone = insurance.phone;
        picture = insurance.picture;
        state_division = insurance.state_division;
        township = insurance.township;
        village = insurance.village;
        products_str = insurance.service;
        shop_name = insurance.insurance_name;
    }
}
