/*
 * Exchange-rate values with one String field per currency code, used as CentralBank.rates. Each
 * value is kept as a String, so numeric use needs parsing. Any field that is never assigned stays
 * null.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Currencies implements Serializable {
    public String CNY;
    public String SGD;
    public String NPR;
    public String IDR;
    public String RUB;
    public String EGP;
    public String BND;
    public String HKD;
    public String SAR;
    public String CHF;
    public String NOK;
    public String BRL;
    public String USD;
    public String PKR;
    public String ZAR;
    public String CAD;
    public String KWD;
    public String MYR;
    public String LAK;
    public String EUR;
    public String CZK;
    public String AUD;
    public String NZD;
    public String SEK;
    public String ILS;
    public String BDT;
    public String DKK;
    public String THB;
    public String PHP;
    public String GBP;

    public String LKR;

    public String KES;
    public String VND;
    public String KRW;
    public String JPY;
    public String INR;
    public String RSD;
    public String KHR;
}
