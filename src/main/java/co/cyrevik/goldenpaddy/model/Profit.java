/*
 * Holds one profit amount as a float together with its date string.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Profit implements Serializable {
    public String date;
    public float profit;
}
