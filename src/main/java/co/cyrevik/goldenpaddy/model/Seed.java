/*
 * Holds one seed's id and name, with its price kept as a string.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Seed implements Serializable {
    public int id;
    public String name;
    public String price;
}
