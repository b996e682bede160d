/*
 * Money in and money out totals as floats for one date string.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MoneyInOut implements Serializable {
    public float money_in;
    public float money_out;
    public String date;
}
